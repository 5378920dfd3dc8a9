/*
 * Abstract binding for the select_cloud_upload_folder layout. It exposes the list, empty-state
 * texts, path label, upgrade banner, permission, cancel and upload buttons, progress overlay,
 * refresh layout and title progress bar, plus one bindable SelectCloudUploadFolderViewModel. The
 * static inflate and bind methods pass R.layout.select_cloud_upload_folder to ViewDataBinding, and
 * the short forms add DataBindingUtil's default component. The concrete subclass implements
 * setViewModel and ties the view model's loading state to the upload button and the progress
 * overlay.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evlanix.idrive360.R;
import com.evlanix.idrive360.restore.viewmodel.SelectCloudUploadFolderViewModel;

public abstract class SelectCloudUploadFolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView empty;

  @NonNull
  public final AppCompatTextView emptyTxt;

  @NonNull
  public final TextView filePath;

  @NonNull
  public final LinearLayoutCompat idBottomLayout;

  @NonNull
  public final AppCompatButton idCancel;

  @NonNull
  public final TextView idUpgradeNowBanner;

  @NonNull
  public final AppCompatButton idUpload;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatButton permissionTurnOn;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final SwipeRefreshLayout refreshData;

  @NonNull
  public final ProgressBar titleProgressBar;

  /**
   * Assigned by the subclass's setViewModel, which also schedules a rebind; setting this public
   * field directly does not.
   */
  @Bindable
  public SelectCloudUploadFolderViewModel mViewModel;

  /**
   * Parameter order must stay in step with the subclass constructor's casts, which pick each view
   * by its slot in the bindings array rather than by position here.
   */
  public SelectCloudUploadFolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView empty, AppCompatTextView emptyTxt, TextView filePath,
      LinearLayoutCompat idBottomLayout, AppCompatButton idCancel, TextView idUpgradeNowBanner,
      AppCompatButton idUpload, RecyclerView list, AppCompatButton permissionTurnOn,
      RelativeLayout progress, SwipeRefreshLayout refreshData, ProgressBar titleProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.emptyTxt = emptyTxt;
    this.filePath = filePath;
    this.idBottomLayout = idBottomLayout;
    this.idCancel = idCancel;
    this.idUpgradeNowBanner = idUpgradeNowBanner;
    this.idUpload = idUpload;
    this.list = list;
    this.permissionTurnOn = permissionTurnOn;
    this.progress = progress;
    this.refreshData = refreshData;
    this.titleProgressBar = titleProgressBar;
  }

  /**
   * A null view model is accepted: on the next pass, loading reads as false, so the upload button
   * is enabled and the progress overlay is GONE.
   */
  public abstract void setViewModel(@Nullable SelectCloudUploadFolderViewModel viewModel);

  @Nullable
  public SelectCloudUploadFolderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static SelectCloudUploadFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout attributes on the root element that need a parent are not
   * applied.
   */
  @NonNull
  public static SelectCloudUploadFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectCloudUploadFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectCloudUploadFolderBinding>inflateInternal(inflater, R.layout.select_cloud_upload_folder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectCloudUploadFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectCloudUploadFolderBinding>inflateInternal(inflater, R.layout.select_cloud_upload_folder, null, false, component);
  }

  /**
   * Binds to a view inflated elsewhere from select_cloud_upload_folder rather than creating views.
   */
  public static SelectCloudUploadFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectCloudUploadFolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SelectCloudUploadFolderBinding)bind(component, view, R.layout.select_cloud_upload_folder);
  }
}
