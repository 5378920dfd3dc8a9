/*
 * Registers the charge backup worker's assisted factory in Hilt's map of worker factories, keyed
 * by the worker's fully qualified class name.
 */
package com.evlanix.idrive360.upload.auto_backup.charge.worker;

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
    topLevelClass = ChargeBackupWorker.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public interface ChargeBackupWorker_HiltModule {
  // The string key must match the worker's class name exactly. If the worker class is renamed or
  // moved and this key is not updated, the factory can no longer be reached by that name.
  @Binds
  @IntoMap
  @StringKey("com.evlanix.idrive360.upload.auto_backup.charge.worker.ChargeBackupWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      ChargeBackupWorker_AssistedFactory factory);
}
