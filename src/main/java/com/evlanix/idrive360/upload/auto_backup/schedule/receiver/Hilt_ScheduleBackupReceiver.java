/*
 * Base receiver that, on each broadcast, fills in the receiver's injected fields from the
 * application-wide Hilt component before subclass code runs, doing that injection at most once per
 * instance through a double-checked lock on the injected flag.
 */
package com.evlanix.idrive360.upload.auto_backup.schedule.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScheduleBackupReceiver extends BroadcastReceiver {
  /**
   * Volatile, so the unlocked first check in inject sees a true that another thread wrote.
   */
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();
  private final boolean onReceiveBytecodeInjectionMarker;

  public Hilt_ScheduleBackupReceiver() {
    onReceiveBytecodeInjectionMarker = false;
  }

  /**
   * An overriding subclass must call this first, because injection happens here and nowhere else.
   */
  @Override
  @CallSuper
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((ScheduleBackupReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .injectScheduleBackupReceiver(UnsafeCasts.<ScheduleBackupReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
