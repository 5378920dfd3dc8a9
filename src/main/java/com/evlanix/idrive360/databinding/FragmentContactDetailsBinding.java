/*
 * Declares the view handles and the view-model slot for the contact details fragment layout, and
 * leaves the setter that schedules updates to the implementing class. Callers get an instance
 * either by inflating the layout through one of the inflate overloads or by attaching to an
 * already inflated view with bind. Every path ends in the ViewDataBinding helpers with the same
 * fragment_contact_details resource.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;
import com.evlanix.idrive360.restore.viewmodel.ContactDetailsViewModel;

public abstract class FragmentContactDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView contactIcon;

  @NonNull
  public final LinearLayoutCompat contactInfo;

  @NonNull
  public final FrameLayout lockUI;

  @NonNull
  public final AppCompatButton restoreContact;

  @NonNull
  public final AppCompatButton shareContact;

  /**
   * Holds the current view model, which getVm and the implementation's executeBindings read. The
   * implementation's setVm writes it and also marks the binding dirty; writing this public field
   * directly schedules nothing.
   */
  @Bindable
  public ContactDetailsViewModel mVm;

  /**
   * The view fields are final and assigned once here. The local field count tells the base class
   * how many observable sources the implementation may register for change callbacks.
   */
  public FragmentContactDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView contactIcon, LinearLayoutCompat contactInfo, FrameLayout lockUI,
      AppCompatButton restoreContact, AppCompatButton shareContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactIcon = contactIcon;
    this.contactInfo = contactInfo;
    this.lockUI = lockUI;
    this.restoreContact = restoreContact;
    this.shareContact = shareContact;
  }

  /**
   * Implementations must store the model and request a rebind, so the views pick up the new
   * model's values.
   */
  public abstract void setVm(@Nullable ContactDetailsViewModel vm);

  @Nullable
  public ContactDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component set as default on DataBindingUtil, which is null unless one has been
    // configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so the inflated view always comes from
    // fragment_contact_details, whatever parent is given.
    return ViewDataBinding.<FragmentContactDetailsBinding>inflateInternal(inflater, R.layout.fragment_contact_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no parent layout params are applied. The
    // caller must add the root view itself.
    return ViewDataBinding.<FragmentContactDetailsBinding>inflateInternal(inflater, R.layout.fragment_contact_details, null, false, component);
  }

  public static FragmentContactDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_contact_details. The base bind resolves the binding for
    // that layout id, and the result is then cast to this type.
    return (FragmentContactDetailsBinding)bind(component, view, R.layout.fragment_contact_details);
  }
}
