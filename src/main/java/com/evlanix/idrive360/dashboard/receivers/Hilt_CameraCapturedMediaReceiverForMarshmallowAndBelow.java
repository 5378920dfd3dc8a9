/*
 * Base receiver that injects its dependencies lazily on the first onReceive, before passing the
 * broadcast to the parent receiver. Double-checked locking on a volatile flag makes sure each
 * instance is injected at most once, even when broadcasts arrive concurrently.
 */
package com.evlanix.idrive360.dashboard.receivers;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CameraCapturedMediaReceiverForMarshmallowAndBelow extends CameraCapturedMediaReceiver {
  @SuppressWarnings("FieldCanBeLocal")
  private final boolean onReceiveBytecodeInjectionMarker;

  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public Hilt_CameraCapturedMediaReceiverForMarshmallowAndBelow() {
    onReceiveBytecodeInjectionMarker = false;
  }

  public void inject(Context context) {
    // The unlocked check skips the lock once injection is done, and the second check inside the
    // lock stops a racing thread from injecting again.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((CameraCapturedMediaReceiverForMarshmallowAndBelow_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectCameraCapturedMediaReceiverForMarshmallowAndBelow(UnsafeCasts.<CameraCapturedMediaReceiverForMarshmallowAndBelow>unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Injection must come before the parent's onReceive, which otherwise would run with its fields
    // still unset.
    inject(context);
    super.onReceive(context, intent);
  }
}
