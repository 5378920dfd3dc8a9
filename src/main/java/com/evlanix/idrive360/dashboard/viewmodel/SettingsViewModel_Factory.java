/*
 * Builds a SettingsViewModel for Dagger from nine providers. Four feed the constructor: a data
 * repository, a network monitor, a user repository and an upload data source. The other five fill
 * fields inherited from the base view model. get() resolves the four constructor values through
 * newInstance, then passes the instance to BaseViewModel_MembersInjector's setters. That order is
 * required because field injection writes into an existing object. create() wires the providers,
 * and newInstance() constructs from ready values without field injection.
 */
package com.evlanix.idrive360.dashboard.viewmodel;

import com.evlanix.idrive360.base.base_ui.BaseViewModel_MembersInjector;
import com.evlanix.idrive360.common.contracts.IDataRepository;
import com.evlanix.idrive360.common.contracts.ILocalDataSource;
import com.evlanix.idrive360.common.contracts.IRemoteDataSource;
import com.evlanix.idrive360.common.utility.NetworkMonitor;
import com.evlanix.idrive360.common.utility.prefs.UserRepo;
import com.evlanix.idrive360.download.worker.FileDownloadManager;
import com.evlanix.idrive360.upload.contracts.IUploadDataSource;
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
    "KotlinInternalInJava"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  // This and the next three providers are resolved only for the constructor call in newInstance.
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  // Feeds the constructor's UserRepo. userRepoIProvider, a separate provider of the same type,
  // feeds the inherited field.
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<IUploadDataSource> uploadDataSourceProvider;

  // This provider and the four after it supply only base-class fields, set after construction.
  private final Provider<UserRepo> userRepoIProvider;

  private final Provider<ILocalDataSource> localDataSourceIProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceIProvider;

  private final Provider<FileUploadManager> fileUploadManagerIProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerIProvider;

  // Keeps all nine providers unresolved until get() runs.
  public SettingsViewModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoProvider,
      Provider<IUploadDataSource> uploadDataSourceProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.userRepoProvider = userRepoProvider;
    this.uploadDataSourceProvider = uploadDataSourceProvider;
    this.userRepoIProvider = userRepoIProvider;
    this.localDataSourceIProvider = localDataSourceIProvider;
    this.remoteDataSourceIProvider = remoteDataSourceIProvider;
    this.fileUploadManagerIProvider = fileUploadManagerIProvider;
    this.fileDownloadManagerIProvider = fileDownloadManagerIProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each get() call queries each of the nine providers once, so UserRepo is requested twice,
    // once from each of its two providers. Whether the two results are the same object depends on
    // how each is bound.
    SettingsViewModel instance = newInstance(dataRepositoryProvider.get(), networkMonitorProvider.get(), userRepoProvider.get(), uploadDataSourceProvider.get());
    BaseViewModel_MembersInjector.injectUserRepoI(instance, userRepoIProvider.get());
    BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, localDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, remoteDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, fileUploadManagerIProvider.get());
    BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, fileDownloadManagerIProvider.get());
    return instance;
  }

  // Two UserRepo parameters sit at positions three and five. Swapping them compiles but exchanges
  // the constructor value with the field value.
  public static SettingsViewModel_Factory create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoProvider,
      Provider<IUploadDataSource> uploadDataSourceProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    return new SettingsViewModel_Factory(dataRepositoryProvider, networkMonitorProvider, userRepoProvider, uploadDataSourceProvider, userRepoIProvider, localDataSourceIProvider, remoteDataSourceIProvider, fileUploadManagerIProvider, fileDownloadManagerIProvider);
  }

  // Constructor injection only. The five inherited fields remain unset on the returned instance.
  public static SettingsViewModel newInstance(IDataRepository dataRepository,
      NetworkMonitor networkMonitor, UserRepo userRepo, IUploadDataSource uploadDataSource) {
    return new SettingsViewModel(dataRepository, networkMonitor, userRepo, uploadDataSource);
  }
}
