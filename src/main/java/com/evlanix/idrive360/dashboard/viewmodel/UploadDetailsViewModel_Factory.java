/*
 * Builds UploadDetailsViewModel for Dagger in two phases. First, the upload data source and the
 * network monitor go to the constructor. Then five more dependencies are set on the new instance
 * through BaseViewModel_MembersInjector. Every dependency comes from its own Provider, which is
 * stored at construction and asked again on each get call, so whether the values are shared or new
 * is decided by the providers, not by this factory. The create method only stores the seven
 * providers, and newInstance is the bare constructor call without the field setting.
 */
package com.evlanix.idrive360.dashboard.viewmodel;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UploadDetailsViewModel_Factory implements Factory<UploadDetailsViewModel> {
  // This provider and the network monitor's provider supply the two constructor arguments.
  private final Provider<IUploadDataSource> uploadDataSourceProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  // This provider and the four that follow feed only the base-class field setters that get runs
  // after construction.
  private final Provider<UserRepo> userRepoIProvider;

  private final Provider<ILocalDataSource> localDataSourceIProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceIProvider;

  private final Provider<FileUploadManager> fileUploadManagerIProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerIProvider;

  public UploadDetailsViewModel_Factory(Provider<IUploadDataSource> uploadDataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    this.uploadDataSourceProvider = uploadDataSourceProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.userRepoIProvider = userRepoIProvider;
    this.localDataSourceIProvider = localDataSourceIProvider;
    this.remoteDataSourceIProvider = remoteDataSourceIProvider;
    this.fileUploadManagerIProvider = fileUploadManagerIProvider;
    this.fileDownloadManagerIProvider = fileDownloadManagerIProvider;
  }

  @Override
  public UploadDetailsViewModel get() {
    // The constructor arguments are resolved first because the object has to exist before any
    // field can be set on it.
    UploadDetailsViewModel instance = newInstance(uploadDataSourceProvider.get(), networkMonitorProvider.get());
    // The five setters run in a fixed order, and the instance is returned only after all of them
    // finish. If a provider throws partway through, get returns nothing.
    BaseViewModel_MembersInjector.injectUserRepoI(instance, userRepoIProvider.get());
    BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, localDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, remoteDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, fileUploadManagerIProvider.get());
    BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, fileDownloadManagerIProvider.get());
    return instance;
  }

  public static UploadDetailsViewModel_Factory create(
      Provider<IUploadDataSource> uploadDataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    // Nothing is resolved here; providers are asked for values only later, inside get.
    return new UploadDetailsViewModel_Factory(uploadDataSourceProvider, networkMonitorProvider, userRepoIProvider, localDataSourceIProvider, remoteDataSourceIProvider, fileUploadManagerIProvider, fileDownloadManagerIProvider);
  }

  public static UploadDetailsViewModel newInstance(IUploadDataSource uploadDataSource,
      NetworkMonitor networkMonitor) {
    // This call performs none of the five base-class injections that get adds after construction.
    return new UploadDetailsViewModel(uploadDataSource, networkMonitor);
  }
}
