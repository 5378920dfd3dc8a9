/*
 * Builds the navigation actions that leave the SMS list. One goes to a detail view and carries an
 * array of SmsInfo. The other goes to a version-selection dialog and carries a Category and an
 * optional ServerFileVersion. Each action keeps its arguments in a private map, rejects null for
 * required ones on the way in, and builds a Bundle only when getArguments is called. Callers get
 * actions from the two static factories, may adjust them with the chained setters, and hand them
 * to navigation, which reads getActionId and getArguments.
 */
package com.evlanix.idrive360.restore.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.evlanix.common.enums.Category;
import com.evlanix.idrive360.R;
import com.evlanix.idrive360.restore.model.xml.ServerFileVersion;
import com.evlanix.idrive360.upload.model.sms.SmsInfo;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class SmsListFragmentDirections {
  /**
   * Private so the class is reached only through its static factories.
   */
  private SmsListFragmentDirections() {
  }

  @NonNull
  public static SmsListToDetailView smsListToDetailView(@NonNull SmsInfo[] smsDetailsList) {
    return new SmsListToDetailView(smsDetailsList);
  }

  @NonNull
  public static SmsListToSelectVersionDialog smsListToSelectVersionDialog(
      @NonNull Category category, @Nullable ServerFileVersion latestVersion) {
    return new SmsListToSelectVersionDialog(category, latestVersion);
  }

  public static class SmsListToDetailView implements NavDirections {
    /**
     * Keys in this map are reused unchanged as the Bundle keys in getArguments.
     */
    private final HashMap arguments = new HashMap();

    private SmsListToDetailView(@NonNull SmsInfo[] smsDetailsList) {
      // Null is rejected here and in the setter, so the stored array is never null.
      if (smsDetailsList == null) {
        throw new IllegalArgumentException("Argument \"smsDetailsList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("smsDetailsList", smsDetailsList);
    }

    /**
     * Replaces the stored array and returns this so calls can be chained; null throws as in the
     * constructor.
     */
    @NonNull
    public SmsListToDetailView setSmsDetailsList(@NonNull SmsInfo[] smsDetailsList) {
      if (smsDetailsList == null) {
        throw new IllegalArgumentException("Argument \"smsDetailsList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("smsDetailsList", smsDetailsList);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always inserts this key, so the array is always written as a parcelable
      // array under the same name.
      if (arguments.containsKey("smsDetailsList")) {
        SmsInfo[] smsDetailsList = (SmsInfo[]) arguments.get("smsDetailsList");
        __result.putParcelableArray("smsDetailsList", smsDetailsList);
      }
      return __result;
    }

    /**
     * The navigation action resource id, which also takes part in equals and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.smsListToDetailView;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SmsInfo[] getSmsDetailsList() {
      return (SmsInfo[]) arguments.get("smsDetailsList");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      SmsListToDetailView that = (SmsListToDetailView) object;
      if (arguments.containsKey("smsDetailsList") != that.arguments.containsKey("smsDetailsList")) {
        return false;
      }
      if (getSmsDetailsList() != null ? !getSmsDetailsList().equals(that.getSmsDetailsList()) : that.getSmsDetailsList() != null) {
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
      // Arrays.hashCode hashes by content. For an empty array it is 1, giving 31 * (31 + 1) +
      // actionId = 992 + actionId.
      result = 31 * result + (Arrays.hashCode(getSmsDetailsList()));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "SmsListToDetailView(actionId=" + getActionId() + "){"
          + "smsDetailsList=" + getSmsDetailsList()
          + "}";
    }
  }

  public static class SmsListToSelectVersionDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    private SmsListToSelectVersionDialog(@NonNull Category category,
        @Nullable ServerFileVersion latestVersion) {
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("category", category);
      // latest_version is stored even when null, so the key always exists and getArguments writes
      // it to the Bundle as a null parcelable.
      this.arguments.put("latest_version", latestVersion);
    }

    @NonNull
    public SmsListToSelectVersionDialog setCategory(@NonNull Category category) {
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("category", category);
      return this;
    }

    @NonNull
    public SmsListToSelectVersionDialog setLatestVersion(@Nullable ServerFileVersion latestVersion) {
      // Null is accepted here, matching the @Nullable argument.
      this.arguments.put("latest_version", latestVersion);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("category")) {
        Category category = (Category) arguments.get("category");
        // The isAssignableFrom test looks at the declared class, so the same branch is taken on
        // every call. A null value always takes the Parcelable branch, where casting null succeeds
        // and null is stored.
        if (Parcelable.class.isAssignableFrom(Category.class) || category == null) {
          __result.putParcelable("category", Parcelable.class.cast(category));
        } else if (Serializable.class.isAssignableFrom(Category.class)) {
          __result.putSerializable("category", Serializable.class.cast(category));
        } else {
          // Reached only for a non-null value whose class is neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("latest_version")) {
        ServerFileVersion latestVersion = (ServerFileVersion) arguments.get("latest_version");
        if (Parcelable.class.isAssignableFrom(ServerFileVersion.class) || latestVersion == null) {
          __result.putParcelable("latest_version", Parcelable.class.cast(latestVersion));
        } else if (Serializable.class.isAssignableFrom(ServerFileVersion.class)) {
          __result.putSerializable("latest_version", Serializable.class.cast(latestVersion));
        } else {
          throw new UnsupportedOperationException(ServerFileVersion.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.sms_list_to_select_version_dialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Category getCategory() {
      // Cast back from the untyped map; the value was checked non-null when it was stored.
      return (Category) arguments.get("category");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ServerFileVersion getLatestVersion() {
      return (ServerFileVersion) arguments.get("latest_version");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      SmsListToSelectVersionDialog that = (SmsListToSelectVersionDialog) object;
      // Presence of each key is compared first, then the values with null-tolerant equals, and
      // finally the action id.
      if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
        return false;
      }
      if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
        return false;
      }
      if (arguments.containsKey("latest_version") != that.arguments.containsKey("latest_version")) {
        return false;
      }
      if (getLatestVersion() != null ? !getLatestVersion().equals(that.getLatestVersion()) : that.getLatestVersion() != null) {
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
      // Null fields contribute 0, so with both null the result is 31 * 31 + actionId = 961 +
      // actionId.
      result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
      result = 31 * result + (getLatestVersion() != null ? getLatestVersion().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "SmsListToSelectVersionDialog(actionId=" + getActionId() + "){"
          + "category=" + getCategory()
          + ", latestVersion=" + getLatestVersion()
          + "}";
    }
  }
}
