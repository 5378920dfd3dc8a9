/*
 * Base JobService that injects NewMediaFetcher's dependencies during service creation. onCreate
 * calls inject before the superclass onCreate, so the injected members are set before any later
 * callback. inject gets the Hilt service component from a lazily built ServiceComponentManager and
 * passes this instance, cast to NewMediaFetcher. Once inject has run, the injected flag makes any
 * later call on the same instance do nothing.
 */
package com.evlanix.idrive360.dashboard.jobs;

import android.annotation.TargetApi;
import android.app.job.JobService;
import android.os.Build;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@TargetApi(Build.VERSION_CODES.N)
public abstract class Hilt_NewMediaFetcher extends JobService implements GeneratedComponentManagerHolder {

  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  @CallSuper
  public void onCreate() {
    inject();
    super.onCreate();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((NewMediaFetcher_GeneratedInjector) generatedComponent()).injectNewMediaFetcher((NewMediaFetcher) UnsafeCasts.<NewMediaFetcher>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field and the lock object ensure only one manager is
    // created even when threads race here.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }
}
