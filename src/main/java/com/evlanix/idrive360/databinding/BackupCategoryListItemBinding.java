/*
 * Holds typed references to the nine views of the backup_category_list_item layout together with
 * three bindable values: a CategoryItem, a CategoryUIResources and an UploadStatus. The setters
 * are abstract, left to a subclass that records each change and requests a rebind, while the
 * getters return the stored fields and give null until a value is set. The static inflate and bind
 * factories supply the default component from DataBindingUtil and delegate to ViewDataBinding,
 * which inflates or looks up the layout and returns a binding of this type.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;
import com.evlanix.idrive360.dashboard.enums.CategoryUIResources;
import com.evlanix.idrive360.dashboard.model.CategoryItem;
import com.evlanix.idrive360.upload.enums.UploadStatus;

public abstract class BackupCategoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView categoryDescription;

  @NonNull
  public final ConstraintLayout categoryItemContent;

  @NonNull
  public final AppCompatImageView idCancel;

  @NonNull
  public final AppCompatImageView idCheckBox;

  @NonNull
  public final AppCompatImageView idListimage;

  @NonNull
  public final AppCompatTextView listData;

  @NonNull
  public final ProgressBar progressBackupAll;

  @NonNull
  public final AppCompatTextView progressText;

  @NonNull
  public final View viewDivider;

  /**
   * The three bindable fields are public, but values go to the views only through the matching
   * abstract setters; assigning a field directly changes only what its getter returns.
   */
  @Bindable
  public CategoryItem mCategory;

  @Bindable
  public CategoryUIResources mUiData;

  @Bindable
  public UploadStatus mUploadStatus;

  /**
   * Each view is stored once and never reassigned; _localFieldCount is passed through to the base
   * class for the subclass's observed slots.
   */
  public BackupCategoryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView categoryDescription,
      ConstraintLayout categoryItemContent, AppCompatImageView idCancel,
      AppCompatImageView idCheckBox, AppCompatImageView idListimage, AppCompatTextView listData,
      ProgressBar progressBackupAll, AppCompatTextView progressText, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryDescription = categoryDescription;
    this.categoryItemContent = categoryItemContent;
    this.idCancel = idCancel;
    this.idCheckBox = idCheckBox;
    this.idListimage = idListimage;
    this.listData = listData;
    this.progressBackupAll = progressBackupAll;
    this.progressText = progressText;
    this.viewDivider = viewDivider;
  }

  /**
   * All three setters accept null, matching the nullable getters.
   */
  public abstract void setCategory(@Nullable CategoryItem category);

  @Nullable
  public CategoryItem getCategory() {
    return mCategory;
  }

  public abstract void setUiData(@Nullable CategoryUIResources uiData);

  @Nullable
  public CategoryUIResources getUiData() {
    return mUiData;
  }

  public abstract void setUploadStatus(@Nullable UploadStatus uploadStatus);

  @Nullable
  public UploadStatus getUploadStatus() {
    return mUploadStatus;
  }

  @NonNull
  public static BackupCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BackupCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BackupCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches the returned root view.
    return ViewDataBinding.<BackupCategoryListItemBinding>inflateInternal(inflater, R.layout.backup_category_list_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BackupCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given with attachToRoot false, LayoutInflater still uses the parent to build
    // the root's layout parameters.
    return ViewDataBinding.<BackupCategoryListItemBinding>inflateInternal(inflater, R.layout.backup_category_list_item, root, attachToRoot, component);
  }

  public static BackupCategoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackupCategoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view using this layout id and casts it to this
    // type.
    return (BackupCategoryListItemBinding)bind(component, view, R.layout.backup_category_list_item);
  }
}
