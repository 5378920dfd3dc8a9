/*
 * Declares the typed binding for a sub-folder row: the root ConstraintLayout exposed as
 * categorySubFolder, plus the isSelected and title values that the subclass binds. Getters return
 * the stored fields directly. The setters are abstract so the implementation can mark dirty bits
 * and schedule a rebind. Every inflate and bind helper ends in ViewDataBinding with the
 * auto_backup_category_sub_folder_layout resource, and the shorter overloads fill in the default
 * component.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;

/**
 * Folder row of a selective category in the auto-backup list.
 */
public abstract class AutoBackupCategorySubFolderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout categorySubFolder;

  /**
   * The subclass setter writes this before marking its dirty bit, so getIsSelected reflects the
   * last value set even before the views update.
   */
  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected String mTitle;

  protected AutoBackupCategorySubFolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout categorySubFolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySubFolder = categorySubFolder;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static AutoBackupCategorySubFolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated row is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoBackupCategorySubFolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AutoBackupCategorySubFolderLayoutBinding>inflateInternal(inflater, R.layout.auto_backup_category_sub_folder_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AutoBackupCategorySubFolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoBackupCategorySubFolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent layout params.
    return ViewDataBinding.<AutoBackupCategorySubFolderLayoutBinding>inflateInternal(inflater, R.layout.auto_backup_category_sub_folder_layout, null, false, component);
  }

  public static AutoBackupCategorySubFolderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoBackupCategorySubFolderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and casts it to this type.
    return (AutoBackupCategorySubFolderLayoutBinding)bind(component, view, R.layout.auto_backup_category_sub_folder_layout);
  }
}
