/*
 * Declares the two text views of a version list row, its title and its backup date, plus the
 * static inflate and bind helpers for version_list_item. Overloads without a component delegate
 * using DataBindingUtil's default component. The deprecated ones call inflateInternal or bind with
 * the layout id and cast the result. A concrete subclass maps the layout and hands the views to
 * the constructor.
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
 * Binding for the version_list_item layout.
 */
public abstract class VersionListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView versionBackupDate;

  @NonNull
  public final android.widget.TextView versionTitle;


  public VersionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView versionBackupDate,
      android.widget.TextView versionTitle) {
    // The subclass supplies the local field count before the two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.versionBackupDate = versionBackupDate;
    this.versionTitle = versionTitle;
  }

  @NonNull
  public static VersionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout parameters for the row; attachToRoot decides whether the
    // row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VersionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VersionListItemBinding>inflateInternal(inflater, R.layout.version_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static VersionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VersionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row gets no container layout parameters.
    return ViewDataBinding.<VersionListItemBinding>inflateInternal(inflater, R.layout.version_list_item, null, false, component);
  }

  public static VersionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VersionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a row view that is already inflated.
    return (VersionListItemBinding)bind(component, view, R.layout.version_list_item);
  }
}
