/*
 * Declares the view handles and two bindable flags for the settings layout
 * R.layout.fragment_settings, plus the static entry points that produce a binding for it. Callers
 * either inflate the layout or bind a view that is already inflated. Both paths go through
 * ViewDataBinding with the default component and return a concrete subclass. The view fields are
 * fixed once constructed, while mIsScheduleSelected and mIsChargeSelected are mutable state that
 * the subclass reads when it refreshes the backup option icons.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;

/**
 * Abstract so that the two setters, which must also mark the binding for a refresh, live in the
 * subclass; the public final view fields let a fragment reach each view directly.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView applicationVersionTitle;

  @NonNull
  public final TextView automaticBackupTitle;

  @NonNull
  public final AppCompatTextView backupChargeDescription;

  /**
   * Paired with backupChargeStateEnabled: after a binding pass one of the two is VISIBLE and the
   * other INVISIBLE, depending on mIsChargeSelected.
   */
  @NonNull
  public final AppCompatImageView backupChargeStateDisabled;

  @NonNull
  public final AppCompatCheckBox backupChargeStateEnabled;

  @NonNull
  public final AppCompatTextView backupChargeTitle;

  @NonNull
  public final ConstraintLayout backupOnChargePreference;

  @NonNull
  public final AppCompatTextView backupScheduleDescription;

  @NonNull
  public final ConstraintLayout backupSchedulePreference;

  /**
   * Paired with backupScheduleStateEnabled: after a binding pass one of the two is VISIBLE and the
   * other INVISIBLE, depending on mIsScheduleSelected.
   */
  @NonNull
  public final AppCompatImageView backupScheduleStateDisabled;

  @NonNull
  public final AppCompatCheckBox backupScheduleStateEnabled;

  @NonNull
  public final AppCompatTextView backupScheduleTitle;

  @NonNull
  public final TextView backupSettingTitle;

  @NonNull
  public final TextView backupSpaceUsedTitle;

  @NonNull
  public final TextView backupSpaceUsedValue;

  @NonNull
  public final LinearLayout cellularDataLayout;

  @NonNull
  public final SwitchCompat cellularDataSwitch;

  @NonNull
  public final ImageView dateArrow;

  @NonNull
  public final TextView dateFormatId;

  @NonNull
  public final LinearLayout dateFormatLayout;

  @NonNull
  public final TextView dateTypeInput;

  @NonNull
  public final ImageView helpArrow;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final TextView helpTitle;

  @NonNull
  public final TextView idAbout;

  @NonNull
  public final TextView idDevicePrefernce;

  @NonNull
  public final LinearLayout passcodeLayout;

  @NonNull
  public final TextView passcodeLock;

  @NonNull
  public final TextView passcodeOnoff;

  @NonNull
  public final ImageView privacyArrow;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final TextView privacyTitle;

  @NonNull
  public final ImageView rateUsArrow;

  @NonNull
  public final LinearLayout rateUsLayout;

  @NonNull
  public final TextView rateUsTitle;

  @NonNull
  public final ImageView reportArrow;

  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final ImageView securityArrow;

  @NonNull
  public final TextView securityHeader;

  @NonNull
  public final TextView signOut;

  @NonNull
  public final AppCompatImageView themeArrow;

  @NonNull
  public final AppCompatTextView themeId;

  @NonNull
  public final ConstraintLayout themeLayout;

  @NonNull
  public final AppCompatTextView themeSelected;

  /**
   * Writing this public field directly sets no dirty bit, so the icons would not change; go
   * through setIsScheduleSelected so the next pass applies it.
   */
  @Bindable
  public boolean mIsScheduleSelected;

  /**
   * As with the schedule flag, change this only through setIsChargeSelected so the charge icons
   * are refreshed.
   */
  @Bindable
  public boolean mIsChargeSelected;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * must arrive in exactly this order, because each is stored in the field of the same position
   * below.
   */
  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appVersion, TextView applicationVersionTitle, TextView automaticBackupTitle,
      AppCompatTextView backupChargeDescription, AppCompatImageView backupChargeStateDisabled,
      AppCompatCheckBox backupChargeStateEnabled, AppCompatTextView backupChargeTitle,
      ConstraintLayout backupOnChargePreference, AppCompatTextView backupScheduleDescription,
      ConstraintLayout backupSchedulePreference, AppCompatImageView backupScheduleStateDisabled,
      AppCompatCheckBox backupScheduleStateEnabled, AppCompatTextView backupScheduleTitle,
      TextView backupSettingTitle, TextView backupSpaceUsedTitle, TextView backupSpaceUsedValue,
      LinearLayout cellularDataLayout, SwitchCompat cellularDataSwitch, ImageView dateArrow,
      TextView dateFormatId, LinearLayout dateFormatLayout, TextView dateTypeInput,
      ImageView helpArrow, LinearLayout helpLayout, TextView helpTitle, TextView idAbout,
      TextView idDevicePrefernce, LinearLayout passcodeLayout, TextView passcodeLock,
      TextView passcodeOnoff, ImageView privacyArrow, LinearLayout privacyLayout,
      TextView privacyTitle, ImageView rateUsArrow, LinearLayout rateUsLayout,
      TextView rateUsTitle, ImageView reportArrow, LinearLayout reportLayout,
      TextView reportTitle, ImageView securityArrow, TextView securityHeader, TextView signOut,
      AppCompatImageView themeArrow, AppCompatTextView themeId, ConstraintLayout themeLayout,
      AppCompatTextView themeSelected) {
    // Java requires the ViewDataBinding constructor to receive the root view and component before
    // any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.applicationVersionTitle = applicationVersionTitle;
    this.automaticBackupTitle = automaticBackupTitle;
    this.backupChargeDescription = backupChargeDescription;
    this.backupChargeStateDisabled = backupChargeStateDisabled;
    this.backupChargeStateEnabled = backupChargeStateEnabled;
    this.backupChargeTitle = backupChargeTitle;
    this.backupOnChargePreference = backupOnChargePreference;
    this.backupScheduleDescription = backupScheduleDescription;
    this.backupSchedulePreference = backupSchedulePreference;
    this.backupScheduleStateDisabled = backupScheduleStateDisabled;
    this.backupScheduleStateEnabled = backupScheduleStateEnabled;
    this.backupScheduleTitle = backupScheduleTitle;
    this.backupSettingTitle = backupSettingTitle;
    this.backupSpaceUsedTitle = backupSpaceUsedTitle;
    this.backupSpaceUsedValue = backupSpaceUsedValue;
    this.cellularDataLayout = cellularDataLayout;
    this.cellularDataSwitch = cellularDataSwitch;
    this.dateArrow = dateArrow;
    this.dateFormatId = dateFormatId;
    this.dateFormatLayout = dateFormatLayout;
    this.dateTypeInput = dateTypeInput;
    this.helpArrow = helpArrow;
    this.helpLayout = helpLayout;
    this.helpTitle = helpTitle;
    this.idAbout = idAbout;
    this.idDevicePrefernce = idDevicePrefernce;
    this.passcodeLayout = passcodeLayout;
    this.passcodeLock = passcodeLock;
    this.passcodeOnoff = passcodeOnoff;
    this.privacyArrow = privacyArrow;
    this.privacyLayout = privacyLayout;
    this.privacyTitle = privacyTitle;
    this.rateUsArrow = rateUsArrow;
    this.rateUsLayout = rateUsLayout;
    this.rateUsTitle = rateUsTitle;
    this.reportArrow = reportArrow;
    this.reportLayout = reportLayout;
    this.reportTitle = reportTitle;
    this.securityArrow = securityArrow;
    this.securityHeader = securityHeader;
    this.signOut = signOut;
    this.themeArrow = themeArrow;
    this.themeId = themeId;
    this.themeLayout = themeLayout;
    this.themeSelected = themeSelected;
  }

  /**
   * The subclass stores the value and records the change so that the next binding pass updates the
   * schedule icons.
   */
  public abstract void setIsScheduleSelected(boolean isScheduleSelected);

  /**
   * Reads the field directly, so it returns the value last set even if the views have not been
   * rebound yet.
   */
  public boolean getIsScheduleSelected() {
    return mIsScheduleSelected;
  }

  public abstract void setIsChargeSelected(boolean isChargeSelected);

  public boolean getIsChargeSelected() {
    return mIsChargeSelected;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil.getDefaultComponent(), so any
   * globally set component is applied.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and without attaching, so the layout parameters of the root in XML
   * are not resolved against a container.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_settings detached, with an explicit component that may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. inflateInternal inflates the layout and returns the
    // binding built for it, cast to this type.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from the settings layout, using the default component.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id selects which binding class is built for the view, and the result is
    // cast to this type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
