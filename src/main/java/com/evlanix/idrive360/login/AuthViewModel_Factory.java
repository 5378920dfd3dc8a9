/*
 * Builds AuthViewModel instances for Dagger. userRepo and networkMonitor go into the constructor
 * through newInstance, then five base view model fields are set through
 * BaseViewModel_MembersInjector. Each get call asks every provider afresh, so UserRepo is
 * requested twice per instance: once for the constructor and once for the base field. Whether both
 * requests yield the same object rests on the binding's scope. No argument is checked for null.
 */
package com.evlanix.idrive360.login;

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
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  /**
   * Constructor-stage providers: this one and networkMonitorProvider.
   */
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * Field-stage providers for the base view model, matching the five held by
   * AuthViewModel_MembersInjector.
   */
  private final Provider<UserRepo> userRepoIProvider;

  private final Provider<ILocalDataSource> localDataSourceIProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceIProvider;

  private final Provider<FileUploadManager> fileUploadManagerIProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerIProvider;

  public AuthViewModel_Factory(Provider<UserRepo> userRepoProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    this.userRepoProvider = userRepoProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.userRepoIProvider = userRepoIProvider;
    this.localDataSourceIProvider = localDataSourceIProvider;
    this.remoteDataSourceIProvider = remoteDataSourceIProvider;
    this.fileUploadManagerIProvider = fileUploadManagerIProvider;
    this.fileDownloadManagerIProvider = fileDownloadManagerIProvider;
  }

  @Override
  public AuthViewModel get() {
    // Construction comes first because the field injection that follows writes into the finished
    // instance.
    AuthViewModel instance = newInstance(userRepoProvider.get(), networkMonitorProvider.get());
    // If any provider throws from here on, the half-filled instance is dropped and the exception
    // propagates to the caller of get.
    BaseViewModel_MembersInjector.injectUserRepoI(instance, userRepoIProvider.get());
    BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, localDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, remoteDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, fileUploadManagerIProvider.get());
    BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, fileDownloadManagerIProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call, holding the providers as given.
   */
  public static AuthViewModel_Factory create(Provider<UserRepo> userRepoProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    return new AuthViewModel_Factory(userRepoProvider, networkMonitorProvider, userRepoIProvider, localDataSourceIProvider, remoteDataSourceIProvider, fileUploadManagerIProvider, fileDownloadManagerIProvider);
  }

  /**
   * Yields a view model whose base fields are still unset, so a direct caller must inject them
   * separately.
   */
  public static AuthViewModel newInstance(UserRepo userRepo, NetworkMonitor networkMonitor) {
    return new AuthViewModel(userRepo, networkMonitor);
  }
}
