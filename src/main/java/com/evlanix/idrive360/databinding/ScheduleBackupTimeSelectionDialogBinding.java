/*
 * Declares the base binding for the schedule-time dialog. It holds the day checkboxes, the time
 * texts, two dividers and the cancel and save buttons as final fields, plus a bindable view model
 * whose setter a subclass must supply. The static bind and inflate helpers pass this dialog's
 * layout resource and a binding component to ViewDataBinding, then cast the result to this type.
 * The overloads without a component use the default one from DataBindingUtil.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;
import com.evlanix.idrive360.dashboard.viewmodel.ScheduleBackupTimeSelectionViewModel;

public abstract class ScheduleBackupTimeSelectionDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatCheckBox daily;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatCheckBox friday;

  @NonNull
  public final AppCompatCheckBox monday;

  @NonNull
  public final AppCompatCheckBox saturday;

  @NonNull
  public final AppCompatButton saveScheduleOptions;

  @NonNull
  public final AppCompatTextView setTime;

  @NonNull
  public final AppCompatCheckBox sunday;

  @NonNull
  public final AppCompatCheckBox thursday;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatCheckBox tuesday;

  @NonNull
  public final AppCompatCheckBox wednesday;

  @Bindable
  public ScheduleBackupTimeSelectionViewModel mViewModel;

  public ScheduleBackupTimeSelectionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton cancel, AppCompatCheckBox daily, View divider1,
      View divider2, AppCompatCheckBox friday, AppCompatCheckBox monday,
      AppCompatCheckBox saturday, AppCompatButton saveScheduleOptions, AppCompatTextView setTime,
      AppCompatCheckBox sunday, AppCompatCheckBox thursday, AppCompatTextView time,
      AppCompatCheckBox tuesday, AppCompatCheckBox wednesday) {
    // The local field count tells ViewDataBinding how many observable fields the subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.daily = daily;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.friday = friday;
    this.monday = monday;
    this.saturday = saturday;
    this.saveScheduleOptions = saveScheduleOptions;
    this.setTime = setTime;
    this.sunday = sunday;
    this.thursday = thursday;
    this.time = time;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
  }

  /**
   * Implemented by the subclass, which owns the dirty flags and the code that pushes model values
   * into the views.
   */
  public abstract void setViewModel(@Nullable ScheduleBackupTimeSelectionViewModel viewModel);

  @Nullable
  public ScheduleBackupTimeSelectionViewModel getViewModel() {
    return mViewModel;
  }

  public static ScheduleBackupTimeSelectionDialogBinding bind(@NonNull View view) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleBackupTimeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleBackupTimeSelectionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for a view that has already been inflated from this dialog's layout. The
    // cast assumes the binding made for that layout resource is a subclass of this type.
    return (ScheduleBackupTimeSelectionDialogBinding)bind(component, view, R.layout.schedule_backup_time_selection_dialog);
  }

  @Deprecated
  @NonNull
  public static ScheduleBackupTimeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step. attachToRoot keeps its
    // LayoutInflater meaning: with true, the new view is added to root.
    return (ScheduleBackupTimeSelectionDialogBinding)inflateInternal(inflater, R.layout.schedule_backup_time_selection_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleBackupTimeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleBackupTimeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout_ attributes from the XML are not applied, and the
    // view stays detached until the caller adds it.
    return (ScheduleBackupTimeSelectionDialogBinding)inflateInternal(inflater, R.layout.schedule_backup_time_selection_dialog, null, false, component);
  }
}
