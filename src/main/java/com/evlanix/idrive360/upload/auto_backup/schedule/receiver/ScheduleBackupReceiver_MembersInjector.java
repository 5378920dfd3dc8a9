/*
 * Sets the receiver's scheduleBackupHelper field, taking a value from the stored provider each
 * time injectMembers runs; the static setter lets callers assign the field directly without any
 * provider.
 */
package com.evlanix.idrive360.upload.auto_backup.schedule.receiver;

import com.evlanix.idrive360.upload.auto_backup.schedule.AutoBackupOnScheduleHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ScheduleBackupReceiver_MembersInjector implements MembersInjector<ScheduleBackupReceiver> {
  /**
   * Held rather than resolved once, so every injectMembers call asks the provider again; whether
   * that yields a shared or a new helper depends on how the helper is bound.
   */
  private final Provider<AutoBackupOnScheduleHelper> scheduleBackupHelperProvider;

  public ScheduleBackupReceiver_MembersInjector(
      Provider<AutoBackupOnScheduleHelper> scheduleBackupHelperProvider) {
    this.scheduleBackupHelperProvider = scheduleBackupHelperProvider;
  }

  public static MembersInjector<ScheduleBackupReceiver> create(
      Provider<AutoBackupOnScheduleHelper> scheduleBackupHelperProvider) {
    return new ScheduleBackupReceiver_MembersInjector(scheduleBackupHelperProvider);
  }

  @Override
  public void injectMembers(ScheduleBackupReceiver instance) {
    injectScheduleBackupHelper(instance, scheduleBackupHelperProvider.get());
  }

  @InjectedFieldSignature("com.evlanix.idrive360.upload.auto_backup.schedule.receiver.ScheduleBackupReceiver.scheduleBackupHelper")
  public static void injectScheduleBackupHelper(ScheduleBackupReceiver instance,
      AutoBackupOnScheduleHelper scheduleBackupHelper) {
    // Plain field write, so the field must be visible to this package and cannot be private.
    instance.scheduleBackupHelper = scheduleBackupHelper;
  }
}
