/*
 * Adds DownloadWorker's assisted factory to the app-wide map of worker factories.
 */
package com.evlanix.idrive360.download.worker;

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
    topLevelClass = DownloadWorker.class
)
public interface DownloadWorker_HiltModule {
  /**
   * Keyed by DownloadWorker's fully qualified name, which must match the class name WorkManager
   * asks the Hilt worker factory for.
   */
  @Binds
  @IntoMap
  @StringKey("com.evlanix.idrive360.download.worker.DownloadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(DownloadWorker_AssistedFactory factory);
}
