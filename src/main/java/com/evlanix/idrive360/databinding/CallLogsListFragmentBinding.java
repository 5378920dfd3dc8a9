/*
 * Declares typed references to the views of the call logs list screen layout and a bindable slot
 * for its view model. It also has static factories that inflate call_logs_list_fragment or attach
 * to a view that is already inflated. The overloads without a component argument forward to those
 * that take DataBindingUtil's default component, and those pass the layout id to the base class. A
 * subclass supplies setViewModel and the updates from view model state into these views.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlanix.idrive360.R;
import com.evlanix.idrive360.restore.viewmodel.CallLogsViewModel;

public abstract class CallLogsListFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatTextView backedUpToDate;

  @NonNull
  public final AppCompatTextView empty;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final TextView emptySearch;

  @NonNull
  public final AppCompatButton pickVersion;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar titleProgressBar;

  @NonNull
  public final View view;

  /**
   * Set through the subclass's setViewModel. The Bindable mark lets the replacement be announced
   * with notifyPropertyChanged.
   */
  @Bindable
  public CallLogsViewModel mViewModel;

  /**
   * Stores views that the subclass has already found in the inflated tree. _localFieldCount tells
   * the base class how many observable slots the subclass uses.
   */
  public CallLogsListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView backedUpToDate, AppCompatTextView empty, TextView emptyList,
      TextView emptySearch, AppCompatButton pickVersion, RelativeLayout progress,
      RecyclerView recyclerView, ProgressBar titleProgressBar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backedUpToDate = backedUpToDate;
    this.empty = empty;
    this.emptyList = emptyList;
    this.emptySearch = emptySearch;
    this.pickVersion = pickVersion;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.titleProgressBar = titleProgressBar;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable CallLogsViewModel viewModel);

  @Nullable
  public CallLogsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CallLogsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The tree is added to root only when attachToRoot is true. Otherwise root supplies only
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallLogsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallLogsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id decides which binding class the library instantiates for the inflated tree.
    return ViewDataBinding.<CallLogsListFragmentBinding>inflateInternal(inflater, R.layout.call_logs_list_fragment, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CallLogsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the inflated tree detached, so the caller must add getRoot()
    // to its own hierarchy.
    return ViewDataBinding.<CallLogsListFragmentBinding>inflateInternal(inflater, R.layout.call_logs_list_fragment, null, false, bindingComponent);
  }

  public static CallLogsListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallLogsListFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast succeeds only for a view inflated from call_logs_list_fragment, because the layout
    // id picks the binding type.
    return (CallLogsListFragmentBinding)bind(bindingComponent, view, R.layout.call_logs_list_fragment);
  }
}
