/*
 * Creates SearchFilesViewModel instances for Dagger. get resolves three constructor arguments
 * (remote data source, user repo, network monitor) and builds the object through newInstance. It
 * then sets the five inherited base members through BaseViewModel_MembersInjector. All eight
 * providers are fixed at construction, and every get call queries each one again and returns a new
 * view model.
 */
package com.evlanix.idrive360.restore.viewmodel;

import com.evlanix.idrive360.base.base_ui.BaseViewModel_MembersInjector;
import com.evlanix.idrive360.common.contracts.ILocalDataSource;
import com.evlanix.idrive360.common.contracts.IRemoteDataSource;
import com.evlanix.idrive360.common.utility.NetworkMonitor;
import com.evlanix.idrive360.common.utility.prefs.UserRepo;
import com.evlanix.idrive360.download.worker.FileDownloadManager;
import com.evlanix.idrive360.upload.utils.FileUploadManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SearchFilesViewModel_Factory implements Factory<SearchFilesViewModel> {
  // remoteDataSourceProvider, userRepoProvider and networkMonitorProvider supply the constructor
  // arguments. The five fields ending in IProvider supply the base members.
  private final Provider<IRemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<UserRepo> userRepoIProvider;

  private final Provider<ILocalDataSource> localDataSourceIProvider;

  // The injected IRemoteDataSource comes from its own provider, distinct from
  // remoteDataSourceProvider. The constructor argument and the base member are the same object
  // only when the bindings return one shared instance, and the same holds for the two UserRepo
  // providers.
  private final Provider<IRemoteDataSource> remoteDataSourceIProvider;

  private final Provider<FileUploadManager> fileUploadManagerIProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerIProvider;

  public SearchFilesViewModel_Factory(Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepo> userRepoProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<UserRepo> userRepoIProvider, Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.userRepoProvider = userRepoProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.userRepoIProvider = userRepoIProvider;
    this.localDataSourceIProvider = localDataSourceIProvider;
    this.remoteDataSourceIProvider = remoteDataSourceIProvider;
    this.fileUploadManagerIProvider = fileUploadManagerIProvider;
    this.fileDownloadManagerIProvider = fileDownloadManagerIProvider;
  }

  @Override
  public SearchFilesViewModel get() {
    // The constructor runs before any base member below is assigned, so those members are unset
    // during construction.
    SearchFilesViewModel instance = newInstance(remoteDataSourceProvider.get(), userRepoProvider.get(), networkMonitorProvider.get());
    // Base members are set in the order user repo, local source, remote source, upload manager,
    // download manager. If a provider throws, the exception propagates and the partly filled view
    // model is not returned.
    BaseViewModel_MembersInjector.injectUserRepoI(instance, userRepoIProvider.get());
    BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, localDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, remoteDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, fileUploadManagerIProvider.get());
    BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, fileDownloadManagerIProvider.get());
    return instance;
  }

  // A static alternative to the constructor; it takes the eight providers in the same order.
  public static SearchFilesViewModel_Factory create(
      Provider<IRemoteDataSource> remoteDataSourceProvider, Provider<UserRepo> userRepoProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    return new SearchFilesViewModel_Factory(remoteDataSourceProvider, userRepoProvider, networkMonitorProvider, userRepoIProvider, localDataSourceIProvider, remoteDataSourceIProvider, fileUploadManagerIProvider, fileDownloadManagerIProvider);
  }

  // Only calls the constructor with values already resolved. Objects built this way lack the five
  // base members that get injects afterwards.
  public static SearchFilesViewModel newInstance(IRemoteDataSource remoteDataSource,
      UserRepo userRepo, NetworkMonitor networkMonitor) {
    return new SearchFilesViewModel(remoteDataSource, userRepo, networkMonitor);
  }
}
