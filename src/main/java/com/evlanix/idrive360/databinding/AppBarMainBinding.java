/*
 * Typed view holder for the app_bar_main layout; it keeps the settings-menu image, the logo and
 * the toolbar found in an inflated view tree. The inflate overloads build that tree from
 * R.layout.app_bar_main, while bind wraps a view that already exists. The short overloads funnel
 * into the component variants and pass the default binding component when none is given. The
 * fields are final and set once in the constructor, so a binding always points at the views of a
 * single inflation.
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

public abstract class AppBarMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView idSettingsMenu;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView logo;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields a subclass watches; the implementation in
   * this package passes 0.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView idSettingsMenu, androidx.appcompat.widget.AppCompatImageView logo, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idSettingsMenu = idSettingsMenu;
    this.logo = logo;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so parent layout params are not applied; the
    // caller must add the root view to a container itself.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  public static AppBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
  }
}
