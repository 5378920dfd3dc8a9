/*
 * Declares the view handles and the view-model slot for the contact list fragment layout: the
 * list, its empty-state texts, the version picker button, the progress views and a plain view. The
 * implementing class supplies setViewModel, which also schedules a rebind. Callers reach an
 * instance through the inflate overloads or bind, and every path resolves the
 * fragment_contact_list resource.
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
import com.evlanix.idrive360.restore.viewmodel.ContactsViewModel;

public abstract class FragmentContactListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contactBackedUpDate;

  @NonNull
  public final RecyclerView contactList;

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

  /**
   * Typed as a plain View, so only base View methods are available through this handle.
   */
  @NonNull
  public final View view;

  /**
   * Holds the current view model, which getViewModel and the implementation's executeBindings
   * read. The implementation's setViewModel writes it and marks the binding dirty; assigning the
   * field directly schedules no rebind.
   */
  @Bindable
  public ContactsViewModel mViewModel;

  /**
   * Each view is stored once in a final field. The local field count tells the base class how many
   * LiveData sources the implementation may observe.
   */
  public FragmentContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contactBackedUpDate, RecyclerView contactList, AppCompatTextView empty,
      TextView emptyList, TextView emptySearch, AppCompatButton pickVersion, RelativeLayout progress,
      ProgressBar titleProgressBar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactBackedUpDate = contactBackedUpDate;
    this.contactList = contactList;
    this.empty = empty;
    this.emptyList = emptyList;
    this.emptySearch = emptySearch;
    this.pickVersion = pickVersion;
    this.progress = progress;
    this.titleProgressBar = titleProgressBar;
    this.view = view;
  }

  /**
   * Implementations must store the model and request a rebind, so the views reflect the new
   * model's state.
   */
  public abstract void setViewModel(@Nullable ContactsViewModel viewModel);

  @Nullable
  public ContactsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so every overload yields a view tree from
    // fragment_contact_list.
    return ViewDataBinding.<FragmentContactListBinding>inflateInternal(inflater, R.layout.fragment_contact_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so no parent layout params are applied. The
    // caller adds the root view itself.
    return ViewDataBinding.<FragmentContactListBinding>inflateInternal(inflater, R.layout.fragment_contact_list, null, false, component);
  }

  public static FragmentContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already come from fragment_contact_list. The base bind resolves the binding by
    // that layout id before this cast.
    return (FragmentContactListBinding)bind(component, view, R.layout.fragment_contact_list);
  }
}
