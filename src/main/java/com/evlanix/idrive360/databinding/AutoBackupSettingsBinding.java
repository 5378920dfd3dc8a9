/*
 * Holds typed references to the views of the auto_backup_settings layout plus two bindable values,
 * a loading flag and an AutoBackupSettingsViewModel, that a concrete subclass pushes into those
 * views. The static inflate and bind factories take the default binding component from
 * DataBindingUtil and hand off to ViewDataBinding, which inflates or looks up the layout and
 * returns the matching binding. Callers set loading and viewModel through the abstract setters so
 * the subclass can mark them dirty and schedule a rebind; the getters only read the stored fields.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlanix.idrive360.R;
import com.evlanix.idrive360.dashboard.viewmodel.AutoBackupSettingsViewModel;

public abstract class AutoBackupSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView autoBackupItems;

  @NonNull
  public final LinearLayoutCompat cancelDoneLayout;

  @NonNull
  public final AppCompatButton clearOrCancel;

  @NonNull
  public final AppCompatButton doneOrNext;

  @NonNull
  public final FrameLayout lockUI;

  /**
   * Read by getLoading; the value reaches the views only through setLoading, which the subclass
   * implements to record the change.
   */
  @Bindable
  public boolean mLoading;

  @Bindable
  public AutoBackupSettingsViewModel mViewModel;

  /**
   * Each view is assigned once here and kept for the binding's lifetime; _localFieldCount tells
   * the base class how many observable slots the subclass uses.
   */
  public AutoBackupSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView autoBackupItems, LinearLayoutCompat cancelDoneLayout,
      AppCompatButton clearOrCancel, AppCompatButton doneOrNext, FrameLayout lockUI) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoBackupItems = autoBackupItems;
    this.cancelDoneLayout = cancelDoneLayout;
    this.clearOrCancel = clearOrCancel;
    this.doneOrNext = doneOrNext;
    this.lockUI = lockUI;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setViewModel(@Nullable AutoBackupSettingsViewModel viewModel);

  @Nullable
  public AutoBackupSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AutoBackupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AutoBackupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutoBackupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the layout is inflated standalone and the
    // caller attaches the root view later.
    return ViewDataBinding.<AutoBackupSettingsBinding>inflateInternal(inflater, R.layout.auto_backup_settings, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AutoBackupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AutoBackupSettingsBinding>inflateInternal(inflater, R.layout.auto_backup_settings, root, attachToRoot, component);
  }

  public static AutoBackupSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoBackupSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view using the auto_backup_settings layout id
    // and casts it to this type.
    return (AutoBackupSettingsBinding)bind(component, view, R.layout.auto_backup_settings);
  }
}
