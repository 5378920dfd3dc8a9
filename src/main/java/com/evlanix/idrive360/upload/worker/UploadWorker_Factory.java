/*
 * Creates UploadWorker objects by joining the runtime context and worker parameters with seven
 * injected dependencies: the remote and local data sources, the upload data source, the user
 * repository, the network monitor and the upload and download managers. Each dependency is held as
 * a provider and resolved only inside get, so every worker gets values fetched when it is built.
 * newInstance calls the constructor directly with resolved values, and create is a static alias
 * for the constructor.
 */
package com.evlanix.idrive360.upload.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.evlanix.idrive360.common.contracts.ILocalDataSource;
import com.evlanix.idrive360.common.contracts.IRemoteDataSource;
import com.evlanix.idrive360.common.utility.NetworkMonitor;
import com.evlanix.idrive360.common.utility.prefs.UserRepo;
import com.evlanix.idrive360.download.worker.FileDownloadManager;
import com.evlanix.idrive360.upload.contracts.IUploadDataSource;
import com.evlanix.idrive360.upload.utils.FileUploadManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadWorker_Factory {
  private final Provider<IRemoteDataSource> remoteDataSourceProvider;

  /**
   * Feeds the constructor's localRepo parameter, which takes the ILocalDataSource binding.
   */
  private final Provider<ILocalDataSource> localRepoProvider;

  private final Provider<IUploadDataSource> uploadDataSourceProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<FileUploadManager> fileUploadManagerProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerProvider;

  /**
   * Stores one provider per dependency without calling any of them, so building the factory
   * resolves nothing.
   */
  public UploadWorker_Factory(Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<ILocalDataSource> localRepoProvider,
      Provider<IUploadDataSource> uploadDataSourceProvider, Provider<UserRepo> userRepoProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<FileUploadManager> fileUploadManagerProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localRepoProvider = localRepoProvider;
    this.uploadDataSourceProvider = uploadDataSourceProvider;
    this.userRepoProvider = userRepoProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.fileUploadManagerProvider = fileUploadManagerProvider;
    this.fileDownloadManagerProvider = fileDownloadManagerProvider;
  }

  /**
   * Context and parameters come from the caller for this run; the seven providers are then called
   * left to right in constructor order, and an exception from any of them stops the build before
   * the worker exists.
   */
  public UploadWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, remoteDataSourceProvider.get(), localRepoProvider.get(), uploadDataSourceProvider.get(), userRepoProvider.get(), networkMonitorProvider.get(), fileUploadManagerProvider.get(), fileDownloadManagerProvider.get());
  }

  public static UploadWorker_Factory create(
      Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<ILocalDataSource> localRepoProvider,
      Provider<IUploadDataSource> uploadDataSourceProvider, Provider<UserRepo> userRepoProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<FileUploadManager> fileUploadManagerProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider) {
    return new UploadWorker_Factory(remoteDataSourceProvider, localRepoProvider, uploadDataSourceProvider, userRepoProvider, networkMonitorProvider, fileUploadManagerProvider, fileDownloadManagerProvider);
  }

  /**
   * Parameter order follows the UploadWorker constructor: context and parameters first, then the
   * seven dependencies in the same order as the fields.
   */
  public static UploadWorker newInstance(Context appContext, WorkerParameters workerParams,
      IRemoteDataSource remoteDataSource, ILocalDataSource localRepo,
      IUploadDataSource uploadDataSource, UserRepo userRepo, NetworkMonitor networkMonitor,
      FileUploadManager fileUploadManager, FileDownloadManager fileDownloadManager) {
    return new UploadWorker(appContext, workerParams, remoteDataSource, localRepo, uploadDataSource, userRepo, networkMonitor, fileUploadManager, fileDownloadManager);
  }
}
