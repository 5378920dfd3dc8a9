/*
 * Holds the arguments of a confirmation dialog in one untyped map keyed by argument name, and
 * converts them to and from a Bundle or a SavedStateHandle. Both readers require a non-null
 * requestKey and fill each missing text field with an empty string. Both writers mirror that by
 * writing an empty string for each absent text field. The Builder seeds its own map from a
 * requestKey or from existing args, and build() copies that map into a new instance, so later
 * builder edits never reach args already built. equals, hashCode and toString all go through the
 * four getters.
 */
package com.evlanix.idrive360.settings.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ConfirmationDialogArgs implements NavArgs {
  /**
   * Keys are the four argument names and values are String or null; nothing outside the
   * constructors, the two readers and the builder writes to this map.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle and fromSavedStateHandle, which fill the map themselves.
   */
  private ConfirmationDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  private ConfirmationDialogArgs(HashMap argumentsMap) {
    // putAll copies the builder's entries, so the new instance does not share the builder's map.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfirmationDialogArgs fromBundle(@NonNull Bundle bundle) {
    ConfirmationDialogArgs __result = new ConfirmationDialogArgs();
    // Sets this class's loader on the bundle, so that any unparcelling of its contents resolves
    // classes through the app's loader.
    bundle.setClassLoader(ConfirmationDialogArgs.class.getClassLoader());
    // requestKey is mandatory: a missing key and a key mapped to null both throw
    // IllegalArgumentException, so every instance built here holds a non-null requestKey.
    if (bundle.containsKey("requestKey")) {
      String requestKey;
      requestKey = bundle.getString("requestKey");
      if (requestKey == null) {
        throw new IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("requestKey", requestKey);
    } else {
      throw new IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue");
    }
    // A present key is stored as is, even if its value is null; an absent key becomes "". For
    // example, a bundle holding only requestKey gives getMessageText() == "" rather than null.
    if (bundle.containsKey("messageText")) {
      String messageText;
      messageText = bundle.getString("messageText");
      __result.arguments.put("messageText", messageText);
    } else {
      __result.arguments.put("messageText", "");
    }
    if (bundle.containsKey("positiveButtonText")) {
      String positiveButtonText;
      positiveButtonText = bundle.getString("positiveButtonText");
      __result.arguments.put("positiveButtonText", positiveButtonText);
    } else {
      __result.arguments.put("positiveButtonText", "");
    }
    if (bundle.containsKey("negativeButtonText")) {
      String negativeButtonText;
      negativeButtonText = bundle.getString("negativeButtonText");
      __result.arguments.put("negativeButtonText", negativeButtonText);
    } else {
      __result.arguments.put("negativeButtonText", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfirmationDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Applies the same rules as fromBundle, reading through SavedStateHandle.contains and get; no
    // class loader step is needed here.
    ConfirmationDialogArgs __result = new ConfirmationDialogArgs();
    if (savedStateHandle.contains("requestKey")) {
      String requestKey;
      requestKey = savedStateHandle.get("requestKey");
      if (requestKey == null) {
        throw new IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("requestKey", requestKey);
    } else {
      throw new IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("messageText")) {
      String messageText;
      messageText = savedStateHandle.get("messageText");
      __result.arguments.put("messageText", messageText);
    } else {
      __result.arguments.put("messageText", "");
    }
    if (savedStateHandle.contains("positiveButtonText")) {
      String positiveButtonText;
      positiveButtonText = savedStateHandle.get("positiveButtonText");
      __result.arguments.put("positiveButtonText", positiveButtonText);
    } else {
      __result.arguments.put("positiveButtonText", "");
    }
    if (savedStateHandle.contains("negativeButtonText")) {
      String negativeButtonText;
      negativeButtonText = savedStateHandle.get("negativeButtonText");
      __result.arguments.put("negativeButtonText", negativeButtonText);
    } else {
      __result.arguments.put("negativeButtonText", "");
    }
    return __result;
  }

  /**
   * Returns null only when null was stored or the field was never set, which can happen for args
   * built from Builder(String) without calling the text setters.
   */
  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  @Nullable
  public String getMessageText() {
    return (String) arguments.get("messageText");
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  @Nullable
  public String getNegativeButtonText() {
    return (String) arguments.get("negativeButtonText");
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  @Nullable
  public String getPositiveButtonText() {
    return (String) arguments.get("positiveButtonText");
  }

  /**
   * Every creation path stores a non-null requestKey (the readers check it, Builder(String) and
   * setRequestKey reject null, and the copy builder copies it), which backs the NonNull
   * annotation.
   */
  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  @NonNull
  public String getRequestKey() {
    return (String) arguments.get("requestKey");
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
    ConfirmationDialogArgs that = (ConfirmationDialogArgs) object;
    // For each key, presence and value must both match. So args where messageText was never set
    // differ from args with setMessageText(null), even though both getters return null.
    if (arguments.containsKey("requestKey") != that.arguments.containsKey("requestKey")) {
      return false;
    }
    if (getRequestKey() != null ? !getRequestKey().equals(that.getRequestKey()) : that.getRequestKey() != null) {
      return false;
    }
    if (arguments.containsKey("messageText") != that.arguments.containsKey("messageText")) {
      return false;
    }
    if (getMessageText() != null ? !getMessageText().equals(that.getMessageText()) : that.getMessageText() != null) {
      return false;
    }
    if (arguments.containsKey("positiveButtonText") != that.arguments.containsKey("positiveButtonText")) {
      return false;
    }
    if (getPositiveButtonText() != null ? !getPositiveButtonText().equals(that.getPositiveButtonText()) : that.getPositiveButtonText() != null) {
      return false;
    }
    if (arguments.containsKey("negativeButtonText") != that.arguments.containsKey("negativeButtonText")) {
      return false;
    }
    if (getNegativeButtonText() != null ? !getNegativeButtonText().equals(that.getNegativeButtonText()) : that.getNegativeButtonText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the four getter values in a fixed order with multiplier 31, with null counted as 0.
    // Args that are equal have equal getter values, so they get equal hashes.
    int result = 1;
    result = 31 * result + (getRequestKey() != null ? getRequestKey().hashCode() : 0);
    result = 31 * result + (getMessageText() != null ? getMessageText().hashCode() : 0);
    result = 31 * result + (getPositiveButtonText() != null ? getPositiveButtonText().hashCode() : 0);
    result = 31 * result + (getNegativeButtonText() != null ? getNegativeButtonText().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // requestKey is written only if present. A stored null text value is written as null, not "".
    if (arguments.containsKey("requestKey")) {
      String requestKey = (String) arguments.get("requestKey");
      __result.putString("requestKey", requestKey);
    }
    if (arguments.containsKey("messageText")) {
      String messageText = (String) arguments.get("messageText");
      __result.putString("messageText", messageText);
    } else {
      __result.putString("messageText", "");
    }
    if (arguments.containsKey("positiveButtonText")) {
      String positiveButtonText = (String) arguments.get("positiveButtonText");
      __result.putString("positiveButtonText", positiveButtonText);
    } else {
      __result.putString("positiveButtonText", "");
    }
    if (arguments.containsKey("negativeButtonText")) {
      String negativeButtonText = (String) arguments.get("negativeButtonText");
      __result.putString("negativeButtonText", negativeButtonText);
    } else {
      __result.putString("negativeButtonText", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Follows the same rules as toBundle, using SavedStateHandle.set.
    if (arguments.containsKey("requestKey")) {
      String requestKey = (String) arguments.get("requestKey");
      __result.set("requestKey", requestKey);
    }
    if (arguments.containsKey("messageText")) {
      String messageText = (String) arguments.get("messageText");
      __result.set("messageText", messageText);
    } else {
      __result.set("messageText", "");
    }
    if (arguments.containsKey("positiveButtonText")) {
      String positiveButtonText = (String) arguments.get("positiveButtonText");
      __result.set("positiveButtonText", positiveButtonText);
    } else {
      __result.set("positiveButtonText", "");
    }
    if (arguments.containsKey("negativeButtonText")) {
      String negativeButtonText = (String) arguments.get("negativeButtonText");
      __result.set("negativeButtonText", negativeButtonText);
    } else {
      __result.set("negativeButtonText", "");
    }
    return __result;
  }

  @Override
  public String toString() {
    // Null values print as the text "null".
    return "ConfirmationDialogArgs{"
        + "requestKey=" + getRequestKey()
        + ", messageText=" + getMessageText()
        + ", positiveButtonText=" + getPositiveButtonText()
        + ", negativeButtonText=" + getNegativeButtonText()
        + "}";
  }

  /**
   * Mutable collector of argument values; each setter returns this so calls can be chained before
   * build().
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ConfirmationDialogArgs original) {
      // Copies the original's entries, so edits on this builder leave the original args unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String requestKey) {
      // Repeats the null check at run time, because the NonNull annotation alone does not stop
      // callers from passing null.
      if (requestKey == null) {
        throw new IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("requestKey", requestKey);
    }

    @NonNull
    public ConfirmationDialogArgs build() {
      // The constructor copies the map, so the builder can keep being edited and built again
      // without affecting earlier results.
      ConfirmationDialogArgs result = new ConfirmationDialogArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMessageText(@Nullable String messageText) {
      // null is accepted and stored as a present key, which equals() treats differently from a
      // field that was never set.
      this.arguments.put("messageText", messageText);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNegativeButtonText(@Nullable String negativeButtonText) {
      this.arguments.put("negativeButtonText", negativeButtonText);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPositiveButtonText(@Nullable String positiveButtonText) {
      this.arguments.put("positiveButtonText", positiveButtonText);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRequestKey(@NonNull String requestKey) {
      // Rejects null so that the non-null requestKey rule still holds after the value is replaced.
      if (requestKey == null) {
        throw new IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("requestKey", requestKey);
      return this;
    }

    /**
     * Reads the builder's current map, so these return null for any text field not yet set.
     */
    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @Nullable
    public String getMessageText() {
      return (String) arguments.get("messageText");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @Nullable
    public String getNegativeButtonText() {
      return (String) arguments.get("negativeButtonText");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @Nullable
    public String getPositiveButtonText() {
      return (String) arguments.get("positiveButtonText");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public String getRequestKey() {
      return (String) arguments.get("requestKey");
    }
  }
}
