/*
 * Abstract binding for the select_version_dialog layout, giving direct access to its versions
 * label, version list, progress container with its bar and loading text, and empty-state text. It
 * declares no bindable variables, so callers fill in and toggle these views themselves. Every
 * static factory hands R.layout.select_version_dialog to ViewDataBinding, and the shorter ones use
 * DataBindingUtil's default component.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlanix.idrive360.R;

public abstract class SelectVersionDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView loadingText;

  @NonNull
  public final LinearLayoutCompat progress;

  @NonNull
  public final ProgressBar titleProgressBar;

  @NonNull
  public final RecyclerView versionList;

  @NonNull
  public final AppCompatTextView versionsLabel;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  public SelectVersionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView emptyText, AppCompatTextView loadingText, LinearLayoutCompat progress,
      ProgressBar titleProgressBar, RecyclerView versionList, AppCompatTextView versionsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.loadingText = loadingText;
    this.progress = progress;
    this.titleProgressBar = titleProgressBar;
    this.versionList = versionList;
    this.versionsLabel = versionsLabel;
  }

  /**
   * With attachToRoot false, the parent only provides layout parameters; with true, the inflated
   * view is added to it.
   */
  @NonNull
  public static SelectVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is detached and root-level layout attributes that need
   * a parent are not applied.
   */
  @NonNull
  public static SelectVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectVersionDialogBinding>inflateInternal(inflater, R.layout.select_version_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectVersionDialogBinding>inflateInternal(inflater, R.layout.select_version_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from select_version_dialog instead of creating new views; the
   * cast assumes the view came from that layout.
   */
  public static SelectVersionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectVersionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectVersionDialogBinding)bind(component, view, R.layout.select_version_dialog);
  }
}
