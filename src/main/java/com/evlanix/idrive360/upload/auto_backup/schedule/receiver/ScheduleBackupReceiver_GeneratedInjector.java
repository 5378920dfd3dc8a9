/*
 * Entry point installed in the singleton component; Hilt_ScheduleBackupReceiver casts that
 * component to this interface and calls its one method to inject a receiver's fields.
 */
package com.evlanix.idrive360.upload.auto_backup.schedule.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScheduleBackupReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ScheduleBackupReceiver_GeneratedInjector {
  void injectScheduleBackupReceiver(ScheduleBackupReceiver scheduleBackupReceiver);
}
