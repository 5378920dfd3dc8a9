/*
 * Typed holder for the icon ImageView and the label TextView of app_info_layout. inflate creates a
 * fresh view tree from the layout and returns the binding for it, while bind wraps a view already
 * inflated from that layout. Every overload without a component delegates to its deprecated twin,
 * passing DataBindingUtil's default component, so changes in behaviour belong in the twins.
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
 * Binding for the app_info_layout layout.
 */
public abstract class AppInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView label;


  /**
   * Public, so code outside the package can also call it; the two views must already have been
   * found inside _root.
   */
  public AppInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      android.widget.TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public static AppInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppInfoLayoutBinding>inflateInternal(inflater, R.layout.app_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AppInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is never attached and parent layout params are
    // ignored; add it to a container yourself.
    return ViewDataBinding.<AppInfoLayoutBinding>inflateInternal(inflater, R.layout.app_info_layout, null, false, component);
  }

  public static AppInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppInfoLayoutBinding)bind(component, view, R.layout.app_info_layout);
  }
}
