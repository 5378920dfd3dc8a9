/*
 * Describes the single navigation action from the media detail screen to a delete confirmation, as
 * a NavDirections object that carries a navigation action id and an argument Bundle. The static
 * factory builds the action with its required requestKey, and chained setters add three optional
 * texts. getArguments turns the map into the Bundle that navigation passes on, putting an empty
 * string for any text that was never set. The getters, equals and hashCode read the map itself, so
 * they see null where getArguments would write an empty string.
 */
package com.evlanix.idrive360.details.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.evlanix.idrive360.R;

import java.util.HashMap;

public class MediaDetailFragmentDirections {
  /**
   * Only the static factory is used; the constructor is private so no instance is created.
   */
  private MediaDetailFragmentDirections() {
  }

  @NonNull
  public static MediaDetailsToDeleteConfirmation mediaDetailsToDeleteConfirmation(
      @NonNull String requestKey) {
    // requestKey is the one value without a default, so it is the only factory parameter.
    return new MediaDetailsToDeleteConfirmation(requestKey);
  }

  public static class MediaDetailsToDeleteConfirmation implements NavDirections {
    /**
     * Holds only the values set so far; an unset optional text has no key at all, which is
     * different from a key mapped to null.
     */
    private final HashMap arguments = new HashMap();

    private MediaDetailsToDeleteConfirmation(@NonNull String requestKey) {
      if (requestKey == null) {
        throw new IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("requestKey", requestKey);
    }

    @NonNull
    public MediaDetailsToDeleteConfirmation setRequestKey(@NonNull String requestKey) {
      if (requestKey == null) {
        throw new IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("requestKey", requestKey);
      return this;
    }

    @NonNull
    public MediaDetailsToDeleteConfirmation setMessageText(@Nullable String messageText) {
      // A null is stored as a key mapped to null, and getArguments then writes null rather than
      // the empty-string default.
      this.arguments.put("messageText", messageText);
      return this;
    }

    @NonNull
    public MediaDetailsToDeleteConfirmation setPositiveButtonText(
        @Nullable String positiveButtonText) {
      this.arguments.put("positiveButtonText", positiveButtonText);
      return this;
    }

    @NonNull
    public MediaDetailsToDeleteConfirmation setNegativeButtonText(
        @Nullable String negativeButtonText) {
      this.arguments.put("negativeButtonText", negativeButtonText);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("requestKey")) {
        String requestKey = (String) arguments.get("requestKey");
        // No else branch here: the constructor and setRequestKey always store a non-null key, so
        // it is always present.
        __result.putString("requestKey", requestKey);
      }
      if (arguments.containsKey("messageText")) {
        String messageText = (String) arguments.get("messageText");
        __result.putString("messageText", messageText);
      } else {
        // A text that was never set is sent as an empty string, never as a missing key.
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

    @Override
    public int getActionId() {
      // The resource id that names this action in the navigation graph, used for navigation and
      // also compared in equals.
      return R.id.media_details_to_delete_confirmation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRequestKey() {
      return (String) arguments.get("requestKey");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMessageText() {
      // Returns null both when the text was never set and when it was set to null; getArguments
      // sends an empty string only in the first case.
      return (String) arguments.get("messageText");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPositiveButtonText() {
      return (String) arguments.get("positiveButtonText");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getNegativeButtonText() {
      return (String) arguments.get("negativeButtonText");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      MediaDetailsToDeleteConfirmation that = (MediaDetailsToDeleteConfirmation) object;
      if (arguments.containsKey("requestKey") != that.arguments.containsKey("requestKey")) {
        return false;
      }
      if (getRequestKey() != null ? !getRequestKey().equals(that.getRequestKey()) : that.getRequestKey() != null) {
        return false;
      }
      // Because presence is compared, an action whose messageText was set to null is not equal to
      // one where it was never set, even though both getters return null.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getRequestKey() != null ? getRequestKey().hashCode() : 0);
      result = 31 * result + (getMessageText() != null ? getMessageText().hashCode() : 0);
      result = 31 * result + (getPositiveButtonText() != null ? getPositiveButtonText().hashCode() : 0);
      result = 31 * result + (getNegativeButtonText() != null ? getNegativeButtonText().hashCode() : 0);
      // hashCode ignores key presence, so the two unequal cases above still get the same hash.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "MediaDetailsToDeleteConfirmation(actionId=" + getActionId() + "){"
          + "requestKey=" + getRequestKey()
          + ", messageText=" + getMessageText()
          + ", positiveButtonText=" + getPositiveButtonText()
          + ", negativeButtonText=" + getNegativeButtonText()
          + "}";
    }
  }
}
