/*
 * Constructs FileDownloadManager from four dependencies: the download data source, the remote data
 * source, the network monitor and a DownloadProgressHandler. get() resolves all four providers and
 * passes them to newInstance, which calls the constructor directly, so no null check applies. The
 * Singleton scope metadata marks the binding for single-instance use, but this class keeps no
 * instance and creates a new manager on each get().
 */
package com.evlanix.idrive360.download.worker;

import com.evlanix.idrive360.common.contracts.IRemoteDataSource;
import com.evlanix.idrive360.common.utility.NetworkMonitor;
import com.evlanix.idrive360.download.contracts.DownloadProgressHandler;
import com.evlanix.idrive360.download.contracts.IDownloadDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FileDownloadManager_Factory implements Factory<FileDownloadManager> {
  private final Provider<IDownloadDataSource> downloadDataSourceOProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * This is the same DownloadProgressHandler type that the Retrofit download and secure factories
   * consume; whether they all receive one object depends on how that type is bound.
   */
  private final Provider<DownloadProgressHandler> progressHandlerProvider;

  public FileDownloadManager_Factory(
      Provider<IDownloadDataSource> downloadDataSourceOProvider,
      Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DownloadProgressHandler> progressHandlerProvider) {
    this.downloadDataSourceOProvider = downloadDataSourceOProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.progressHandlerProvider = progressHandlerProvider;
  }

  @Override
  public FileDownloadManager get() {
    // Arguments resolve left to right; if one provider throws, the later ones are never called and
    // no manager is built.
    return newInstance(downloadDataSourceOProvider.get(), remoteDataSourceProvider.get(), networkMonitorProvider.get(), progressHandlerProvider.get());
  }

  public static FileDownloadManager_Factory create(
      Provider<IDownloadDataSource> downloadDataSourceOProvider,
      Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DownloadProgressHandler> progressHandlerProvider) {
    return new FileDownloadManager_Factory(downloadDataSourceOProvider, remoteDataSourceProvider, networkMonitorProvider, progressHandlerProvider);
  }

  public static FileDownloadManager newInstance(IDownloadDataSource downloadDataSourceO,
      IRemoteDataSource remoteDataSource, NetworkMonitor networkMonitor,
      DownloadProgressHandler progressHandler) {
    return new FileDownloadManager(downloadDataSourceO, remoteDataSource, networkMonitor, progressHandler);
  }
}
