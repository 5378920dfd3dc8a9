/*
 * Builds a new DashboardViewModel on each get call, in two stages. First it takes one value from
 * each of four providers and passes them to the constructor through newInstance. Then it takes
 * five more values and hands each one, with the new instance, to BaseViewModel_MembersInjector.
 * The nine providers are fixed when the factory is built and are shared by every get call, and
 * create is the static way to build the factory from them.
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
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  // Feeds the first constructor argument and is asked for a value on every get call, so whether
  // the same repository comes back each time depends on how the binding is scoped.
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IUploadDataSource> uploadDataSourceProvider;

  // This field and userRepoIProvider are both Provider<UserRepo>. This one feeds the constructor
  // and the other feeds the base-class injection. The two get calls are separate, so they return
  // the same object only if the binding makes them do so.
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<UserRepo> userRepoIProvider;

  private final Provider<ILocalDataSource> localDataSourceIProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceIProvider;

  private final Provider<FileUploadManager> fileUploadManagerIProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerIProvider;

  // The parameter order is the contract with create and its callers. The third and fifth
  // parameters share the type Provider<UserRepo>, so swapping them still compiles but sends each
  // value to the other slot.
  public DashboardViewModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IUploadDataSource> uploadDataSourceProvider,
      Provider<UserRepo> userRepoProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.uploadDataSourceProvider = uploadDataSourceProvider;
    this.userRepoProvider = userRepoProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.userRepoIProvider = userRepoIProvider;
    this.localDataSourceIProvider = localDataSourceIProvider;
    this.remoteDataSourceIProvider = remoteDataSourceIProvider;
    this.fileUploadManagerIProvider = fileUploadManagerIProvider;
    this.fileDownloadManagerIProvider = fileDownloadManagerIProvider;
  }

  @Override
  public DashboardViewModel get() {
    // The four constructor values are fetched left to right, in the constructor's parameter order,
    // before the view model exists.
    DashboardViewModel instance = newInstance(dataRepositoryProvider.get(), uploadDataSourceProvider.get(), userRepoProvider.get(), networkMonitorProvider.get());
    // These five injections run only after the constructor has returned, so none of their values
    // is available inside DashboardViewModel's constructor. If any provider below throws, the
    // injections already done stay in place and no instance is returned.
    BaseViewModel_MembersInjector.injectUserRepoI(instance, userRepoIProvider.get());
    BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, localDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, remoteDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, fileUploadManagerIProvider.get());
    BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, fileDownloadManagerIProvider.get());
    return instance;
  }

  public static DashboardViewModel_Factory create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IUploadDataSource> uploadDataSourceProvider,
      Provider<UserRepo> userRepoProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    return new DashboardViewModel_Factory(dataRepositoryProvider, uploadDataSourceProvider, userRepoProvider, networkMonitorProvider, userRepoIProvider, localDataSourceIProvider, remoteDataSourceIProvider, fileUploadManagerIProvider, fileDownloadManagerIProvider);
  }

  // Static, so code that already holds the four values can build the view model without a factory.
  // It does no base-class injection, so the caller must apply it, for example with
  // DashboardViewModel_MembersInjector.
  public static DashboardViewModel newInstance(IDataRepository dataRepository,
      IUploadDataSource uploadDataSource, UserRepo userRepo, NetworkMonitor networkMonitor) {
    return new DashboardViewModel(dataRepository, uploadDataSource, userRepo, networkMonitor);
  }
}
