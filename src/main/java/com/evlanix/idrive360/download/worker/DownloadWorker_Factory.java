/*
 * Builds DownloadWorker objects by combining two runtime values, the Context and WorkerParameters,
 * with seven injected dependencies. The class does not implement Factory because get needs those
 * runtime arguments; DownloadWorker_AssistedFactory_Impl calls get(context, workerParams) whenever
 * a worker is requested. Every call resolves all seven providers again, so whether shared objects
 * such as FileDownloadManager are reused is decided by the providers, not here. newInstance is the
 * plain constructor call that get funnels into.
 */
package com.evlanix.idrive360.download.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.evlanix.idrive360.common.contracts.ILocalDataSource;
import com.evlanix.idrive360.common.contracts.IRemoteDataSource;
import com.evlanix.idrive360.common.utility.NetworkMonitor;
import com.evlanix.idrive360.common.utility.prefs.UserRepo;
import com.evlanix.idrive360.download.contracts.IDownloadDataSource;
import com.evlanix.idrive360.upload.utils.FileUploadManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadWorker_Factory {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<FileUploadManager> fileUploadManagerProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceProvider;

  private final Provider<IDownloadDataSource> downloadDataSourceProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerProvider;

  private final Provider<ILocalDataSource> localDataSourceProvider;

  /**
   * Holds providers rather than instances, so each worker receives dependencies resolved at the
   * moment it is created.
   */
  public DownloadWorker_Factory(Provider<UserRepo> userRepoProvider,
      Provider<FileUploadManager> fileUploadManagerProvider,
      Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<IDownloadDataSource> downloadDataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    this.userRepoProvider = userRepoProvider;
    this.fileUploadManagerProvider = fileUploadManagerProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.downloadDataSourceProvider = downloadDataSourceProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.fileDownloadManagerProvider = fileDownloadManagerProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * Providers are called in parameter order, from the user repo first to the local data source
   * last; if any of them throws, the later ones are not resolved and no worker is built. The
   * context and parameters pass through unchanged.
   */
  public DownloadWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, userRepoProvider.get(), fileUploadManagerProvider.get(), remoteDataSourceProvider.get(), downloadDataSourceProvider.get(), networkMonitorProvider.get(), fileDownloadManagerProvider.get(), localDataSourceProvider.get());
  }

  public static DownloadWorker_Factory create(Provider<UserRepo> userRepoProvider,
      Provider<FileUploadManager> fileUploadManagerProvider,
      Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<IDownloadDataSource> downloadDataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new DownloadWorker_Factory(userRepoProvider, fileUploadManagerProvider, remoteDataSourceProvider, downloadDataSourceProvider, networkMonitorProvider, fileDownloadManagerProvider, localDataSourceProvider);
  }

  /**
   * Every parameter has a distinct type, so if this order drifts from DownloadWorker's
   * constructor, the code fails to compile instead of silently swapping dependencies.
   */
  public static DownloadWorker newInstance(Context context, WorkerParameters workerParams,
      UserRepo userRepo, FileUploadManager fileUploadManager, IRemoteDataSource remoteDataSource,
      IDownloadDataSource downloadDataSource, NetworkMonitor networkMonitor,
      FileDownloadManager fileDownloadManager, ILocalDataSource localDataSource) {
    return new DownloadWorker(context, workerParams, userRepo, fileUploadManager, remoteDataSource, downloadDataSource, networkMonitor, fileDownloadManager, localDataSource);
  }
}
