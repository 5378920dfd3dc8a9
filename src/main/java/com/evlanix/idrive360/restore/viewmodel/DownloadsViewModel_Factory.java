/*
 * Builds a DownloadsViewModel on every get() call. The constructor receives a download data
 * source, a FileDownloadManager and a NetworkMonitor, and BaseViewModel_MembersInjector then sets
 * five more fields. All eight providers are fixed at construction in final fields, which is the
 * factory's only state, so each call yields a new view model from the same providers.
 */
package com.evlanix.idrive360.restore.viewmodel;

import com.evlanix.idrive360.base.base_ui.BaseViewModel_MembersInjector;
import com.evlanix.idrive360.common.contracts.ILocalDataSource;
import com.evlanix.idrive360.common.contracts.IRemoteDataSource;
import com.evlanix.idrive360.common.utility.NetworkMonitor;
import com.evlanix.idrive360.common.utility.prefs.UserRepo;
import com.evlanix.idrive360.download.contracts.IDownloadDataSource;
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
public final class DownloadsViewModel_Factory implements Factory<DownloadsViewModel> {
  /**
   * The first three providers feed the constructor, in newInstance's parameter order.
   */
  private final Provider<IDownloadDataSource> dataSourceProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * These five feed field injection. FileDownloadManager appears both here and among the
   * constructor providers, as two distinct providers whose results may or may not be the same
   * object.
   */
  private final Provider<UserRepo> userRepoIProvider;

  private final Provider<ILocalDataSource> localDataSourceIProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceIProvider;

  private final Provider<FileUploadManager> fileUploadManagerIProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerIProvider;

  /**
   * Only stores the providers; nothing is requested from them until get() runs.
   */
  public DownloadsViewModel_Factory(Provider<IDownloadDataSource> dataSourceProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.fileDownloadManagerProvider = fileDownloadManagerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.userRepoIProvider = userRepoIProvider;
    this.localDataSourceIProvider = localDataSourceIProvider;
    this.remoteDataSourceIProvider = remoteDataSourceIProvider;
    this.fileUploadManagerIProvider = fileUploadManagerIProvider;
    this.fileDownloadManagerIProvider = fileDownloadManagerIProvider;
  }

  @Override
  public DownloadsViewModel get() {
    // The constructor finishes before any injected field is assigned, so DownloadsViewModel's
    // constructor cannot rely on those fields.
    DownloadsViewModel instance = newInstance(dataSourceProvider.get(), fileDownloadManagerProvider.get(), networkMonitorProvider.get());
    // One get() per provider per build, in this fixed order: three for the constructor plus five
    // here makes eight calls, and three builds make twenty-four.
    BaseViewModel_MembersInjector.injectUserRepoI(instance, userRepoIProvider.get());
    BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, localDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, remoteDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, fileUploadManagerIProvider.get());
    BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, fileDownloadManagerIProvider.get());
    return instance;
  }

  /**
   * Forwards all eight providers to the constructor unchanged. Because the two FileDownloadManager
   * providers share a type, swapping them would compile without error.
   */
  public static DownloadsViewModel_Factory create(Provider<IDownloadDataSource> dataSourceProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    return new DownloadsViewModel_Factory(dataSourceProvider, fileDownloadManagerProvider, networkMonitorProvider, userRepoIProvider, localDataSourceIProvider, remoteDataSourceIProvider, fileUploadManagerIProvider, fileDownloadManagerIProvider);
  }

  /**
   * Constructs the view model without field injection, so the five base fields are left for the
   * caller to set.
   */
  public static DownloadsViewModel newInstance(IDownloadDataSource dataSource,
      FileDownloadManager fileDownloadManager, NetworkMonitor networkMonitor) {
    return new DownloadsViewModel(dataSource, fileDownloadManager, networkMonitor);
  }
}
