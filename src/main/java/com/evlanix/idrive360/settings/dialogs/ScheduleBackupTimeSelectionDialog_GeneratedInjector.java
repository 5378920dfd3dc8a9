/*
 * Hilt entry point installed in the FragmentComponent that declares the method through which that
 * component injects a ScheduleBackupTimeSelectionDialog instance. OriginatingElement links this
 * interface to that dialog class.
 */
package com.evlanix.idrive360.settings.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScheduleBackupTimeSelectionDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScheduleBackupTimeSelectionDialog_GeneratedInjector {
  void injectScheduleBackupTimeSelectionDialog(
      ScheduleBackupTimeSelectionDialog scheduleBackupTimeSelectionDialog);
}
