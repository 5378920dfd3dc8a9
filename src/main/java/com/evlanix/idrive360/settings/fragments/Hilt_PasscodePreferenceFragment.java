/*
 * Connects PasscodePreferenceFragment to Hilt on top of BaseFragment. Attaching wraps the host
 * context and then injects the fragment's fields once, from the component owned by a
 * FragmentComponentManager that is built on first use. Wrapped contexts from getContext and
 * onGetLayoutInflater let views reach that component. The default view model factory is Hilt's,
 * which keeps the superclass factory as its fallback.
 */
package com.evlanix.idrive360.settings.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.evlanix.idrive360.base.base_ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that hooks Hilt injection into PasscodePreferenceFragment; PasscodePreferenceFragment must extend it for its fields to
 * be set.
 */
public abstract class Hilt_PasscodePreferenceFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Kept from the first attach onward and returned by getContext in place of the host context.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the wrapper after detach, and when false it returns null
   * like a plain fragment.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * onAttach(Context) also invokes onAttach(Activity), so inject is reached twice on one attach,
   * and the flag lets only the first injection happen.
   */
  private boolean injected = false;

  Hilt_PasscodePreferenceFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  public void onAttach(Activity activity) {
    // super.onAttach comes first, since the host context it sets is what the wrapper wraps.
    super.onAttach(activity);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper hands out the fragment's own component to views inflated with it.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The lock is taken only while the manager is missing, and the second null check inside it
      // stops a duplicate manager when two threads arrive together.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((PasscodePreferenceFragment_GeneratedInjector) this.generatedComponent()).injectPasscodePreferenceFragment(UnsafeCasts.<PasscodePreferenceFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Returns Hilt's factory, with the superclass factory as the fallback for view models Hilt
    // does not build.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
