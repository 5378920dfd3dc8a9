/*
 * Creates RemoteSyncWorker by combining the context and WorkerParameters passed on each call with
 * six dependencies taken from providers. These are the remote and local data sources, the user
 * repository, the network monitor, and the upload and download managers. It does not implement
 * Dagger's Factory interface, because the worker needs the two per-call arguments;
 * RemoteSyncWorker_AssistedFactory_Impl is the class that calls get. The newInstance method is the
 * plain eight-argument constructor call.
 */
package com.evlanix.idrive360.dashboard.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.evlanix.idrive360.common.contracts.ILocalDataSource;
import com.evlanix.idrive360.common.contracts.IRemoteDataSource;
import com.evlanix.idrive360.common.utility.NetworkMonitor;
import com.evlanix.idrive360.common.utility.prefs.UserRepo;
import com.evlanix.idrive360.download.worker.FileDownloadManager;
import com.evlanix.idrive360.upload.utils.FileUploadManager;

import dagger.internal.DaggerGenerated;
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
public final class RemoteSyncWorker_Factory {
  // The six provider fields are stored at construction and read only in get, in the same order as
  // the worker's constructor parameters after the context and the parameters.
  private final Provider<IRemoteDataSource> remoteDataSourceProvider;

  private final Provider<ILocalDataSource> localDataSourceProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<FileUploadManager> fileUploadManagerProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerProvider;

  public RemoteSyncWorker_Factory(Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider, Provider<UserRepo> userRepoProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<FileUploadManager> fileUploadManagerProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.userRepoProvider = userRepoProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.fileUploadManagerProvider = fileUploadManagerProvider;
    this.fileDownloadManagerProvider = fileDownloadManagerProvider;
  }

  public RemoteSyncWorker get(Context context, WorkerParameters params) {
    // All six providers are asked again on every call, from left to right. If one throws, no
    // worker is created, and values already obtained from earlier providers are not passed
    // anywhere.
    return newInstance(context, params, remoteDataSourceProvider.get(), localDataSourceProvider.get(), userRepoProvider.get(), networkMonitorProvider.get(), fileUploadManagerProvider.get(), fileDownloadManagerProvider.get());
  }

  public static RemoteSyncWorker_Factory create(
      Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider, Provider<UserRepo> userRepoProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<FileUploadManager> fileUploadManagerProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider) {
    // Stores the providers only; nothing is resolved until get is called.
    return new RemoteSyncWorker_Factory(remoteDataSourceProvider, localDataSourceProvider, userRepoProvider, networkMonitorProvider, fileUploadManagerProvider, fileDownloadManagerProvider);
  }

  public static RemoteSyncWorker newInstance(Context context, WorkerParameters params,
      IRemoteDataSource remoteDataSource, ILocalDataSource localDataSource, UserRepo userRepo,
      NetworkMonitor networkMonitor, FileUploadManager fileUploadManager,
      FileDownloadManager fileDownloadManager) {
    // The context and the worker parameters come first, followed by the six dependencies in the
    // order get supplies them.
    return new RemoteSyncWorker(context, params, remoteDataSource, localDataSource, userRepo, networkMonitor, fileUploadManager, fileDownloadManager);
  }
}
