/*
 * Base receiver that injects BootCompleteReceiver's dependencies the first time onReceive runs,
 * using the component that BroadcastReceiverComponentManager finds from the incoming context.
 */
package com.evlanix.idrive360.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BootCompleteReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();
    private final boolean onReceiveBytecodeInjectionMarker = false;

    public void inject(Context context) {
        // This is double-checked locking. The volatile flag lets later broadcasts skip the lock,
        // and the second check inside the lock stops two concurrent first calls from both
        // injecting.
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((BootCompleteReceiver_GeneratedInjector)
                            BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectBootCompleteReceiver(
                                    (com.evlanix.idrive360.common.receiver.BootCompleteReceiver)
                                            UnsafeCasts.unsafeCast(this));
                    // The flag is set only after injection returns, so if injection throws, it is
                    // tried again on the next broadcast.
                    injected = true;
                }
            }
        }
    }

    /**
     * A subclass must call super.onReceive before it uses any injected field; otherwise those
     * fields stay unset.
     */
    @CallSuper
    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }
}
