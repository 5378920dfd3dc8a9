/*
 * Builds the FileDownloadManager for injection from four inputs: an IDownloadDataSource, an
 * IRemoteDataSource, a NetworkMonitor and a DownloadProgressHandler. The providers are kept from
 * construction, and each is resolved only when get() runs, in the order listed. All four values
 * then go to AppModule.provideFileDownloadManager. The progress handler is also built from an
 * IDownloadDataSource by its own module method, so this manager depends on that type both directly
 * and through the handler.
 */
package com.evlanix.idrive360.di;

import com.evlanix.idrive360.common.contracts.IRemoteDataSource;
import com.evlanix.idrive360.common.utility.NetworkMonitor;
import com.evlanix.idrive360.download.contracts.DownloadProgressHandler;
import com.evlanix.idrive360.download.contracts.IDownloadDataSource;
import com.evlanix.idrive360.download.worker.FileDownloadManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideFileDownloadManagerFactory implements Factory<FileDownloadManager> {
  private final AppModule module;

  private final Provider<IDownloadDataSource> dataSourceProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<DownloadProgressHandler> downloadProgressHandlerProvider;

  public AppModule_ProvideFileDownloadManagerFactory(AppModule module,
      Provider<IDownloadDataSource> dataSourceProvider,
      Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DownloadProgressHandler> downloadProgressHandlerProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.downloadProgressHandlerProvider = downloadProgressHandlerProvider;
  }

  @Override
  public FileDownloadManager get() {
    // Each provider is asked on every call, left to right. If one throws, the later providers are
    // not asked and no manager is built.
    return provideFileDownloadManager(module, dataSourceProvider.get(), remoteDataSourceProvider.get(), networkMonitorProvider.get(), downloadProgressHandlerProvider.get());
  }

  public static AppModule_ProvideFileDownloadManagerFactory create(AppModule module,
      Provider<IDownloadDataSource> dataSourceProvider,
      Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DownloadProgressHandler> downloadProgressHandlerProvider) {
    return new AppModule_ProvideFileDownloadManagerFactory(module, dataSourceProvider, remoteDataSourceProvider, networkMonitorProvider, downloadProgressHandlerProvider);
  }

  /**
   * The four parameters have distinct types, so a reordering in the module method shows up as a
   * compile error here rather than a silent mix-up. The result is null-checked before it is
   * returned.
   */
  public static FileDownloadManager provideFileDownloadManager(AppModule instance,
      IDownloadDataSource dataSource, IRemoteDataSource remoteDataSource,
      NetworkMonitor networkMonitor, DownloadProgressHandler downloadProgressHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileDownloadManager(dataSource, remoteDataSource, networkMonitor, downloadProgressHandler));
  }
}
