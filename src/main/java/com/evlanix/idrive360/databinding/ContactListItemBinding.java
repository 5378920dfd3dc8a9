/*
 * Declares the bound views and two boolean variables of a contact list row, plus static helpers
 * that inflate the contact_list_item layout or bind an existing view to it. Callers change edit
 * mode and selection through the abstract setters, which the subclass implements to record the
 * change and schedule a rebind; the getters just read the fields.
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

public abstract class ContactListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView idCheckboxImage;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View viewDivider;

  /**
   * False until set; the implementation shows the check image only while this is true.
   */
  @Bindable
  public boolean mEditMode;

  /**
   * Drives the selected state of the check image through a binding adapter in the implementation.
   */
  @Bindable
  public boolean mSelected;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the row passes 0
   * because both of its variables are plain booleans.
   */
  public ContactListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatImageView idCheckboxImage, AppCompatTextView title,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.idCheckboxImage = idCheckboxImage;
    this.title = title;
    this.viewDivider = viewDivider;
  }

  public boolean getEditMode() {
    return mEditMode;
  }

  public abstract void setEditMode(boolean editMode);

  public boolean getSelected() {
    return mSelected;
  }

  public abstract void setSelected(boolean selected);

  @NonNull
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactListItemBinding>inflateInternal(inflater, R.layout.contact_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout params from a container until it is added
    // to one.
    return ViewDataBinding.<ContactListItemBinding>inflateInternal(inflater, R.layout.contact_list_item, null, false, component);
  }

  public static ContactListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from contact_list_item; the layout id selects the binding class to
    // use.
    return (ContactListItemBinding)bind(component, view, R.layout.contact_list_item);
  }
}
