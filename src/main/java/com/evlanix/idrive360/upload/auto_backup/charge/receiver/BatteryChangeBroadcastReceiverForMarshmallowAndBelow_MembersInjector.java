/*
 * Fills the backupOnChargeHelper field of a battery-change receiver instance. injectMembers takes
 * one helper from the provider per call and hands it to the static injectBackupOnChargeHelper,
 * which writes the field directly. That static method can also be used on its own when a helper is
 * already built.
 */
package com.evlanix.idrive360.upload.auto_backup.charge.receiver;

import com.evlanix.idrive360.upload.auto_backup.charge.AutoBackupOnChargeHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BatteryChangeBroadcastReceiverForMarshmallowAndBelow_MembersInjector implements MembersInjector<BatteryChangeBroadcastReceiverForMarshmallowAndBelow> {
  private final Provider<AutoBackupOnChargeHelper> backupOnChargeHelperProvider;

  public BatteryChangeBroadcastReceiverForMarshmallowAndBelow_MembersInjector(
      Provider<AutoBackupOnChargeHelper> backupOnChargeHelperProvider) {
    this.backupOnChargeHelperProvider = backupOnChargeHelperProvider;
  }

  public static MembersInjector<BatteryChangeBroadcastReceiverForMarshmallowAndBelow> create(
      Provider<AutoBackupOnChargeHelper> backupOnChargeHelperProvider) {
    return new BatteryChangeBroadcastReceiverForMarshmallowAndBelow_MembersInjector(backupOnChargeHelperProvider);
  }

  @Override
  public void injectMembers(BatteryChangeBroadcastReceiverForMarshmallowAndBelow instance) {
    injectBackupOnChargeHelper(instance, backupOnChargeHelperProvider.get());
  }

  /**
   * The field is set by plain assignment from another class, so the Java language requires it to
   * be visible within this package rather than private. Calling this method twice replaces the
   * earlier helper with the later one.
   */
  @InjectedFieldSignature("com.evlanix.idrive360.upload.auto_backup.charge.receiver.BatteryChangeBroadcastReceiverForMarshmallowAndBelow.backupOnChargeHelper")
  public static void injectBackupOnChargeHelper(
      BatteryChangeBroadcastReceiverForMarshmallowAndBelow instance,
      AutoBackupOnChargeHelper backupOnChargeHelper) {
    instance.backupOnChargeHelper = backupOnChargeHelper;
  }
}
