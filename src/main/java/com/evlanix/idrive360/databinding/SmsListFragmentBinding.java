/*
 * Holds direct references to the views of the sms_list_fragment layout and the SMSViewModel bound
 * to it. Its static factories create the binding either by inflating that layout or by attaching
 * to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The abstract setViewModel leaves storing the model and
 * scheduling a rebind to a subclass, while getViewModel only reads the stored field back.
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
import com.evlanix.idrive360.restore.viewmodel.SMSViewModel;

public abstract class SmsListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyList;

  @NonNull
  public final TextView emptySearch;

  @NonNull
  public final AppCompatTextView loadingText;

  @NonNull
  public final AppCompatButton pickVersion;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final AppCompatTextView smsBackedUpDate;

  @NonNull
  public final RecyclerView smsListRecyclerView;

  @NonNull
  public final ProgressBar titleProgressBar;

  /**
   * Null until setViewModel stores a model; subclasses read this field when they refresh the
   * views.
   */
  @Bindable
  public SMSViewModel mViewModel;

  /**
   * Receives views already located in the inflated hierarchy and keeps them as the public fields;
   * _localFieldCount is the number of observable slots the subclass watches and goes unchanged to
   * ViewDataBinding.
   */
  public SmsListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyList, TextView emptySearch, AppCompatTextView loadingText,
      AppCompatButton pickVersion, RelativeLayout progress, AppCompatTextView smsBackedUpDate,
      RecyclerView smsListRecyclerView, ProgressBar titleProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyList = emptyList;
    this.emptySearch = emptySearch;
    this.loadingText = loadingText;
    this.pickVersion = pickVersion;
    this.progress = progress;
    this.smsBackedUpDate = smsBackedUpDate;
    this.smsListRecyclerView = smsListRecyclerView;
    this.titleProgressBar = titleProgressBar;
  }

  public abstract void setViewModel(@Nullable SMSViewModel viewModel);

  @Nullable
  public SMSViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and its layout parameters from the
    // XML are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sms_list_fragment, null, false, component);
  }

  @NonNull
  public static SmsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<SmsListFragmentBinding>inflateInternal(inflater, R.layout.sms_list_fragment, root, attachToRoot, component);
  }

  public static SmsListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmsListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from sms_list_fragment, since the binding class is
    // looked up by that layout id.
    return (SmsListFragmentBinding)bind(component, view, R.layout.sms_list_fragment);
  }
}
