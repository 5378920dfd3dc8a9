/*
 * Builds a new FilesViewModel on each get call. It passes a local data source and a network
 * monitor to the constructor through newInstance, then fetches five more values and hands each
 * one, with the instance, to BaseViewModel_MembersInjector. The seven providers are fixed at
 * construction and shared by all get calls, and create wraps them into a factory.
 */
package com.evlanix.idrive360.dashboard.viewmodel;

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
    "KotlinInternalInJava"
})
public final class FilesViewModel_Factory implements Factory<FilesViewModel> {
  // This field and localDataSourceIProvider are both Provider<ILocalDataSource>. This one feeds
  // the constructor and the other feeds the base-class injection. They are asked separately, so
  // the view model sees one shared object only if the binding supplies one.
  private final Provider<ILocalDataSource> localDataSourceProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<UserRepo> userRepoIProvider;

  private final Provider<ILocalDataSource> localDataSourceIProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceIProvider;

  private final Provider<FileUploadManager> fileUploadManagerIProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerIProvider;

  // The first and fourth parameters have the same type, so passing them in swapped order compiles
  // but mixes up which value reaches the constructor and which reaches the injected member.
  public FilesViewModel_Factory(Provider<ILocalDataSource> localDataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.userRepoIProvider = userRepoIProvider;
    this.localDataSourceIProvider = localDataSourceIProvider;
    this.remoteDataSourceIProvider = remoteDataSourceIProvider;
    this.fileUploadManagerIProvider = fileUploadManagerIProvider;
    this.fileDownloadManagerIProvider = fileDownloadManagerIProvider;
  }

  @Override
  public FilesViewModel get() {
    // Only two of the seven providers feed the constructor. Both are fetched before the view model
    // exists.
    FilesViewModel instance = newInstance(localDataSourceProvider.get(), networkMonitorProvider.get());
    // These injections start after the constructor has returned, so FilesViewModel's constructor
    // cannot rely on any of these five values. If a later provider throws, the earlier injections
    // remain applied.
    BaseViewModel_MembersInjector.injectUserRepoI(instance, userRepoIProvider.get());
    BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, localDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, remoteDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, fileUploadManagerIProvider.get());
    BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, fileDownloadManagerIProvider.get());
    return instance;
  }

  public static FilesViewModel_Factory create(Provider<ILocalDataSource> localDataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    return new FilesViewModel_Factory(localDataSourceProvider, networkMonitorProvider, userRepoIProvider, localDataSourceIProvider, remoteDataSourceIProvider, fileUploadManagerIProvider, fileDownloadManagerIProvider);
  }

  // Builds the view model with no base-class injection. Callers that use this directly must run
  // FilesViewModel_MembersInjector or the equivalent calls themselves.
  public static FilesViewModel newInstance(ILocalDataSource localDataSource,
      NetworkMonitor networkMonitor) {
    return new FilesViewModel(localDataSource, networkMonitor);
  }
}
