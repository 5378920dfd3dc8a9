/*
 * Application base class that lazily creates the singleton dependency component and injects the
 * app's own fields before the rest of onCreate runs. The component manager builds the component on
 * first request through the supplier, with this application as its context. generatedComponent
 * exposes it for the injector cast.
 */
package com.evlanix.idrive360;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IDrive360App extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerIDrive360App_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_IDrive360App.this))
          .build();
    }
  });

  /**
   * Makes injection happen at most once, even if hiltInternalInject is called repeatedly.
   */
  private boolean injected = false;

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((IDrive360App_GeneratedInjector) generatedComponent()).injectIDrive360App(UnsafeCasts.<IDrive360App>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so fields are already set when control returns to a
    // subclass override that called this method.
    hiltInternalInject();
    super.onCreate();
  }
}
