/*
 * Declares the view holder for a row layout with two image views and four text views, which it
 * exposes as final fields. It also holds two boolean variables, editMode and selected. Their
 * setters are abstract so the implementation can mark them dirty and schedule a rebind, while the
 * getters just read the stored fields. All the static inflate and bind overloads resolve through
 * R.layout.item_call_logs_restore.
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
 * Binding for the item_call_logs_restore layout.
 */
public abstract class ItemCallLogsRestoreBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView checkBoxCalllog;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgCallStatus;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCallDuration;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCallTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMobileNo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvName;

  /**
   * The implementation reads this in executeBindings to show or hide checkBoxCalllog. It stays
   * false until setEditMode is called.
   */
  @Bindable
  protected boolean mEditMode;

  /**
   * Passed to the setSelected binding adapter for checkBoxCalllog when its dirty bit is set.
   */
  @Bindable
  protected boolean mSelected;


  /**
   * The six views must arrive in the order the fields are declared, which is the order the
   * implementation casts them from bindings slots 1, 2, 5, 6, 4 and 3.
   */
  public ItemCallLogsRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView checkBoxCalllog,
      androidx.appcompat.widget.AppCompatImageView imgCallStatus,
      androidx.appcompat.widget.AppCompatTextView tvCallDuration,
      androidx.appcompat.widget.AppCompatTextView tvCallTime,
      androidx.appcompat.widget.AppCompatTextView tvMobileNo,
      androidx.appcompat.widget.AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxCalllog = checkBoxCalllog;
    this.imgCallStatus = imgCallStatus;
    this.tvCallDuration = tvCallDuration;
    this.tvCallTime = tvCallTime;
    this.tvMobileNo = tvMobileNo;
    this.tvName = tvName;
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind. The view only changes
   * after executeBindings runs.
   */
  public abstract void setEditMode(@Nullable boolean editMode);

  @Nullable
  public boolean getEditMode() {
    return mEditMode;
  }

  public abstract void setSelected(@Nullable boolean selected);

  @Nullable
  public boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemCallLogsRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallLogsRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new view to root only when attachToRoot is true. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemCallLogsRestoreBinding>inflateInternal(inflater, R.layout.item_call_logs_restore, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCallLogsRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallLogsRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCallLogsRestoreBinding>inflateInternal(inflater, R.layout.item_call_logs_restore, null, false, component);
  }

  public static ItemCallLogsRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallLogsRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCallLogsRestoreBinding)bind(component, view, R.layout.item_call_logs_restore);
  }
}
