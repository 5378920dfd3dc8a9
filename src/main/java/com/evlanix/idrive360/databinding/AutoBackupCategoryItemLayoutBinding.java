/*
 * Abstract binding for auto_backup_category_item_layout. It holds a check box image, an expand
 * indicator, a list image and a text view, plus two bindable variables. The setters for isExpanded
 * and uiData are abstract, so a subclass decides how a new value reaches the views. The getters
 * here only read the protected fields back, so they return whatever the subclass stored. inflate
 * and bind create or wrap the view tree, and they use the default binding component when none is
 * passed.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;
import com.evlanix.idrive360.dashboard.enums.CategoryUIResources;

/**
 * Header row of a category in the auto-backup list; uiData gives its icon and title.
 */
public abstract class AutoBackupCategoryItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView idCheckBox;

  @NonNull
  public final AppCompatImageView idExpandedIcon;

  @NonNull
  public final AppCompatImageView idListimage;

  @NonNull
  public final AppCompatTextView listData;

  /**
   * False until a value is set, since that is Java's default for a boolean field.
   */
  @Bindable
  protected boolean mIsExpanded;

  /**
   * Null until set, and setUiData accepts null, so readers of getUiData must handle a missing
   * value.
   */
  @Bindable
  protected CategoryUIResources mUiData;

  /**
   * Protected, so only a subclass can create it; each view argument is stored once and never
   * reassigned, because the fields are final.
   */
  protected AutoBackupCategoryItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView idCheckBox,
      AppCompatImageView idExpandedIcon,
      AppCompatImageView idListimage,
      AppCompatTextView listData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCheckBox = idCheckBox;
    this.idExpandedIcon = idExpandedIcon;
    this.idListimage = idListimage;
    this.listData = listData;
  }

  public abstract void setIsExpanded(boolean isExpanded);

  public boolean getIsExpanded() {
    return mIsExpanded;
  }

  public abstract void setUiData(@Nullable CategoryUIResources uiData);

  @Nullable
  public CategoryUIResources getUiData() {
    return mUiData;
  }

  @NonNull
  public static AutoBackupCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoBackupCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AutoBackupCategoryItemLayoutBinding>inflateInternal(inflater, R.layout.auto_backup_category_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AutoBackupCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoBackupCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root to a container.
    return ViewDataBinding.<AutoBackupCategoryItemLayoutBinding>inflateInternal(inflater, R.layout.auto_backup_category_item_layout, null, false, component);
  }

  public static AutoBackupCategoryItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoBackupCategoryItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AutoBackupCategoryItemLayoutBinding)bind(component, view, R.layout.auto_backup_category_item_layout);
  }
}
