/*
 * Declares the binding for the selective-backup header layout. It holds final references to the
 * header's title text, its checkbox and its root ConstraintLayout, and offers static factories
 * that inflate or wrap that layout. There are no bindable variables, so callers only use it for
 * direct view access.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;

public abstract class BackupallSelectiveBackupHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView albumHeaderText;

  @NonNull
  public final AppCompatCheckBox checkboxSelectAlbum;

  @NonNull
  public final ConstraintLayout layoutHeader;

  /**
   * The concrete subclass passes in the views already resolved. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  public BackupallSelectiveBackupHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView albumHeaderText,
      AppCompatCheckBox checkboxSelectAlbum, ConstraintLayout layoutHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumHeaderText = albumHeaderText;
    this.checkboxSelectAlbum = checkboxSelectAlbum;
    this.layoutHeader = layoutHeader;
  }

  @NonNull
  public static BackupallSelectiveBackupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component, so every
    // inflate path ends in inflateInternal with this layout's resource id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BackupallSelectiveBackupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackupallSelectiveBackupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BackupallSelectiveBackupHeaderBinding>inflateInternal(inflater, R.layout.backupall_selective_backup_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BackupallSelectiveBackupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BackupallSelectiveBackupHeaderBinding>inflateInternal(inflater, R.layout.backupall_selective_backup_header, null, false, component);
  }

  public static BackupallSelectiveBackupHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackupallSelectiveBackupHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of this layout, since bind looks up the concrete
    // binding by the layout id.
    return (BackupallSelectiveBackupHeaderBinding)bind(component, view, R.layout.backupall_selective_backup_header);
  }
}
