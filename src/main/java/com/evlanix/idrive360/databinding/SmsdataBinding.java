/*
 * Holds the views of one row of the smsdata layout together with two bindable flags, selected and
 * editMode. Its static factories create the binding by inflating that layout or by attaching to an
 * existing view inflated from it. The factories without a component argument use
 * DataBindingUtil.getDefaultComponent(), and all of them go through ViewDataBinding with the
 * layout id. The setters are abstract so a subclass can record the change and schedule a rebind;
 * the getters only read the fields.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;

public abstract class SmsdataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkBox1;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final ImageView idListimage;

  @NonNull
  public final RelativeLayout layoutData;

  @NonNull
  public final AppCompatTextView listdata;

  @NonNull
  public final View viewDivider;

  /**
   * Primitive flags, so both read false until their setters run.
   */
  @Bindable
  public boolean mSelected;

  @Bindable
  public boolean mEditMode;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and each view argument is stored as the
   * matching public field.
   */
  public SmsdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkBox1, AppCompatTextView date, ImageView idListimage,
      RelativeLayout layoutData, AppCompatTextView listdata, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox1 = checkBox1;
    this.date = date;
    this.idListimage = idListimage;
    this.layoutData = layoutData;
    this.listdata = listdata;
    this.viewDivider = viewDivider;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }

  public abstract void setEditMode(boolean editMode);

  public boolean getEditMode() {
    return mEditMode;
  }

  @NonNull
  public static SmsdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmsdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row view comes back detached and its XML layout parameters are
    // not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.smsdata, null, false, component);
  }

  @NonNull
  public static SmsdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmsdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row view is returned
    // without being added to it.
    return ViewDataBinding.<SmsdataBinding>inflateInternal(inflater, R.layout.smsdata, root, attachToRoot, component);
  }

  public static SmsdataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmsdataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from smsdata.
    return (SmsdataBinding)bind(component, view, R.layout.smsdata);
  }
}
