/*
 * Exposes the two text rows of the passcode preference screen and the static inflate and bind
 * helpers for passcode_preference_fragment. The short overloads add DataBindingUtil's default
 * component and delegate to the deprecated ones. Those call inflateInternal or bind with the
 * layout id. The concrete subclass maps the views and passes them to the protected constructor.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;

public abstract class PasscodePreferenceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView changePassword;

  @NonNull
  public final TextView turnPasscode;

  protected PasscodePreferenceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changePassword,
      TextView turnPasscode) {
    // The local field count comes from the subclass, which passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassword = changePassword;
    this.turnPasscode = turnPasscode;
  }

  @NonNull
  public static PasscodePreferenceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout parameters; attachToRoot decides whether the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasscodePreferenceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PasscodePreferenceFragmentBinding>inflateInternal(inflater, R.layout.passcode_preference_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PasscodePreferenceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasscodePreferenceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is neither attached nor given container layout parameters.
    return ViewDataBinding.<PasscodePreferenceFragmentBinding>inflateInternal(inflater, R.layout.passcode_preference_fragment, null, false, component);
  }

  public static PasscodePreferenceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasscodePreferenceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for a view already inflated from this layout.
    return (PasscodePreferenceFragmentBinding)bind(component, view, R.layout.passcode_preference_fragment);
  }
}
