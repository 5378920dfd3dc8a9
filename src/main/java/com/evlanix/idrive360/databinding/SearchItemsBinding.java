/*
 * Abstract binding for the search_items layout: it holds the icon, title, path, save-time and
 * divider views, plus two bindable values, whether the item is a directory and its server path.
 * Every static inflate and bind method passes R.layout.search_items to ViewDataBinding, and the
 * shorter forms supply DataBindingUtil's default component. The concrete subclass implements the
 * setters and the code that applies the values to the views.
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

public abstract class SearchItemsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView path;

  @NonNull
  public final AppCompatTextView saveTime;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View viewDivider;

  /**
   * The subclass's setIsDir assigns this and schedules a rebind; assigning the public field
   * directly schedules nothing.
   */
  @Bindable
  public boolean mIsDir;

  @Bindable
  public String mServerPath;

  /**
   * Receives views the subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observable fields the binding watches.
   */
  public SearchItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView path, AppCompatTextView saveTime,
      AppCompatTextView title, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.path = path;
    this.saveTime = saveTime;
    this.title = title;
    this.viewDivider = viewDivider;
  }

  public abstract void setIsDir(boolean isDir);

  public boolean getIsDir() {
    return mIsDir;
  }

  public abstract void setServerPath(@Nullable String serverPath);

  @Nullable
  public String getServerPath() {
    return mServerPath;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters; with true, the inflated
   * view is added to it.
   */
  @NonNull
  public static SearchItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is detached and root-level layout attributes that need
   * a parent are not applied.
   */
  @NonNull
  public static SearchItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchItemsBinding>inflateInternal(inflater, R.layout.search_items, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchItemsBinding>inflateInternal(inflater, R.layout.search_items, null, false, component);
  }

  /**
   * Wraps a view already inflated from search_items instead of creating new views; the cast
   * assumes the view came from that layout.
   */
  public static SearchItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchItemsBinding)bind(component, view, R.layout.search_items);
  }
}
