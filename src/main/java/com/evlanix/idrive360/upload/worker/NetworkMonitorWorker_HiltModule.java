/*
 * Registers NetworkMonitorWorker's assisted factory in the singleton component's map of worker
 * factories, keyed by the worker's fully qualified class name.
 */
package com.evlanix.idrive360.upload.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = NetworkMonitorWorker.class
)
public interface NetworkMonitorWorker_HiltModule {
  /**
   * The key must match the worker's class name exactly, since the map is looked up by that string
   * when a worker is created.
   */
  @Binds
  @IntoMap
  @StringKey("com.evlanix.idrive360.upload.worker.NetworkMonitorWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      NetworkMonitorWorker_AssistedFactory factory);
}
