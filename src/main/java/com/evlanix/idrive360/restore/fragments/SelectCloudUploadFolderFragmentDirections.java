/*
 * Builds the navigation actions that leave the cloud upload folder selection screen as
 * NavDirections objects. Two actions carry no arguments and are plain ActionOnlyNavDirections. The
 * other two are nested classes that keep arguments in a HashMap and take their one required string
 * through the factory and a private constructor, which checks it for null at run time. Chained
 * setters fill in the optional arguments. getArguments turns the map into a fresh Bundle with
 * defaults for optional keys never set, while the getters read the raw map, so optional strings
 * left unset come back as null. equals and hashCode compare key presence, values and the action
 * id.
 */
package com.evlanix.idrive360.restore.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evlanix.idrive360.R;

import java.util.HashMap;

public class SelectCloudUploadFolderFragmentDirections {
  /**
   * Not instantiable; callers go through the static factories.
   */
  private SelectCloudUploadFolderFragmentDirections() {
  }

  @NonNull
  public static NavDirections folderSelectionToDashboard() {
    return new ActionOnlyNavDirections(R.id.folder_selection_to_dashboard);
  }

  @NonNull
  public static NavDirections folderSelectionToFolderNameDialog() {
    return new ActionOnlyNavDirections(R.id.folder_selection_to_folder_name_dialog);
  }

  @NonNull
  public static FolderSelectionToAccessFiles folderSelectionToAccessFiles(@NonNull String path) {
    return new FolderSelectionToAccessFiles(path);
  }

  @NonNull
  public static FolderSelectionToOverrideConfirmation folderSelectionToOverrideConfirmation(
      @NonNull String requestKey) {
    return new FolderSelectionToOverrideConfirmation(requestKey);
  }

