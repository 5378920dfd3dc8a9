/*
 * Declares the binding for one calendar event row. It holds final references to the date and title
 * text, an icon, a checkbox image and a divider, plus two bindable booleans for edit mode and
 * selection. Setters are left abstract for the concrete binding, getters return the stored fields,
 * and static inflate and bind methods tie the class to its layout resource.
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

public abstract class CalendarEventListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView eventDate;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView idCheckboxImage;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View viewDivider;

  /**
   * These are primitive booleans, so both read false until a setter stores a value, and unlike
   * boxed inputs they cannot be null.
   */
  @Bindable
  public boolean mEditMode;

  @Bindable
  public boolean mSelected;

  public CalendarEventListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView eventDate, AppCompatImageView icon,
      AppCompatImageView idCheckboxImage, AppCompatTextView title, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventDate = eventDate;
    this.icon = icon;
    this.idCheckboxImage = idCheckboxImage;
    this.title = title;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static CalendarEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarEventListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarEventListItemBinding>inflateInternal(inflater, R.layout.calendar_event_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CalendarEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarEventListItemBinding>inflateInternal(inflater, R.layout.calendar_event_list_item, null, false, component);
  }

  /**
   * Without a component argument, the default from DataBindingUtil is used. The cast in bind then
   * requires the view to be the root of this layout.
   */
  public static CalendarEventListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarEventListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalendarEventListItemBinding)bind(component, view, R.layout.calendar_event_list_item);
  }

  /**
   * getEditMode reads mEditMode directly, so an implementation that does not store the value
   * leaves the getter returning the old one.
   */
  public abstract void setEditMode(boolean editMode);

  public boolean getEditMode() {
    return mEditMode;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }
}
