/*
 * Holds the arguments of the export dialog: a required MIME type string and three flags,
 * isFromMail, isShare and fromDash, that default to false. An instance comes from a Bundle, a
 * SavedStateHandle or the Builder, and each path stores the values in a raw HashMap keyed by the
 * argument names. toBundle and toSavedStateHandle write the map back out under the same keys.
 * Reading fails with IllegalArgumentException when the MIME type is absent or null, and any
 * missing flag is stored as false, so a round trip keeps every key.
 */
package com.evlanix.idrive360.restore.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ExportDialogFragmentArgs implements NavArgs {
  /**
   * Keys must match the Bundle keys exactly; the value is a String for mimeType and a boxed
   * Boolean for each flag.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty for the two static readers, which then fill the map one key at a time.
   */
  @SuppressWarnings("unchecked")
  private ExportDialogFragmentArgs() {
  }

  /**
   * Copies the entries into this object's own map, so later Builder setters do not change an
   * object that was already built.
   */
  private ExportDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ExportDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ExportDialogFragmentArgs __result = new ExportDialogFragmentArgs();
    // Sets the class loader before the first read, which Android needs when a Bundle must unparcel
    // values of app classes; only a String and booleans are read here.
    bundle.setClassLoader(ExportDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("mimeType")) {
      String mimeType;
      mimeType = bundle.getString("mimeType");
      // A key that is present but mapped to null is rejected just like a missing key, though with
      // a different message.
      if (mimeType == null) {
        throw new IllegalArgumentException("Argument \"mimeType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mimeType", mimeType);
    } else {
      throw new IllegalArgumentException("Required argument \"mimeType\" is missing and does not have an android:defaultValue");
    }
    // A flag is stored even when absent, as false, so the getters always find the key on an object
    // built here; a Bundle holding only mimeType yields all three flags false.
    if (bundle.containsKey("isFromMail")) {
      boolean isFromMail;
      isFromMail = bundle.getBoolean("isFromMail");
      __result.arguments.put("isFromMail", isFromMail);
    } else {
      __result.arguments.put("isFromMail", false);
    }
    if (bundle.containsKey("isShare")) {
      boolean isShare;
      isShare = bundle.getBoolean("isShare");
      __result.arguments.put("isShare", isShare);
    } else {
      __result.arguments.put("isShare", false);
    }
    if (bundle.containsKey("fromDash")) {
      boolean fromDash;
      fromDash = bundle.getBoolean("fromDash");
      __result.arguments.put("fromDash", fromDash);
    } else {
      __result.arguments.put("fromDash", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ExportDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ExportDialogFragmentArgs __result = new ExportDialogFragmentArgs();
    if (savedStateHandle.contains("mimeType")) {
      String mimeType;
      // The value is typed by the assignment, so a stored value of another type fails the cast
      // here.
      mimeType = savedStateHandle.get("mimeType");
      if (mimeType == null) {
        throw new IllegalArgumentException("Argument \"mimeType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mimeType", mimeType);
    } else {
      throw new IllegalArgumentException("Required argument \"mimeType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isFromMail")) {
      boolean isFromMail;
      // Unboxes the stored Boolean, so a key mapped to null throws NullPointerException here
      // instead of defaulting to false.
      isFromMail = savedStateHandle.get("isFromMail");
      __result.arguments.put("isFromMail", isFromMail);
    } else {
      __result.arguments.put("isFromMail", false);
    }
    if (savedStateHandle.contains("isShare")) {
      boolean isShare;
      isShare = savedStateHandle.get("isShare");
      __result.arguments.put("isShare", isShare);
    } else {
      __result.arguments.put("isShare", false);
    }
    if (savedStateHandle.contains("fromDash")) {
      boolean fromDash;
      fromDash = savedStateHandle.get("fromDash");
      __result.arguments.put("fromDash", fromDash);
    } else {
      __result.arguments.put("fromDash", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMimeType() {
    return (String) arguments.get("mimeType");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromMail() {
    // Unboxes the stored Boolean; objects from fromBundle or fromSavedStateHandle always hold this
    // key.
    return (boolean) arguments.get("isFromMail");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsShare() {
    return (boolean) arguments.get("isShare");
  }

  @SuppressWarnings("unchecked")
  public boolean getFromDash() {
    return (boolean) arguments.get("fromDash");
  }

  @SuppressWarnings({
      "unchecked",
      "Cast"
  })
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // mimeType is written only when present; objects from the two readers and from the String
    // Builder constructor always have it, so fromBundle accepts the result.
    if (arguments.containsKey("mimeType")) {
      String mimeType = (String) arguments.get("mimeType");
      __result.putString("mimeType", mimeType);
    }
    if (arguments.containsKey("isFromMail")) {
      boolean isFromMail = (boolean) arguments.get("isFromMail");
      __result.putBoolean("isFromMail", isFromMail);
    } else {
      // A missing flag is written as false, matching the default fromBundle would supply.
      __result.putBoolean("isFromMail", false);
    }
    if (arguments.containsKey("isShare")) {
      boolean isShare = (boolean) arguments.get("isShare");
      __result.putBoolean("isShare", isShare);
    } else {
      __result.putBoolean("isShare", false);
    }
    if (arguments.containsKey("fromDash")) {
      boolean fromDash = (boolean) arguments.get("fromDash");
      __result.putBoolean("fromDash", fromDash);
    } else {
      __result.putBoolean("fromDash", false);
    }
    return __result;
  }

  @SuppressWarnings({
      "unchecked",
      "Cast"
  })
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Uses the same keys and defaults as toBundle, so fromSavedStateHandle on the result rebuilds
    // an equal object.
    if (arguments.containsKey("mimeType")) {
      String mimeType = (String) arguments.get("mimeType");
      __result.set("mimeType", mimeType);
    }
    if (arguments.containsKey("isFromMail")) {
      boolean isFromMail = (boolean) arguments.get("isFromMail");
      __result.set("isFromMail", isFromMail);
    } else {
      __result.set("isFromMail", false);
    }
    if (arguments.containsKey("isShare")) {
      boolean isShare = (boolean) arguments.get("isShare");
      __result.set("isShare", isShare);
    } else {
      __result.set("isShare", false);
    }
    if (arguments.containsKey("fromDash")) {
      boolean fromDash = (boolean) arguments.get("fromDash");
      __result.set("fromDash", fromDash);
    } else {
      __result.set("fromDash", false);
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
    ExportDialogFragmentArgs that = (ExportDialogFragmentArgs) object;
    // Key presence is compared before the value for each argument, so two maps that differ only in
    // which keys exist make the objects unequal.
    if (arguments.containsKey("mimeType") != that.arguments.containsKey("mimeType")) {
      return false;
    }
    if (getMimeType() != null ? !getMimeType().equals(that.getMimeType()) : that.getMimeType() != null) {
      return false;
    }
    if (arguments.containsKey("isFromMail") != that.arguments.containsKey("isFromMail")) {
      return false;
    }
    if (getIsFromMail() != that.getIsFromMail()) {
      return false;
    }
    if (arguments.containsKey("isShare") != that.arguments.containsKey("isShare")) {
      return false;
    }
    if (getIsShare() != that.getIsShare()) {
      return false;
    }
    if (arguments.containsKey("fromDash") != that.arguments.containsKey("fromDash")) {
      return false;
    }
    if (getFromDash() != that.getFromDash()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the four values in a fixed order with multiplier 31, wrapping on int overflow; with
    // mimeType hash h and all flags false, the result is (31 + h) * 29791.
    result = 31 * result + (getMimeType() != null ? getMimeType().hashCode() : 0);
    result = 31 * result + (getIsFromMail() ? 1 : 0);
    result = 31 * result + (getIsShare() ? 1 : 0);
    result = 31 * result + (getFromDash() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ExportDialogFragmentArgs{"
        + "mimeType=" + getMimeType()
        + ", isFromMail=" + getIsFromMail()
        + ", isShare=" + getIsShare()
        + ", fromDash=" + getFromDash()
        + "}";
  }

  /**
   * Starts from a MIME type or from a copy of existing args, accepts setters in any order, and
   * each build copies the map, so one builder can produce several independent objects.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ExportDialogFragmentArgs original) {
      // Copies the other object's map, so setters called here leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String mimeType) {
      if (mimeType == null) {
        throw new IllegalArgumentException("Argument \"mimeType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mimeType", mimeType);
    }

    @NonNull
    public ExportDialogFragmentArgs build() {
      // The constructor copies the map, so setters called after build do not affect the returned
      // object.
      ExportDialogFragmentArgs result = new ExportDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMimeType(@NonNull String mimeType) {
      if (mimeType == null) {
        throw new IllegalArgumentException("Argument \"mimeType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mimeType", mimeType);
      return this;
    }

    @NonNull
    public Builder setIsFromMail(boolean isFromMail) {
      // The flag is stored as a boxed Boolean under the same key that toBundle writes.
      this.arguments.put("isFromMail", isFromMail);
      return this;
    }

    @NonNull
    public Builder setIsShare(boolean isShare) {
      this.arguments.put("isShare", isShare);
      return this;
    }

    @NonNull
    public Builder setFromDash(boolean fromDash) {
      this.arguments.put("fromDash", fromDash);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMimeType() {
      return (String) arguments.get("mimeType");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromMail() {
      return (boolean) arguments.get("isFromMail");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShare() {
      return (boolean) arguments.get("isShare");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromDash() {
      return (boolean) arguments.get("fromDash");
    }
  }
}