  public static class FolderSelectionToAccessFiles implements NavDirections {
    /**
     * Holds path from construction, plus any flags a setter has stored; defaults live only in
     * getArguments.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private FolderSelectionToAccessFiles(@NonNull String path) {
      // Checks for null at run time, because the @NonNull annotation does not stop Java callers
      // from passing null.
      if (path == null) {
        throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("path", path);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public FolderSelectionToAccessFiles setPath(@NonNull String path) {
      if (path == null) {
        throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("path", path);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public FolderSelectionToAccessFiles setSelectAll(boolean selectAll) {
      this.arguments.put("select_all", selectAll);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public FolderSelectionToAccessFiles setFromSearch(boolean fromSearch) {
      this.arguments.put("from_search", fromSearch);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // path needs no fallback: the constructor stores it and setPath only replaces it, so the key
      // is present on every call.
      if (arguments.containsKey("path")) {
        String path = (String) arguments.get("path");
        __result.putString("path", path);
      }
      if (arguments.containsKey("select_all")) {
        boolean selectAll = (boolean) arguments.get("select_all");
        __result.putBoolean("select_all", selectAll);
      } else {
        // Unset flags are sent as false. For from_search this differs from the search-to-files
        // action, which sends true when the flag is unset.
        __result.putBoolean("select_all", false);
      }
      if (arguments.containsKey("from_search")) {
        boolean fromSearch = (boolean) arguments.get("from_search");
        __result.putBoolean("from_search", fromSearch);
      } else {
        __result.putBoolean("from_search", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.folder_selection_to_access_files;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPath() {
      return (String) arguments.get("path");
    }

    @SuppressWarnings("unchecked")
    public boolean getSelectAll() {
      return (boolean) arguments.get("select_all");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromSearch() {
      return (boolean) arguments.get("from_search");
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
      FolderSelectionToAccessFiles that = (FolderSelectionToAccessFiles) object;
      // Each argument is compared by presence first and then by value, so an unset flag and one
      // explicitly set to its default are unequal.
      if (arguments.containsKey("path") != that.arguments.containsKey("path")) {
        return false;
      }
      if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null) {
        return false;
      }
      if (arguments.containsKey("select_all") != that.arguments.containsKey("select_all")) {
        return false;
      }
      if (getSelectAll() != that.getSelectAll()) {
        return false;
      }
      if (arguments.containsKey("from_search") != that.arguments.containsKey("from_search")) {
        return false;
      }
      if (getFromSearch() != that.getFromSearch()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
      // For path "", selectAll false and fromSearch true the running value goes 31, then 961, then
      // 29792, and the action id is added to 31 * 29792 = 923552.
      result = 31 * result + (getSelectAll() ? 1 : 0);
      result = 31 * result + (getFromSearch() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "FolderSelectionToAccessFiles(actionId=" + getActionId() + "){"
          + "path=" + getPath()
          + ", selectAll=" + getSelectAll()
          + ", fromSearch=" + getFromSearch()
          + "}";
    }
  }

  public static class FolderSelectionToOverrideConfirmation implements NavDirections {
    /**
     * requestKey is stored by the constructor. The three text keys appear only after their setters
     * run, and they may then hold null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private FolderSelectionToOverrideConfirmation(@NonNull String requestKey) {
      // Checks for null at run time; requestKey is the only argument this action requires.
      if (requestKey == null) {
        throw new IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("requestKey", requestKey);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public FolderSelectionToOverrideConfirmation setRequestKey(@NonNull String requestKey) {
      if (requestKey == null) {
        throw new IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("requestKey", requestKey);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public FolderSelectionToOverrideConfirmation setMessageText(@Nullable String messageText) {
      // Accepts null and stores it under the key, so the key counts as present. getArguments then
      // writes null instead of "", and equals treats the text as set.
      this.arguments.put("messageText", messageText);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public FolderSelectionToOverrideConfirmation setPositiveButtonText(
        @Nullable String positiveButtonText) {
      this.arguments.put("positiveButtonText", positiveButtonText);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public FolderSelectionToOverrideConfirmation setNegativeButtonText(
        @Nullable String negativeButtonText) {
      this.arguments.put("negativeButtonText", negativeButtonText);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // requestKey has no else branch, because the constructor stores it and setRequestKey only
      // replaces it.
      if (arguments.containsKey("requestKey")) {
        String requestKey = (String) arguments.get("requestKey");
        __result.putString("requestKey", requestKey);
      }
      if (arguments.containsKey("messageText")) {
        String messageText = (String) arguments.get("messageText");
        __result.putString("messageText", messageText);
      } else {
        // An unset text is sent as "", while getMessageText returns null for the same state. So
        // the sender's getters and the receiver's bundle can disagree.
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
      return R.id.folder_selection_to_override_confirmation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRequestKey() {
      return (String) arguments.get("requestKey");
    }

    /**
     * Reads the map directly. It returns null both when the text was never set and when it was set
     * to null; only the presence check in equals tells the two apart.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getMessageText() {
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      FolderSelectionToOverrideConfirmation that = (FolderSelectionToOverrideConfirmation) object;
      if (arguments.containsKey("requestKey") != that.arguments.containsKey("requestKey")) {
        return false;
      }
      if (getRequestKey() != null ? !getRequestKey().equals(that.getRequestKey()) : that.getRequestKey() != null) {
        return false;
      }
      // Because presence is compared first, a text never set and one set explicitly to null are
      // unequal, although both read back as null.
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

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Null strings add 0. With requestKey "" and no texts the value goes 31, then 961, then
      // 29791, then 923521, and the action id is added to 31 * 923521 = 28629151.
      result = 31 * result + (getRequestKey() != null ? getRequestKey().hashCode() : 0);
      result = 31 * result + (getMessageText() != null ? getMessageText().hashCode() : 0);
      result = 31 * result + (getPositiveButtonText() != null ? getPositiveButtonText().hashCode() : 0);
      result = 31 * result + (getNegativeButtonText() != null ? getNegativeButtonText().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "FolderSelectionToOverrideConfirmation(actionId=" + getActionId() + "){"
          + "requestKey=" + getRequestKey()
          + ", messageText=" + getMessageText()
          + ", positiveButtonText=" + getPositiveButtonText()
          + ", negativeButtonText=" + getNegativeButtonText()
          + "}";
    }
  }
}
