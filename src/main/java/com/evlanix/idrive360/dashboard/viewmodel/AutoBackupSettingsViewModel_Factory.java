/*
 * Builds auto-backup settings view models. get calls the four-argument constructor with values
 * from the first four providers, then sets five base view model fields through the base class's
 * members injector. The nine providers are kept for the factory's lifetime and asked again on
 * every get, so each call yields a new view model. The user repo and local data source each have
 * two separate providers, one pair for the constructor and one for the base fields, and their
 * bindings decide whether the two resolve to the same object.
 */
package com.evlanix.idrive360.dashboard.viewmodel;

import com.evlanix.idrive360.IDrive360App;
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
    "rawtypes"
})
public final class AutoBackupSettingsViewModel_Factory implements Factory<AutoBackupSettingsViewModel> {
  // The first four providers feed only the constructor, in the order application, local data
  // source, user repo, network monitor.
  private final Provider<IDrive360App> applicationProvider;

  private final Provider<ILocalDataSource> localDataSourceProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<UserRepo> userRepoIProvider;

  private final Provider<ILocalDataSource> localDataSourceIProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceIProvider;

  private final Provider<FileUploadManager> fileUploadManagerIProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerIProvider;

  public AutoBackupSettingsViewModel_Factory(Provider<IDrive360App> applicationProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    this.applicationProvider = applicationProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.userRepoProvider = userRepoProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.userRepoIProvider = userRepoIProvider;
    this.localDataSourceIProvider = localDataSourceIProvider;
    this.remoteDataSourceIProvider = remoteDataSourceIProvider;
    this.fileUploadManagerIProvider = fileUploadManagerIProvider;
    this.fileDownloadManagerIProvider = fileDownloadManagerIProvider;
  }

  @Override
  public AutoBackupSettingsViewModel get() {
    // Construction comes first because field injection needs an existing instance, so the
    // constructor cannot use the five base fields, which are still unset while it runs.
    AutoBackupSettingsViewModel instance = newInstance(applicationProvider.get(), localDataSourceProvider.get(), userRepoProvider.get(), networkMonitorProvider.get());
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

  // Static factory with the same parameter order as the constructor. Swapping two providers of the
  // same type, such as the two user repo providers, still compiles, so the order has to be kept by
  // hand.
  public static AutoBackupSettingsViewModel_Factory create(
      Provider<IDrive360App> applicationProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    return new AutoBackupSettingsViewModel_Factory(applicationProvider, localDataSourceProvider, userRepoProvider, networkMonitorProvider, userRepoIProvider, localDataSourceIProvider, remoteDataSourceIProvider, fileUploadManagerIProvider, fileDownloadManagerIProvider);
  }

  // Plain construction without field injection; a caller that uses only this method gets an
  // instance whose five base fields are unset.
  public static AutoBackupSettingsViewModel newInstance(IDrive360App application,
      ILocalDataSource localDataSource, UserRepo userRepo, NetworkMonitor networkMonitor) {
    return new AutoBackupSettingsViewModel(application, localDataSource, userRepo, networkMonitor);
  }
}
