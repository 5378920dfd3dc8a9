/*
 * Declares the view holder for a layout with two TextViews, label and value. Its static inflate
 * and bind entry points all resolve to R.layout.key_value_layout. It defines no bindable
 * variables, so callers set the text views directly through the public fields.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;

/**
 * Binding for the key_value_layout layout.
 */
public abstract class KeyValueLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView label;

  @NonNull
  public final android.widget.TextView value;


  /**
   * Stores the two views handed in by the implementation, which takes them from slots 1 and 2 of
   * its bindings array.
   */
  public KeyValueLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView label,
      android.widget.TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.value = value;
  }

  @NonNull
  public static KeyValueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyValueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<KeyValueLayoutBinding>inflateInternal(inflater, R.layout.key_value_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KeyValueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyValueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KeyValueLayoutBinding>inflateInternal(inflater, R.layout.key_value_layout, null, false, component);
  }

  /**
   * Binds to a view already inflated from key_value_layout, using the default component.
   */
  public static KeyValueLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyValueLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (KeyValueLayoutBinding)bind(component, view, R.layout.key_value_layout);
  }
}
