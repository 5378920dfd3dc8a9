/*
 * Registers RemoteSyncWorker_AssistedFactory in the singleton component's map of worker factories,
 * keyed by the worker's fully qualified class name.
 */
package com.evlanix.idrive360.dashboard.workers;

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
    topLevelClass = RemoteSyncWorker.class
)
public interface RemoteSyncWorker_HiltModule {
  /**
   * The key must equal RemoteSyncWorker's class name, because workers are looked up by that name;
   * if the two differ, this binding is never found.
   */
  @Binds
  @IntoMap
  @StringKey("com.evlanix.idrive360.dashboard.workers.RemoteSyncWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(RemoteSyncWorker_AssistedFactory factory);
}
