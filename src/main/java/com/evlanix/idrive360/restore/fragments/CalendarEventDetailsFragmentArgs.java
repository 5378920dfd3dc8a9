/*
 * Carries a destination's single required argument, a CalendarEventInfo stored in a HashMap under
 * the key calendarEvent. fromBundle and fromSavedStateHandle parse it and throw
 * IllegalArgumentException when the key is missing or maps to null, so parsed instances always
 * hold a non-null event; toBundle and toSavedStateHandle write it back out. The nested Builder
 * starts from an event or copies another instance, setCalendarEvent replaces the value, and build
 * copies the Builder's map into a new instance.
 */
package com.evlanix.idrive360.restore.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.evlanix.idrive360.upload.model.calendar.CalendarEventInfo;

import java.io.Serializable;
import java.util.HashMap;

public class CalendarEventDetailsFragmentArgs implements NavArgs {
  /**
   * Filled once by a parser or by Builder.build and not changed afterwards, since this class has
   * no setter.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private CalendarEventDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CalendarEventDetailsFragmentArgs(HashMap argumentsMap) {
    // putAll copies the mappings, so later Builder changes do not reach an already built instance;
    // the event object itself is shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CalendarEventDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CalendarEventDetailsFragmentArgs __result = new CalendarEventDetailsFragmentArgs();
    // Sets the app's class loader on the Bundle before reading, so the stored CalendarEventInfo
    // can be rebuilt from the app's classes.
    bundle.setClassLoader(CalendarEventDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("calendarEvent")) {
      CalendarEventInfo calendarEvent;
      // Checked at run time: a type that is neither Parcelable nor Serializable cannot be read
      // from a Bundle, so it fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(CalendarEventInfo.class) || Serializable.class.isAssignableFrom(CalendarEventInfo.class)) {
        calendarEvent = (CalendarEventInfo) bundle.get("calendarEvent");
      } else {
        throw new UnsupportedOperationException(CalendarEventInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (calendarEvent == null) {
        throw new IllegalArgumentException("Argument \"calendarEvent\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("calendarEvent", calendarEvent);
    } else {
      // calendarEvent has no default, so a Bundle without it is rejected instead of producing an
      // empty instance.
      throw new IllegalArgumentException("Required argument \"calendarEvent\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CalendarEventDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CalendarEventDetailsFragmentArgs __result = new CalendarEventDetailsFragmentArgs();
    if (savedStateHandle.contains("calendarEvent")) {
      CalendarEventInfo calendarEvent;
      // Unlike fromBundle, no Parcelable or Serializable check is made; a stored value of another
      // type fails at this cast with ClassCastException.
      calendarEvent = (CalendarEventInfo) savedStateHandle.get("calendarEvent");
      if (calendarEvent == null) {
        throw new IllegalArgumentException("Argument \"calendarEvent\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("calendarEvent", calendarEvent);
    } else {
      throw new IllegalArgumentException("Required argument \"calendarEvent\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CalendarEventInfo getCalendarEvent() {
    return (CalendarEventInfo) arguments.get("calendarEvent");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("calendarEvent")) {
      CalendarEventInfo calendarEvent = (CalendarEventInfo) arguments.get("calendarEvent");
      // Parcelable types go through putParcelable and Serializable ones through putSerializable,
      // matching what fromBundle reads back with bundle.get.
      if (Parcelable.class.isAssignableFrom(CalendarEventInfo.class) || calendarEvent == null) {
        __result.putParcelable("calendarEvent", (Parcelable) Parcelable.class.cast(calendarEvent));
      } else if (Serializable.class.isAssignableFrom(CalendarEventInfo.class)) {
        __result.putSerializable("calendarEvent", (Serializable) Serializable.class.cast(calendarEvent));
      } else {
        throw new UnsupportedOperationException(CalendarEventInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("calendarEvent")) {
      CalendarEventInfo calendarEvent = (CalendarEventInfo) arguments.get("calendarEvent");
      if (Parcelable.class.isAssignableFrom(CalendarEventInfo.class) || calendarEvent == null) {
        __result.set("calendarEvent", (Parcelable) Parcelable.class.cast(calendarEvent));
      } else if (Serializable.class.isAssignableFrom(CalendarEventInfo.class)) {
        __result.set("calendarEvent", (Serializable) Serializable.class.cast(calendarEvent));
      } else {
        throw new UnsupportedOperationException(CalendarEventInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CalendarEventDetailsFragmentArgs that = (CalendarEventDetailsFragmentArgs) object;
    if (arguments.containsKey("calendarEvent") != that.arguments.containsKey("calendarEvent")) {
      return false;
    }
    if (getCalendarEvent() != null ? !getCalendarEvent().equals(that.getCalendarEvent()) : that.getCalendarEvent() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With event hash h the result is 31 * 1 + h, that is 31 + h, or 31 when no event is held.
    result = 31 * result + (getCalendarEvent() != null ? getCalendarEvent().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CalendarEventDetailsFragmentArgs{"
        + "calendarEvent=" + getCalendarEvent()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of an existing instance so the argument can be changed without touching
     * the original.
     */
    public Builder(@NonNull CalendarEventDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CalendarEventInfo calendarEvent) {
      if (calendarEvent == null) {
        throw new IllegalArgumentException("Argument \"calendarEvent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("calendarEvent", calendarEvent);
    }

    @NonNull
    public CalendarEventDetailsFragmentArgs build() {
      CalendarEventDetailsFragmentArgs result = new CalendarEventDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCalendarEvent(@NonNull CalendarEventInfo calendarEvent) {
      if (calendarEvent == null) {
        throw new IllegalArgumentException("Argument \"calendarEvent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("calendarEvent", calendarEvent);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CalendarEventInfo getCalendarEvent() {
      return (CalendarEventInfo) arguments.get("calendarEvent");
    }
  }
}
