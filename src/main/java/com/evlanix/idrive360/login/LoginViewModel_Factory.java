/*
 * Builds fully wired LoginViewModel objects for the dependency graph from eight stored providers.
 * get() first constructs the view model through newInstance with the data repository, remote data
 * source and network monitor. It then sets five fields inherited from the base view model through
 * BaseViewModel_MembersInjector, so an instance is complete only once get() returns. create is a
 * static shortcut to the constructor. newInstance on its own builds an object whose inherited
 * fields are still unset.
 */
package com.evlanix.idrive360.login;

import com.evlanix.idrive360.base.base_ui.BaseViewModel_MembersInjector;
import com.evlanix.idrive360.common.contracts.IDataRepository;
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
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * The first three providers feed the LoginViewModel constructor. The remaining five feed the
   * base-class field setters called in get().
   */
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<UserRepo> userRepoIProvider;

  private final Provider<ILocalDataSource> localDataSourceIProvider;

  /**
   * This has the same type as remoteDataSourceProvider but is a separate provider for the
   * inherited field. get() calls each one on its own, so whether the constructor argument and the
   * field share one object depends on how the providers are scoped.
   */
  private final Provider<IRemoteDataSource> remoteDataSourceIProvider;

  private final Provider<FileUploadManager> fileUploadManagerIProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerIProvider;

  public LoginViewModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.userRepoIProvider = userRepoIProvider;
    this.localDataSourceIProvider = localDataSourceIProvider;
    this.remoteDataSourceIProvider = remoteDataSourceIProvider;
    this.fileUploadManagerIProvider = fileUploadManagerIProvider;
    this.fileDownloadManagerIProvider = fileDownloadManagerIProvider;
  }

  @Override
  public LoginViewModel get() {
    // The order matters: the field setters need an existing instance, so construction comes first.
    // Each get() call asks every provider once, so two calls produce two view models that share
    // only what the providers themselves reuse.
    LoginViewModel instance = newInstance(dataRepositoryProvider.get(), remoteDataSourceProvider.get(), networkMonitorProvider.get());
    BaseViewModel_MembersInjector.injectUserRepoI(instance, userRepoIProvider.get());
    BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, localDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, remoteDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, fileUploadManagerIProvider.get());
    BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, fileDownloadManagerIProvider.get());
    return instance;
  }

  /**
   * This static entry point only stores the providers. No provider is asked for a value until
   * get() is called.
   */
  public static LoginViewModel_Factory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    return new LoginViewModel_Factory(dataRepositoryProvider, remoteDataSourceProvider, networkMonitorProvider, userRepoIProvider, localDataSourceIProvider, remoteDataSourceIProvider, fileUploadManagerIProvider, fileDownloadManagerIProvider);
  }

  /**
   * This builds the object with constructor dependencies only. A caller that bypasses get() must
   * inject the five inherited fields itself, for example through LoginViewModel_MembersInjector.
   */
  public static LoginViewModel newInstance(IDataRepository dataRepository,
      IRemoteDataSource remoteDataSource, NetworkMonitor networkMonitor) {
    return new LoginViewModel(dataRepository, remoteDataSource, networkMonitor);
  }
}
