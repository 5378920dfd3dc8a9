/*
 * Declares the typed handle for the calendar event details layout: one final field per view,
 * filled once by a subclass constructor, plus the bindable view model mVm, read through getVm and
 * replaced only through the abstract setVm. The static inflate and bind helpers resolve
 * R.layout.fragment_calendar_event_details through ViewDataBinding, which builds the concrete
 * subclass. The plain overloads pass DataBindingUtil's default component on to the deprecated ones
 * that take an explicit component. Callers set the view model afterwards so that the subclass can
 * drive the lock overlay.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;
import com.evlanix.idrive360.restore.viewmodel.CalendarEventDetailsViewModel;

/**
 * Abstract so that setVm and the rebind logic live in the subclass; the view fields are public and
 * final, so they never change after construction.
 */
public abstract class FragmentCalendarEventDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView alertDesc;

  @NonNull
  public final AppCompatImageView alertIcon;

  @NonNull
  public final AppCompatImageView calIcon;

  @NonNull
  public final AppCompatTextView calendarAlert;

  @NonNull
  public final AppCompatTextView calendarEndDate;

  @NonNull
  public final AppCompatTextView calendarEventTitle;

  @NonNull
  public final AppCompatTextView calendarStartDate;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView descriptionIcon;

  @NonNull
  public final AppCompatTextView descriptionLabel;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final AppCompatTextView locationLabel;

  /**
   * The frame whose visibility the subclass ties to the view model's lockUI value; it is the only
   * view here whose state is set by binding.
   */
  @NonNull
  public final FrameLayout lockUI;

  @NonNull
  public final AppCompatButton restoreEvent;

  @NonNull
  public final AppCompatImageView stroke1;

  @NonNull
  public final AppCompatImageView stroke2;

  @NonNull
  public final AppCompatImageView stroke3;

  @NonNull
  public final AppCompatImageView stroke4;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @Bindable
  public CalendarEventDetailsViewModel mVm;

  /**
   * _localFieldCount is how many observables the subclass tracks; each view argument must be the
   * instance found in the inflated layout, because the fields are final.
   */
  public FragmentCalendarEventDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView alertDesc, AppCompatImageView alertIcon,
      AppCompatImageView calIcon, AppCompatTextView calendarAlert,
      AppCompatTextView calendarEndDate, AppCompatTextView calendarEventTitle,
      AppCompatTextView calendarStartDate, AppCompatTextView description,
      AppCompatImageView descriptionIcon, AppCompatTextView descriptionLabel,
      AppCompatTextView location, AppCompatImageView locationIcon,
      AppCompatTextView locationLabel, FrameLayout lockUI, AppCompatButton restoreEvent,
      AppCompatImageView stroke1, AppCompatImageView stroke2, AppCompatImageView stroke3,
      AppCompatImageView stroke4, View viewDivider1, View viewDivider2, View viewDivider3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertDesc = alertDesc;
    this.alertIcon = alertIcon;
    this.calIcon = calIcon;
    this.calendarAlert = calendarAlert;
    this.calendarEndDate = calendarEndDate;
    this.calendarEventTitle = calendarEventTitle;
    this.calendarStartDate = calendarStartDate;
    this.description = description;
    this.descriptionIcon = descriptionIcon;
    this.descriptionLabel = descriptionLabel;
    this.location = location;
    this.locationIcon = locationIcon;
    this.locationLabel = locationLabel;
    this.lockUI = lockUI;
    this.restoreEvent = restoreEvent;
    this.stroke1 = stroke1;
    this.stroke2 = stroke2;
    this.stroke3 = stroke3;
    this.stroke4 = stroke4;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
  }

  /**
   * Null is accepted; in the subclass it makes the lock overlay GONE on the next pass.
   */
  public abstract void setVm(@Nullable CalendarEventDetailsViewModel vm);

  @Nullable
  public CalendarEventDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCalendarEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated view to root, while false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCalendarEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; inflateInternal inflates by layout id and returns the
    // binding the library creates for it.
    return ViewDataBinding.<FragmentCalendarEventDetailsBinding>inflateInternal(inflater, R.layout.fragment_calendar_event_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarEventDetailsBinding>inflateInternal(inflater, R.layout.fragment_calendar_event_details, null, false, component);
  }

  public static FragmentCalendarEventDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarEventDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses which binding class is built, so view should be the root of
    // fragment_calendar_event_details for the cast to hold.
    return (FragmentCalendarEventDetailsBinding)bind(component, view, R.layout.fragment_calendar_event_details);
  }
}
