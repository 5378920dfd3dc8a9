/*
 * Declares the Hilt entry point that the singleton component implements so the battery-change
 * receiver can have its fields injected. The receiver's Hilt base class casts the component to
 * this interface and calls its one inject method with itself.
 */
package com.evlanix.idrive360.upload.auto_backup.charge.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BatteryChangeBroadcastReceiverForMarshmallowAndBelow.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface BatteryChangeBroadcastReceiverForMarshmallowAndBelow_GeneratedInjector {
  void injectBatteryChangeBroadcastReceiverForMarshmallowAndBelow(
      BatteryChangeBroadcastReceiverForMarshmallowAndBelow batteryChangeBroadcastReceiverForMarshmallowAndBelow);
}
