/*
 * Carries the one required boolean argument, checkBox, for the privacy policy screen and converts
 * it between a private map and either a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read the key and throw IllegalArgumentException if it is absent, since it
 * has no default. toBundle and toSavedStateHandle write it back only when the map holds it. The
 * nested Builder either copies an existing instance's map or seeds a new one, and build passes
 * that map to the private map constructor.
 */
package com.evlanix.idrive360.settings.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PrivacyPolicyFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PrivacyPolicyFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later changes to the builder do not alter an instance already
   * built.
   */
  private PrivacyPolicyFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PrivacyPolicyFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PrivacyPolicyFragmentArgs __result = new PrivacyPolicyFragmentArgs();
    // Sets the class loader on the bundle before any key is read, because unparceling uses it.
    bundle.setClassLoader(PrivacyPolicyFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("checkBox")) {
      boolean checkBox;
      checkBox = bundle.getBoolean("checkBox");
      __result.arguments.put("checkBox", checkBox);
    } else {
      throw new IllegalArgumentException("Required argument \"checkBox\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PrivacyPolicyFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PrivacyPolicyFragmentArgs __result = new PrivacyPolicyFragmentArgs();
    if (savedStateHandle.contains("checkBox")) {
      boolean checkBox;
      // If the key is present but maps to null, the unboxing here throws NullPointerException
      // rather than IllegalArgumentException.
      checkBox = savedStateHandle.get("checkBox");
      __result.arguments.put("checkBox", checkBox);
    } else {
      throw new IllegalArgumentException("Required argument \"checkBox\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getCheckBox() {
    // Casts the map's Object back to a primitive, relying on every creation path having stored
    // checkBox.
    return (boolean) arguments.get("checkBox");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("checkBox")) {
      boolean checkBox = (boolean) arguments.get("checkBox");
      __result.putBoolean("checkBox", checkBox);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("checkBox")) {
      boolean checkBox = (boolean) arguments.get("checkBox");
      __result.set("checkBox", checkBox);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    PrivacyPolicyFragmentArgs that = (PrivacyPolicyFragmentArgs) object;
    if (arguments.containsKey("checkBox") != that.arguments.containsKey("checkBox")) {
      return false;
    }
    if (getCheckBox() != that.getCheckBox()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // true contributes 1 and false 0, so the hash is 32 or 31.
    result = 31 * result + (getCheckBox() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PrivacyPolicyFragmentArgs{"
        + "checkBox=" + getCheckBox()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's values, so one field can be changed without touching the
     * original.
     */
    public Builder(@NonNull PrivacyPolicyFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The argument has no default, so this constructor requires it up front.
     */
    public Builder(boolean checkBox) {
      this.arguments.put("checkBox", checkBox);
    }

    @NonNull
    public PrivacyPolicyFragmentArgs build() {
      PrivacyPolicyFragmentArgs result = new PrivacyPolicyFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCheckBox(boolean checkBox) {
      this.arguments.put("checkBox", checkBox);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getCheckBox() {
      return (boolean) arguments.get("checkBox");
    }
  }
}
