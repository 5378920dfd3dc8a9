/*
 * Declares the views of a files screen, two bindable variables (a FilesViewModel and a nullable
 * Boolean music flag) and static helpers that inflate the files_fragment layout or bind an
 * existing view. The constructor stores each view it is given in a final field. A subclass
 * supplies those views and implements the two setters, while the getters return whatever was last
 * stored in the fields.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlanix.idrive360.R;
import com.evlanix.idrive360.dashboard.viewmodel.FilesViewModel;

public abstract class FilesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView empty;

  @NonNull
  public final AppCompatTextView emptyTxt;

  @NonNull
  public final LinearLayoutCompat idBackupHeader;

  @NonNull
  public final LinearLayoutCompat idBottomLayout;

  @NonNull
  public final AppCompatButton idCancel;

  @NonNull
  public final AppCompatTextView idInfo;

  @NonNull
  public final AppCompatTextView idInfoStart;

  @NonNull
  public final AppCompatButton idUpload;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatButton permissionTurnOn;

  @NonNull
  public final LinearLayoutCompat progress;

  @NonNull
  public final ProgressBar titleProgressBar;

  /**
   * Null until a view model is set; getVm returns the field as it is stored.
   */
  @Bindable
  public FilesViewModel mVm;

  /**
   * A boxed Boolean, so it can be null as well as true or false; code that reads it through the
   * getter has to allow for null.
   */
  @Bindable
  public Boolean mShowOnlyMusic;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch; the
   * views that follow are stored in the order given, so the caller must pass them in that order.
   */
  public FilesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView empty, AppCompatTextView emptyTxt, LinearLayoutCompat idBackupHeader,
      LinearLayoutCompat idBottomLayout, AppCompatButton idCancel, AppCompatTextView idInfo,
      AppCompatTextView idInfoStart, AppCompatButton idUpload, RecyclerView list,
      AppCompatButton permissionTurnOn, LinearLayoutCompat progress, ProgressBar titleProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.emptyTxt = emptyTxt;
    this.idBackupHeader = idBackupHeader;
    this.idBottomLayout = idBottomLayout;
    this.idCancel = idCancel;
    this.idInfo = idInfo;
    this.idInfoStart = idInfoStart;
    this.idUpload = idUpload;
    this.list = list;
    this.permissionTurnOn = permissionTurnOn;
    this.progress = progress;
    this.titleProgressBar = titleProgressBar;
  }

  @Nullable
  public FilesViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind; assigning mVm directly
   * would skip that step.
   */
  public abstract void setVm(@Nullable FilesViewModel vm);

  @Nullable
  public Boolean getShowOnlyMusic() {
    return mShowOnlyMusic;
  }

  public abstract void setShowOnlyMusic(@Nullable Boolean showOnlyMusic);

  @NonNull
  public static FilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilesFragmentBinding>inflateInternal(inflater, R.layout.files_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FilesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root to a container.
    return ViewDataBinding.<FilesFragmentBinding>inflateInternal(inflater, R.layout.files_fragment, null, false, component);
  }

  public static FilesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from files_fragment; the layout id selects the binding class to use.
    return (FilesFragmentBinding)bind(component, view, R.layout.files_fragment);
  }
}
