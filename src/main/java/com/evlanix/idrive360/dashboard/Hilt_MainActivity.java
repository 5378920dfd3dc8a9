/*
 * Gives MainActivity its dependencies. Each constructor registers a context listener, and that
 * listener calls inject once. inject asks the lazily created ActivityComponentManager for the
 * component and hands it the activity. componentManager and generatedComponent share that one
 * manager, and the view model factory is routed through Hilt as well.
 */
package com.evlanix.idrive360.dashboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that hooks Hilt injection into MainActivity; MainActivity must extend it for its
 * fields to be set.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double checked creation below publishes a fully built manager to other
   * threads.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Held separately, so locking never contends with code that synchronizes on the activity itself.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Per-instance flag that only inject reads and sets.
   */
  private boolean injected = false;

  public Hilt_MainActivity() {
    _initHiltInternal();
  }

  /**
   * Passes the layout id up for AppCompatActivity to inflate, and wires injection the same way as
   * the no-argument constructor.
   */
  public Hilt_MainActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits until a context exists, which happens during onCreate before the subclass
    // body runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double checked locking: at most one manager is created even if two threads race here.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Public and not final, so a subclass can supply another manager; componentManager calls it at
   * most once.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // The component returned must include MainActivity_GeneratedInjector, since inject casts it to
    // that interface.
    return componentManager().generatedComponent();
  }

  public void inject() {
    // Guards against a second injection, so fields set once are not replaced if the listener fires
    // again.
    if (!injected) {
      injected = true;
      MainActivity_GeneratedInjector injector = ((MainActivity_GeneratedInjector) generatedComponent());
      // Safe only because MainActivity is the sole subclass that Hilt expects to extend this
      // class.
      MainActivity unsafeCast = (MainActivity) UnsafeCasts.<Hilt_MainActivity>unsafeCast(this);
      injector.injectMainActivity(unsafeCast);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models resolve through Hilt and others fall back to
    // the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
