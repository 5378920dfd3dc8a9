/*
 * Builds fully wired ValidateEncryptionKeyViewModel objects from seven stored providers. get()
 * first constructs the view model through newInstance with a remote data source and a network
 * monitor. It then sets the five fields inherited from the base view model through
 * BaseViewModel_MembersInjector, so an instance is complete only once get() returns. create is a
 * static shortcut to the constructor. newInstance alone skips the inherited fields.
 */
package com.evlanix.idrive360.login.encryption;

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
public final class ValidateEncryptionKeyViewModel_Factory implements Factory<ValidateEncryptionKeyViewModel> {
  /**
   * The first two providers feed the constructor. The other five feed the base-class field setters
   * in get().
   */
  private final Provider<IRemoteDataSource> remoteDataSourceProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<UserRepo> userRepoIProvider;

  private final Provider<ILocalDataSource> localDataSourceIProvider;

  /**
   * This has the same type as remoteDataSourceProvider but is a separate provider for the
   * inherited field. get() calls each one separately, so the constructor argument and the field
   * share an object only if the providers are scoped that way.
   */
  private final Provider<IRemoteDataSource> remoteDataSourceIProvider;

  private final Provider<FileUploadManager> fileUploadManagerIProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerIProvider;

  public ValidateEncryptionKeyViewModel_Factory(
      Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.userRepoIProvider = userRepoIProvider;
    this.localDataSourceIProvider = localDataSourceIProvider;
    this.remoteDataSourceIProvider = remoteDataSourceIProvider;
    this.fileUploadManagerIProvider = fileUploadManagerIProvider;
    this.fileDownloadManagerIProvider = fileDownloadManagerIProvider;
  }

  @Override
  public ValidateEncryptionKeyViewModel get() {
    // Construction must come before the setters, which need an existing instance. Every provider
    // is asked once per get() call, so each view model gets its own set of requested values.
    ValidateEncryptionKeyViewModel instance = newInstance(remoteDataSourceProvider.get(), networkMonitorProvider.get());
    BaseViewModel_MembersInjector.injectUserRepoI(instance, userRepoIProvider.get());
    BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, localDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, remoteDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, fileUploadManagerIProvider.get());
    BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, fileDownloadManagerIProvider.get());
    return instance;
  }

  /**
   * This only stores the providers. No dependency is resolved until get() runs.
   */
  public static ValidateEncryptionKeyViewModel_Factory create(
      Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    return new ValidateEncryptionKeyViewModel_Factory(remoteDataSourceProvider, networkMonitorProvider, userRepoIProvider, localDataSourceIProvider, remoteDataSourceIProvider, fileUploadManagerIProvider, fileDownloadManagerIProvider);
  }

  /**
   * This builds the object with its two constructor dependencies only. Anyone calling it directly
   * must inject the inherited fields separately, for example through
   * ValidateEncryptionKeyViewModel_MembersInjector.
   */
  public static ValidateEncryptionKeyViewModel newInstance(IRemoteDataSource remoteDataSource,
      NetworkMonitor networkMonitor) {
    return new ValidateEncryptionKeyViewModel(remoteDataSource, networkMonitor);
  }
}
