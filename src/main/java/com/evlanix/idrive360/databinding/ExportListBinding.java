/*
 * Exposes the single RecyclerView of the export_list layout, along with static helpers that
 * inflate that layout or bind an already inflated view. It declares no bindable variables, so
 * callers fill the list directly through the list field.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlanix.idrive360.R;

public abstract class ExportListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * The subclass passes 0 local fields because nothing in the layout is observed.
   */
  public ExportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static ExportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExportListBinding>inflateInternal(inflater, R.layout.export_list, root, attachToRoot, component);
  }

  @NonNull
  public static ExportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ExportListBinding>inflateInternal(inflater, R.layout.export_list, null, false, component);
  }

  public static ExportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExportListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from export_list; the layout id selects the binding class to use.
    return (ExportListBinding)bind(component, view, R.layout.export_list);
  }
}
