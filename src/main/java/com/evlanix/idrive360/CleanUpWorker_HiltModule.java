/*
 * Registers the CleanUpWorker assisted factory in the application-wide map of worker factories,
 * keyed by the worker's fully qualified class name.
 */
package com.evlanix.idrive360;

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
    topLevelClass = CleanUpWorker.class
)
public interface CleanUpWorker_HiltModule {
  /**
   * The key is the worker's class name, so a rename of CleanUpWorker must be matched here.
   */
  @Binds
  @IntoMap
  @StringKey("com.evlanix.idrive360.CleanUpWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(CleanUpWorker_AssistedFactory factory);
}
