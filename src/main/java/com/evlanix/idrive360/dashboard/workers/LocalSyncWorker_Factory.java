/*
 * Creates LocalSyncWorker by combining the context and WorkerParameters passed on each call with
 * three dependencies taken from providers: the local data source, the upload data source and the
 * file upload manager. It does not implement Dagger's Factory interface, because the worker needs
 * the two per-call arguments; LocalSyncWorker_AssistedFactory_Impl is the class that calls get.
 * The newInstance method is the plain constructor call with all five arguments.
 */
package com.evlanix.idrive360.dashboard.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.evlanix.idrive360.common.contracts.ILocalDataSource;
import com.evlanix.idrive360.upload.contracts.IUploadDataSource;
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
public final class LocalSyncWorker_Factory {
  private final Provider<ILocalDataSource> localDataSourceProvider;

  private final Provider<IUploadDataSource> uploadDataSourceProvider;

  private final Provider<FileUploadManager> fileUploadManagerProvider;

  public LocalSyncWorker_Factory(Provider<ILocalDataSource> localDataSourceProvider,
      Provider<IUploadDataSource> uploadDataSourceProvider,
      Provider<FileUploadManager> fileUploadManagerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.uploadDataSourceProvider = uploadDataSourceProvider;
    this.fileUploadManagerProvider = fileUploadManagerProvider;
  }

  public LocalSyncWorker get(Context context, WorkerParameters params) {
    // Every call asks all three providers again, so each new worker gets whatever instance each
    // provider returns at that moment, shared or new.
    return newInstance(context, params, localDataSourceProvider.get(), uploadDataSourceProvider.get(), fileUploadManagerProvider.get());
  }

  public static LocalSyncWorker_Factory create(Provider<ILocalDataSource> localDataSourceProvider,
      Provider<IUploadDataSource> uploadDataSourceProvider,
      Provider<FileUploadManager> fileUploadManagerProvider) {
    // Stores the providers only; no dependency is resolved until get is called.
    return new LocalSyncWorker_Factory(localDataSourceProvider, uploadDataSourceProvider, fileUploadManagerProvider);
  }

  public static LocalSyncWorker newInstance(Context context, WorkerParameters params,
      ILocalDataSource localDataSource, IUploadDataSource uploadDataSource,
      FileUploadManager fileUploadManager) {
    return new LocalSyncWorker(context, params, localDataSource, uploadDataSource, fileUploadManager);
  }
}
