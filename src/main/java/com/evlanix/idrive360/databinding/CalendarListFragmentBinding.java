/*
 * Declares typed references to the views of the calendar list screen layout and a bindable view
 * model slot. It also offers static factories that either inflate the layout or bind a view that
 * is already inflated. The overloads without a component argument forward to those that take
 * DataBindingUtil's default component, and those pass the calendar_list_fragment layout id to the
 * base class. A subclass supplies setViewModel and the logic that pushes view model state into the
 * views.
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
import com.evlanix.idrive360.restore.viewmodel.CalendarViewModel;

public abstract class CalendarListFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatTextView calendarBackedUpDate;

  @NonNull
  public final RecyclerView calendarEventList;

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
  public final ProgressBar titleProgressBar;

  @NonNull
  public final View view;

  /**
   * Holds the model set through setViewModel. Being Bindable, it can be announced with
   * notifyPropertyChanged when replaced.
   */
  @Bindable
  public CalendarViewModel mViewModel;

  /**
   * Receives views already located by the subclass and keeps them as final fields.
   * _localFieldCount is the number of observable values the subclass tracks in numbered slots.
   */
  public CalendarListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView calendarBackedUpDate,
      RecyclerView calendarEventList, AppCompatTextView empty, TextView emptyList,
      TextView emptySearch, AppCompatButton pickVersion, RelativeLayout progress,
      ProgressBar titleProgressBar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarBackedUpDate = calendarBackedUpDate;
    this.calendarEventList = calendarEventList;
    this.empty = empty;
    this.emptyList = emptyList;
    this.emptySearch = emptySearch;
    this.pickVersion = pickVersion;
    this.progress = progress;
    this.titleProgressBar = titleProgressBar;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable CalendarViewModel viewModel);

  @Nullable
  public CalendarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CalendarListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout parameters, and the inflated tree is added to
    // it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to construct for the inflated tree.
    return ViewDataBinding.<CalendarListFragmentBinding>inflateInternal(inflater, R.layout.calendar_list_fragment, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CalendarListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false inflate the tree without attaching it, so the caller adds getRoot()
    // itself.
    return ViewDataBinding.<CalendarListFragmentBinding>inflateInternal(inflater, R.layout.calendar_list_fragment, null, false, bindingComponent);
  }

  public static CalendarListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarListFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view's tree came from calendar_list_fragment, since the layout id
    // decides which binding type the library builds.
    return (CalendarListFragmentBinding)bind(bindingComponent, view, R.layout.calendar_list_fragment);
  }
}
