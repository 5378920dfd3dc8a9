/*
 * Describes the navigation action from the passcode preference screen to the passcode lock screen,
 * carrying one optional string argument named "categories". The static factory returns a fresh
 * PreferenceToPasscodeLockScreen, on which callers may chain setCategories. A navigation
 * controller then reads getActionId and getArguments from it. A value set by the caller stays in
 * the private map until getArguments copies it into a new Bundle, which substitutes "turn_on" when
 * none was set.
 */
package com.evlanix.idrive360.settings.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.evlanix.idrive360.R;

import java.util.HashMap;

public class PasscodePreferenceFragmentDirections {
  /**
   * The private constructor leaves the static factory as the only way to use the class.
   */
  private PasscodePreferenceFragmentDirections() {
  }

  @NonNull
  public static PreferenceToPasscodeLockScreen preferenceToPasscodeLockScreen() {
    return new PreferenceToPasscodeLockScreen();
  }

  public static class PreferenceToPasscodeLockScreen implements NavDirections {
    /**
     * Holds only the arguments the caller set explicitly; the default is applied later in
     * getArguments and is never stored here.
     */
    private final HashMap arguments = new HashMap();

    private PreferenceToPasscodeLockScreen() {
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      PreferenceToPasscodeLockScreen that = (PreferenceToPasscodeLockScreen) object;
      // Two instances differ if only one had categories set, even though both would send the same
      // value once the default is applied.
      if (arguments.containsKey("categories") != that.arguments.containsKey("categories")) {
        return false;
      }
      if (getCategories() != null ? !getCategories().equals(that.getCategories()) : that.getCategories() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With no categories set, the first step gives 31 * 1 + 0 = 31, so the final hash is 31 * 31
      // + action id, that is 961 plus the action id.
      result = 31 * result + (getCategories() != null ? getCategories().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PreferenceToPasscodeLockScreen setCategories(@NonNull String categories) {
      // Checks for null at runtime, since the annotation alone does not stop it; each call
      // overwrites any earlier value and returns this for chaining.
      if (categories == null) {
        throw new IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categories", categories);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("categories")) {
        String categories = (String) arguments.get("categories");
        __outArguments.putString("categories", categories);
      } else {
        // With no value set, the destination still receives a categories key, holding "turn_on".
        __outArguments.putString("categories", "turn_on");
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.preference_to_passcode_lock_screen;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategories() {
      // Reads the raw map, so it returns null rather than the "turn_on" default when nothing was
      // set.
      return (String) arguments.get("categories");
    }

    @Override
    public String toString() {
      return "PreferenceToPasscodeLockScreen(actionId=" + getActionId() + "){"
          + "categories=" + getCategories()
          + "}";
    }
  }
}
