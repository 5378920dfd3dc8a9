/*
 * Holds typed references to the views of the fragment_backup_all layout and one bindable
 * BackupAllViewModel variable. Eight category rows are themselves bindings of an included
 * list-item layout, so each row's own views are reached through its BackupCategoryListItemBinding
 * field. Every static inflate and bind factory goes through ViewDataBinding, which creates the
 * concrete subclass for this layout. That subclass supplies the implementation of setViewModel.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;
import com.evlanix.idrive360.dashboard.viewmodel.BackupAllViewModel;

public abstract class FragmentBackupAllBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addOns;

  @NonNull
  public final ImageButton autoCameraUploadInfo;

  @NonNull
  public final TextView autoCameraUploadText;

  @NonNull
  public final SwitchCompat autoCameraUploadToggle;

  @NonNull
  public final ScrollView categoriesList;

  /**
   * Binding of an included row layout rather than a plain view. The same type is reused for each
   * of the eight categories below.
   */
  @NonNull
  public final BackupCategoryListItemBinding categoryCalendar;

  @NonNull
  public final BackupCategoryListItemBinding categoryCallLogs;

  @NonNull
  public final BackupCategoryListItemBinding categoryContacts;

  @NonNull
  public final BackupCategoryListItemBinding categoryMusic;

  @NonNull
  public final BackupCategoryListItemBinding categoryOtherFiles;

  @NonNull
  public final BackupCategoryListItemBinding categoryPhotos;

  @NonNull
  public final BackupCategoryListItemBinding categorySms;

  @NonNull
  public final BackupCategoryListItemBinding categoryVideos;

  @NonNull
  public final RelativeLayout idAutoUploadLayout;

  @NonNull
  public final AppCompatButton idBackupAllButton;

  @NonNull
  public final AppCompatButton idSelectAll;

  @NonNull
  public final TextView idUpgradeNowBanner;

  @NonNull
  public final FrameLayout lockUI;

  @NonNull
  public final LinearLayoutCompat selectAllBackupNowContainer;

  /**
   * Read through getViewModel. The field stays null until the concrete subclass's setViewModel
   * assigns it.
   */
  @Bindable
  public BackupAllViewModel mViewModel;

  public FragmentBackupAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addOns, ImageButton autoCameraUploadInfo, TextView autoCameraUploadText,
      SwitchCompat autoCameraUploadToggle, ScrollView categoriesList,
      BackupCategoryListItemBinding categoryCalendar,
      BackupCategoryListItemBinding categoryCallLogs,
      BackupCategoryListItemBinding categoryContacts,
      BackupCategoryListItemBinding categoryMusic,
      BackupCategoryListItemBinding categoryOtherFiles,
      BackupCategoryListItemBinding categoryPhotos, BackupCategoryListItemBinding categorySms,
      BackupCategoryListItemBinding categoryVideos, RelativeLayout idAutoUploadLayout,
      AppCompatButton idBackupAllButton, AppCompatButton idSelectAll, TextView idUpgradeNowBanner,
      FrameLayout lockUI, LinearLayoutCompat selectAllBackupNowContainer) {
    // _localFieldCount comes from the concrete subclass and sizes the base class's table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addOns = addOns;
    this.autoCameraUploadInfo = autoCameraUploadInfo;
    this.autoCameraUploadText = autoCameraUploadText;
    this.autoCameraUploadToggle = autoCameraUploadToggle;
    this.categoriesList = categoriesList;
    this.categoryCalendar = categoryCalendar;
    this.categoryCallLogs = categoryCallLogs;
    this.categoryContacts = categoryContacts;
    this.categoryMusic = categoryMusic;
    this.categoryOtherFiles = categoryOtherFiles;
    this.categoryPhotos = categoryPhotos;
    this.categorySms = categorySms;
    this.categoryVideos = categoryVideos;
    this.idAutoUploadLayout = idAutoUploadLayout;
    this.idBackupAllButton = idBackupAllButton;
    this.idSelectAll = idSelectAll;
    this.idUpgradeNowBanner = idUpgradeNowBanner;
    this.lockUI = lockUI;
    this.selectAllBackupNowContainer = selectAllBackupNowContainer;
  }

  public abstract void setViewModel(@Nullable BackupAllViewModel viewModel);

  @Nullable
  public BackupAllViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBackupAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults to the app-wide binding component. With attachToRoot false, the root supplies only
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBackupAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is detached and has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackupAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_backup_all by resource id and returns the binding created
    // for it, typed as this class.
    return ViewDataBinding.<FragmentBackupAllBinding>inflateInternal(inflater, R.layout.fragment_backup_all, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBackupAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, but with a caller-chosen
    // component.
    return ViewDataBinding.<FragmentBackupAllBinding>inflateInternal(inflater, R.layout.fragment_backup_all, null, false, component);
  }

  public static FragmentBackupAllBinding bind(@NonNull View view) {
    // Uses the default component, as the other non-deprecated factories do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackupAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_backup_all instead of inflating a new one. The
    // cast assumes the view belongs to that layout.
    return (FragmentBackupAllBinding)bind(component, view, R.layout.fragment_backup_all);
  }
}
