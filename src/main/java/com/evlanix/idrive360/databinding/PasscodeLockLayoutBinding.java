/*
 * Declares the passcode lock views that callers reach directly and the static ways to obtain a
 * binding for them. The inflate overloads without a component pass DataBindingUtil's default
 * component to their deprecated counterparts. Those call inflateInternal with the
 * passcode_lock_layout id. The bind pair does the same for a view that is already inflated.
 * Concrete subclasses map the layout into slots and hand the views to the protected constructor.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;

/**
 * Binding for passcode_lock_layout (plain and land): four code circles, the title and the included keyboard.
 */
public abstract class PasscodeLockLayoutBinding extends ViewDataBinding {
  /**
   * Nested binding of the keyboard layout; the keyboard's own views and state live in that object.
   */
  @NonNull
  public final LockKeyboardBinding include2;

  /**
   * The four circles are separate fields in display order 1 to 4, so each can be addressed on its
   * own.
   */
  @NonNull
  public final AppCompatImageView lockCircle1;

  @NonNull
  public final AppCompatImageView lockCircle2;

  @NonNull
  public final AppCompatImageView lockCircle3;

  @NonNull
  public final AppCompatImageView lockCircle4;

  @NonNull
  public final TextView lockEnterPasscodeText;

  protected PasscodeLockLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LockKeyboardBinding include2,
      AppCompatImageView lockCircle1,
      AppCompatImageView lockCircle2,
      AppCompatImageView lockCircle3,
      AppCompatImageView lockCircle4,
      TextView lockEnterPasscodeText) {
    // The base constructor receives the local field count that the subclass uses for observed
    // children.
    super(_bindingComponent, _root, _localFieldCount);
    this.include2 = include2;
    this.lockCircle1 = lockCircle1;
    this.lockCircle2 = lockCircle2;
    this.lockCircle3 = lockCircle3;
    this.lockCircle4 = lockCircle4;
    this.lockEnterPasscodeText = lockEnterPasscodeText;
  }

  @NonNull
  public static PasscodeLockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, LayoutInflater uses root only for layout
    // parameters and does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasscodeLockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PasscodeLockLayoutBinding>inflateInternal(inflater, R.layout.passcode_lock_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PasscodeLockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasscodeLockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PasscodeLockLayoutBinding>inflateInternal(inflater, R.layout.passcode_lock_layout, null, false, component);
  }

  public static PasscodeLockLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from passcode_lock_layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasscodeLockLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PasscodeLockLayoutBinding)bind(component, view, R.layout.passcode_lock_layout);
  }
}
