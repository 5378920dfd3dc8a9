/*
 * Builds backup-all view models. get calls the six-argument constructor with values from the first
 * six providers, then sets five base view model fields through the base class's members injector.
 * The eleven providers are kept for the factory's lifetime and asked again on every get, so each
 * call yields a new view model. The user repo, local data source and upload manager each have two
 * separate providers, one for the constructor and one for the base fields, and their bindings
 * decide whether both resolve to the same object.
 */
package com.evlanix.idrive360.dashboard.viewmodel;

import com.evlanix.idrive360.IDrive360App;
import com.evlanix.idrive360.base.base_ui.BaseViewModel_MembersInjector;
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
    "rawtypes"
})
public final class BackupAllViewModel_Factory implements Factory<BackupAllViewModel> {
  // The first six providers feed only the constructor, in the order local source, upload source,
  // upload manager, user repo, application, network monitor.
  private final Provider<ILocalDataSource> localDataSourceProvider;

  private final Provider<IUploadDataSource> uploadDataSourceProvider;

  private final Provider<FileUploadManager> fileUploadManagerProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<IDrive360App> applicationProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<UserRepo> userRepoIProvider;

  private final Provider<ILocalDataSource> localDataSourceIProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceIProvider;

  private final Provider<FileUploadManager> fileUploadManagerIProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerIProvider;

  public BackupAllViewModel_Factory(Provider<ILocalDataSource> localDataSourceProvider,
      Provider<IUploadDataSource> uploadDataSourceProvider,
      Provider<FileUploadManager> fileUploadManagerProvider, Provider<UserRepo> userRepoProvider,
      Provider<IDrive360App> applicationProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<UserRepo> userRepoIProvider, Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.uploadDataSourceProvider = uploadDataSourceProvider;
    this.fileUploadManagerProvider = fileUploadManagerProvider;
    this.userRepoProvider = userRepoProvider;
    this.applicationProvider = applicationProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.userRepoIProvider = userRepoIProvider;
    this.localDataSourceIProvider = localDataSourceIProvider;
    this.remoteDataSourceIProvider = remoteDataSourceIProvider;
    this.fileUploadManagerIProvider = fileUploadManagerIProvider;
    this.fileDownloadManagerIProvider = fileDownloadManagerIProvider;
  }

  @Override
  public BackupAllViewModel get() {
    // Construction must come first because the base fields can only be set on an existing
    // instance, so the constructor runs while those five fields are still unset.
    BackupAllViewModel instance = newInstance(localDataSourceProvider.get(), uploadDataSourceProvider.get(), fileUploadManagerProvider.get(), userRepoProvider.get(), applicationProvider.get(), networkMonitorProvider.get());
    // Base fields are set in a fixed order: user repo, local source, remote source, upload
    // manager, download manager. If any provider throws, the partly built instance is never
    // returned.
    BaseViewModel_MembersInjector.injectUserRepoI(instance, userRepoIProvider.get());
    BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, localDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, remoteDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, fileUploadManagerIProvider.get());
    BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, fileDownloadManagerIProvider.get());
    return instance;
  }

  // Static factory taking the providers in constructor order. Three pairs of same-typed providers
  // mean a swapped pair still compiles, so the order has to be kept by hand.
  public static BackupAllViewModel_Factory create(Provider<ILocalDataSource> localDataSourceProvider,
      Provider<IUploadDataSource> uploadDataSourceProvider,
      Provider<FileUploadManager> fileUploadManagerProvider, Provider<UserRepo> userRepoProvider,
      Provider<IDrive360App> applicationProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<UserRepo> userRepoIProvider, Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    return new BackupAllViewModel_Factory(localDataSourceProvider, uploadDataSourceProvider, fileUploadManagerProvider, userRepoProvider, applicationProvider, networkMonitorProvider, userRepoIProvider, localDataSourceIProvider, remoteDataSourceIProvider, fileUploadManagerIProvider, fileDownloadManagerIProvider);
  }

  // Plain construction without field injection; used on its own, it leaves the five base fields
  // unset.
  public static BackupAllViewModel newInstance(ILocalDataSource localDataSource,
      IUploadDataSource uploadDataSource, FileUploadManager fileUploadManager, UserRepo userRepo,
      IDrive360App application, NetworkMonitor networkMonitor) {
    return new BackupAllViewModel(localDataSource, uploadDataSource, fileUploadManager, userRepo, application, networkMonitor);
  }
}
