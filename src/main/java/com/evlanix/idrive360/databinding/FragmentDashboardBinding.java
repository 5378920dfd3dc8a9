/*
 * Declares the typed binding for the fragment_dashboard layout: ten views exposed as final fields,
 * plus a nullable DashboardViewModel variable. Concrete subclasses pass the views to the
 * constructor in a fixed order and implement setViewModel to store the value and schedule a
 * rebind. The static inflate and bind helpers all end in ViewDataBinding calls with
 * R.layout.fragment_dashboard, and the shorter overloads supply the default binding component.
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
 * Each subclass fills these fields from slots 1 to 10 of its id table, in declaration order. Slot
 * 0 is kept privately as the root.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout idAccessRestoreLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView idAllPhotosVideosUploaded;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView idBackupButton;

  @NonNull
  public final android.widget.ProgressBar idCircularProgressBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout idCloudBackupLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView idPhotosVideosCount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView idPhotosVideosNotProtectedTxt;

  @NonNull
  public final android.widget.FrameLayout idProgressBarLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton idStorageEnablePermission;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView idStoragePermissionDenied;

  /**
   * Protected so the subclass setter can assign it. getViewModel returns whatever was last set,
   * including null.
   */
  @Bindable
  protected com.evlanix.idrive360.dashboard.viewmodel.DashboardViewModel mViewModel;

  /**
   * _localFieldCount is passed on unchanged. The subclasses give 0, so the base tracks no
   * observable fields.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout idAccessRestoreLayout, androidx.appcompat.widget.AppCompatImageView idAllPhotosVideosUploaded, androidx.appcompat.widget.AppCompatTextView idBackupButton, android.widget.ProgressBar idCircularProgressBar, androidx.constraintlayout.widget.ConstraintLayout idCloudBackupLayout, androidx.appcompat.widget.AppCompatTextView idPhotosVideosCount, androidx.appcompat.widget.AppCompatTextView idPhotosVideosNotProtectedTxt, android.widget.FrameLayout idProgressBarLayout, androidx.appcompat.widget.AppCompatButton idStorageEnablePermission, androidx.appcompat.widget.AppCompatTextView idStoragePermissionDenied) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAccessRestoreLayout = idAccessRestoreLayout;
    this.idAllPhotosVideosUploaded = idAllPhotosVideosUploaded;
    this.idBackupButton = idBackupButton;
    this.idCircularProgressBar = idCircularProgressBar;
    this.idCloudBackupLayout = idCloudBackupLayout;
    this.idPhotosVideosCount = idPhotosVideosCount;
    this.idPhotosVideosNotProtectedTxt = idPhotosVideosNotProtectedTxt;
    this.idProgressBarLayout = idProgressBarLayout;
    this.idStorageEnablePermission = idStorageEnablePermission;
    this.idStoragePermissionDenied = idStoragePermissionDenied;
  }

  /**
   * The implementations store the value, set a dirty bit and request a rebind.
   */
  public abstract void setViewModel(@Nullable com.evlanix.idrive360.dashboard.viewmodel.DashboardViewModel viewModel);

  @Nullable
  public com.evlanix.idrive360.dashboard.viewmodel.DashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view is returned detached.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_dashboard and returns its binding cast to this type.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
