/*
 * Declares the view holder for a keypad layout: ten text keys, key0 to key9, an image key for back
 * and a text key for logout, all exposed as final fields. The static inflate overloads create the
 * layout from R.layout.lock_keyboard, optionally under a parent. The bind overloads wrap a view
 * that was already inflated. Each passes the default component unless one is given.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;

/**
 * Binding for the lock_keyboard layout: the ten digit keys, back and logout. It has no variables.
 */
public abstract class LockKeyboardBinding extends ViewDataBinding {
  /**
   * The digit keys are separate fields rather than an array. Each one matches the id of the same
   * name in slots 1 to 10 of the implementation's bindings array.
   */
  @NonNull
  public final AppCompatTextView key0;

  @NonNull
  public final AppCompatTextView key1;

  @NonNull
  public final AppCompatTextView key2;

  @NonNull
  public final AppCompatTextView key3;

  @NonNull
  public final AppCompatTextView key4;

  @NonNull
  public final AppCompatTextView key5;

  @NonNull
  public final AppCompatTextView key6;

  @NonNull
  public final AppCompatTextView key7;

  @NonNull
  public final AppCompatTextView key8;

  @NonNull
  public final AppCompatTextView key9;

  /**
   * The back key is an image view, unlike the other keys, so it carries no text.
   */
  @NonNull
  public final AppCompatImageView keyBack;

  @NonNull
  public final AppCompatTextView keyLogout;

  /**
   * The twelve views must be passed in declaration order, because the implementation casts them
   * from slots 1 to 12 in that order.
   */
  protected LockKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView key0,
      AppCompatTextView key1,
      AppCompatTextView key2,
      AppCompatTextView key3,
      AppCompatTextView key4,
      AppCompatTextView key5,
      AppCompatTextView key6,
      AppCompatTextView key7,
      AppCompatTextView key8,
      AppCompatTextView key9,
      AppCompatImageView keyBack,
      AppCompatTextView keyLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyBack = keyBack;
    this.keyLogout = keyLogout;
  }

  @NonNull
  public static LockKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding runtime resolves the concrete subclass by layout id, so the result is the
    // binding registered for lock_keyboard.
    return ViewDataBinding.<LockKeyboardBinding>inflateInternal(inflater, R.layout.lock_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static LockKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LockKeyboardBinding>inflateInternal(inflater, R.layout.lock_keyboard, null, false, component);
  }

  public static LockKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LockKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LockKeyboardBinding)bind(component, view, R.layout.lock_keyboard);
  }
}
