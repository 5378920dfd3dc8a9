/*
 * Puts UploadWorker's assisted factory into the singleton component's map of worker factories, for
 * Hilt's worker factory to use.
 */
package com.evlanix.idrive360.upload.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = UploadWorker.class
)
public interface UploadWorker_HiltModule {
  /**
   * The key is the worker's full class name, the name WorkManager passes when it asks for a
   * worker.
   */
  @Binds
  @IntoMap
  @StringKey("com.evlanix.idrive360.upload.worker.UploadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(UploadWorker_AssistedFactory factory);
}
