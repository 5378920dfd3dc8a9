/*
 * Base class for the battery-change receiver that injects its fields the first time a broadcast
 * arrives. onReceive calls inject before anything else. Subclasses that override onReceive must
 * therefore call super first, as CallSuper demands, or their injected fields stay unset.
 */
package com.evlanix.idrive360.upload.auto_backup.charge.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BatteryChangeBroadcastReceiverForMarshmallowAndBelow extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  private final boolean onReceiveBytecodeInjectionMarker = false;

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  public void inject(Context context) {
    // The volatile flag lets later broadcasts skip the lock. The second check inside the lock
    // stops two concurrent first calls from both injecting.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((BatteryChangeBroadcastReceiverForMarshmallowAndBelow_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectBatteryChangeBroadcastReceiverForMarshmallowAndBelow(UnsafeCasts.<BatteryChangeBroadcastReceiverForMarshmallowAndBelow>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
