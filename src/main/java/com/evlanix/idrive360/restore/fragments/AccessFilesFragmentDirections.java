/*
 * Supplies the NavDirections used to leave this screen. Six static factories return
 * ActionOnlyNavDirections that carry only an action id, and four return nested classes that also
 * carry arguments. Each nested class keeps its arguments in a HashMap keyed by argument name,
 * offers chained setters that overwrite entries, and builds a Bundle from the map in getArguments,
 * using a default only when an optional key is absent. Their constructors are private, so callers
 * get them from these factories, set any optional values, then pass them to navigation. equals and
 * hashCode cover the action id and every argument.
 */
package com.evlanix.idrive360.restore.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evlanix.common.enums.Category;
import com.evlanix.idrive360.R;
import com.evlanix.idrive360.base.data.models.BrowserFolderFile;

import java.io.Serializable;
import java.util.HashMap;

public class AccessFilesFragmentDirections {
  /**
   * Private so the class is never instantiated; it only hosts the static factories and nested
   * direction types.
   */
  private AccessFilesFragmentDirections() {
  }

  /**
   * Takes no arguments: an ActionOnlyNavDirections holds only the action id and gives the
   * destination an empty Bundle. The five other no-argument factories here work the same way with
   * their own action ids.
   */
  @NonNull
  public static NavDirections actionAccessFilesToContactsList() {
    return new ActionOnlyNavDirections(R.id.action_access_files_to_contacts_list);
  }

  @NonNull
  public static NavDirections actionAccessFilesToCallLogsList() {
    return new ActionOnlyNavDirections(R.id.action_access_files_to_call_logs_list);
  }

  @NonNull
  public static NavDirections actionAccessFilesToCalendarsList() {
    return new ActionOnlyNavDirections(R.id.action_access_files_to_calendars_list);
  }

  @NonNull
  public static NavDirections actionAccessFilesToDownloads() {
    return new ActionOnlyNavDirections(R.id.action_access_files_to_downloads);
  }

  /**
   * Needs no argument because query is optional; call setQuery on the result to pass one,
   * otherwise the destination receives an empty string.
   */
  @NonNull
  public static ActionAccessFilesFragmentToSearchFilesFragment actionAccessFilesFragmentToSearchFilesFragment(
      ) {
    return new ActionAccessFilesFragmentToSearchFilesFragment();
  }

  /**
   * requestKey is the only required argument and is fixed at construction; the message and button
   * texts are optional and are added afterwards through the chained setters.
   */
  @NonNull
  public static ActionAccessFilesToDeleteConfirmation actionAccessFilesToDeleteConfirmation(
      @NonNull String requestKey) {
    return new ActionAccessFilesToDeleteConfirmation(requestKey);
  }

  /**
   * Both values are required; a null mediaPath makes the constructor throw
   * IllegalArgumentException, while mediaPosition, being a primitive, cannot be null.
   */
  @NonNull
  public static ActionAccessFilesToMediaDetails actionAccessFilesToMediaDetails(
      @NonNull String mediaPath, int mediaPosition) {
    return new ActionAccessFilesToMediaDetails(mediaPath, mediaPosition);
  }

  /**
   * Both arguments are required; null for either makes the constructor throw
   * IllegalArgumentException instead of returning a direction.
   */
  @NonNull
  public static ActionRestoreFolderConfirmation actionRestoreFolderConfirmation(
      @NonNull BrowserFolderFile browseFolderFile, @NonNull Category category) {
    return new ActionRestoreFolderConfirmation(browseFolderFile, category);
  }

  @NonNull
  public static NavDirections restoreToSmsList() {
    return new ActionOnlyNavDirections(R.id.restoreToSmsList);
  }

  @NonNull
  public static NavDirections actionRestoreCancelConfirm() {
    return new ActionOnlyNavDirections(R.id.action_restore_cancel_confirm);
  }

  public static class ActionAccessFilesFragmentToSearchFilesFragment implements NavDirections {
    /**
     * Raw map from argument name to value; whether a key is present tells getArguments if the
     * caller set the argument or the default must be sent.
     */
    private final HashMap arguments = new HashMap();

    private ActionAccessFilesFragmentToSearchFilesFragment() {
    }

    @NonNull
    public ActionAccessFilesFragmentToSearchFilesFragment setQuery(@NonNull String query) {
      // Explicit check because @NonNull is not enforced at run time; without it a null would reach
      // the Bundle.
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("query", query);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_access_files_fragment_to_search_files_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key exists only after setQuery; with no call the else branch sends "", so the
      // destination always finds a non-null query string.
      if (arguments.containsKey("query")) {
        String query = (String) arguments.get("query");
        __result.putString("query", query);
      } else {
        __result.putString("query", "");
      }
      return __result;
    }

    /**
     * Reads the map directly, so before any setQuery call this returns null, not the "" that
     * getArguments sends.
     */
    @NonNull
    public String getQuery() {
      return (String) arguments.get("query");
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
      ActionAccessFilesFragmentToSearchFilesFragment that = (ActionAccessFilesFragmentToSearchFilesFragment) object;
      // Presence is compared first, so an object whose query was set differs from one where it was
      // never set.
      if (arguments.containsKey("query") != that.arguments.containsKey("query")) {
        return false;
      }
      if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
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
      // Folds query and action id with the usual 31 multiplier; with no query set this gives 31 *
      // (31 * 1 + 0) + actionId, that is 961 + actionId.
      result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAccessFilesFragmentToSearchFilesFragment(actionId=" + getActionId() + "){"
          + "query=" + getQuery()
          + "}";
    }
  }

  public static class ActionAccessFilesToDeleteConfirmation implements NavDirections {
    /**
     * Holds requestKey from construction onward plus any optional texts the caller set; a text key
     * stays absent until its setter runs.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAccessFilesToDeleteConfirmation(@NonNull String requestKey) {
      // Rejects null so the required requestKey entry always holds a non-null string;
      // setRequestKey keeps the same rule when replacing it.
      if (requestKey == null) {
        throw new IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("requestKey", requestKey);
    }

    @NonNull
    public ActionAccessFilesToDeleteConfirmation setRequestKey(@NonNull String requestKey) {
      if (requestKey == null) {
        throw new IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("requestKey", requestKey);
      return this;
    }

    @NonNull
    public ActionAccessFilesToDeleteConfirmation setMessageText(@Nullable String messageText) {
      // Null is accepted and stored under the key, so after setMessageText(null) getArguments puts
      // null, whereas never calling it puts "". The two button-text setters behave the same way.
      this.arguments.put("messageText", messageText);
      return this;
    }

    @NonNull
    public ActionAccessFilesToDeleteConfirmation setPositiveButtonText(
        @Nullable String positiveButtonText) {
      this.arguments.put("positiveButtonText", positiveButtonText);
      return this;
    }

    @NonNull
    public ActionAccessFilesToDeleteConfirmation setNegativeButtonText(
        @Nullable String negativeButtonText) {
      this.arguments.put("negativeButtonText", negativeButtonText);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_access_files_to_delete_confirmation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores requestKey, so this branch runs for every instance and the
      // destination always receives it.
      if (arguments.containsKey("requestKey")) {
        String requestKey = (String) arguments.get("requestKey");
        __result.putString("requestKey", requestKey);
      }
      // Each optional text falls back to "" only when its key is absent; an explicitly stored null
      // is passed through unchanged.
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

    @NonNull
    public String getRequestKey() {
      return (String) arguments.get("requestKey");
    }

    /**
     * Returns null both when never set and when set to null; the Bundle from getArguments tells
     * those cases apart, this getter does not.
     */
    @Nullable
    public String getMessageText() {
      return (String) arguments.get("messageText");
    }

    @Nullable
    public String getPositiveButtonText() {
      return (String) arguments.get("positiveButtonText");
    }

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
      ActionAccessFilesToDeleteConfirmation that = (ActionAccessFilesToDeleteConfirmation) object;
      // Each argument is compared by presence, then by value with null-safe equals; a text set to
      // null differs from one never set because of the presence test, although both getters return
      // null.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the four texts in declaration order, then the action id, counting null as 0; unset
      // and null texts hash alike even though equals separates them.
      int result = 1;
      result = 31 * result + (getRequestKey() != null ? getRequestKey().hashCode() : 0);
      result = 31 * result + (getMessageText() != null ? getMessageText().hashCode() : 0);
      result = 31 * result + (getPositiveButtonText() != null ? getPositiveButtonText().hashCode() : 0);
      result = 31 * result + (getNegativeButtonText() != null ? getNegativeButtonText().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAccessFilesToDeleteConfirmation(actionId=" + getActionId() + "){"
          + "requestKey=" + getRequestKey()
          + ", messageText=" + getMessageText()
          + ", positiveButtonText=" + getPositiveButtonText()
          + ", negativeButtonText=" + getNegativeButtonText()
          + "}";
    }
  }

  public static class ActionAccessFilesToMediaDetails implements NavDirections {
    /**
     * Both keys are filled by the constructor, so getArguments and the getters always find them.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAccessFilesToMediaDetails(@NonNull String mediaPath, int mediaPosition) {
      if (mediaPath == null) {
        throw new IllegalArgumentException("Argument \"mediaPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaPath", mediaPath);
      // The int is autoboxed to Integer for the raw map and unboxed again by the (int) casts in
      // getArguments and getMediaPosition.
      this.arguments.put("mediaPosition", mediaPosition);
    }

    @NonNull
    public ActionAccessFilesToMediaDetails setMediaPath(@NonNull String mediaPath) {
      if (mediaPath == null) {
        throw new IllegalArgumentException("Argument \"mediaPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaPath", mediaPath);
      return this;
    }

    @NonNull
    public ActionAccessFilesToMediaDetails setMediaPosition(int mediaPosition) {
      this.arguments.put("mediaPosition", mediaPosition);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_access_files_to_media_details;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both branches always run because the constructor set both keys; the destination receives
      // mediaPath as a String and mediaPosition as an int.
      if (arguments.containsKey("mediaPath")) {
        String mediaPath = (String) arguments.get("mediaPath");
        __result.putString("mediaPath", mediaPath);
      }
      if (arguments.containsKey("mediaPosition")) {
        int mediaPosition = (int) arguments.get("mediaPosition");
        __result.putInt("mediaPosition", mediaPosition);
      }
      return __result;
    }

    @NonNull
    public String getMediaPath() {
      return (String) arguments.get("mediaPath");
    }

    @SuppressWarnings("unchecked")
    public int getMediaPosition() {
      // Unboxing a missing entry would throw NullPointerException, but the constructor always
      // stores this key, so the last value set is returned.
      return (int) arguments.get("mediaPosition");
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
      ActionAccessFilesToMediaDetails that = (ActionAccessFilesToMediaDetails) object;
      if (arguments.containsKey("mediaPath") != that.arguments.containsKey("mediaPath")) {
        return false;
      }
      if (getMediaPath() != null ? !getMediaPath().equals(that.getMediaPath()) : that.getMediaPath() != null) {
        return false;
      }
      if (arguments.containsKey("mediaPosition") != that.arguments.containsKey("mediaPosition")) {
        return false;
      }
      // Positions are compared as primitive ints, so no null handling is needed here, unlike
      // mediaPath above.
      if (getMediaPosition() != that.getMediaPosition()) {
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
      // Example: a mediaPath hash h and position 3 give 31 * (31 * (31 + h) + 3) + actionId, with
      // int overflow wrapping silently.
      result = 31 * result + (getMediaPath() != null ? getMediaPath().hashCode() : 0);
      result = 31 * result + getMediaPosition();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAccessFilesToMediaDetails(actionId=" + getActionId() + "){"
          + "mediaPath=" + getMediaPath()
          + ", mediaPosition=" + getMediaPosition()
          + "}";
    }
  }

  public static class ActionRestoreFolderConfirmation implements NavDirections {
    /**
     * Holds the folder entry and category objects themselves; getArguments decides per declared
     * type how each is written into the Bundle.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRestoreFolderConfirmation(@NonNull BrowserFolderFile browseFolderFile,
        @NonNull Category category) {
      // browseFolderFile is checked and stored before category is checked, but a null category
      // still throws, so a half-filled object never leaves the constructor.
      if (browseFolderFile == null) {
        throw new IllegalArgumentException("Argument \"browseFolderFile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("browseFolderFile", browseFolderFile);
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("category", category);
    }

    @NonNull
    public ActionRestoreFolderConfirmation setBrowseFolderFile(
        @NonNull BrowserFolderFile browseFolderFile) {
      if (browseFolderFile == null) {
        throw new IllegalArgumentException("Argument \"browseFolderFile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("browseFolderFile", browseFolderFile);
      return this;
    }

    @NonNull
    public ActionRestoreFolderConfirmation setCategory(@NonNull Category category) {
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("category", category);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_restore_folder_confirmation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("browseFolderFile")) {
        BrowserFolderFile browseFolderFile = (BrowserFolderFile) arguments.get("browseFolderFile");
        // Chooses the Bundle write by declared class: putParcelable if BrowserFolderFile
        // implements Parcelable, else putSerializable if it implements Serializable, else
        // UnsupportedOperationException when the arguments are requested. A null value takes the
        // putParcelable path, since Class.cast passes null through.
        if (Parcelable.class.isAssignableFrom(BrowserFolderFile.class) || browseFolderFile == null) {
          __result.putParcelable("browseFolderFile", (Parcelable) Parcelable.class.cast(browseFolderFile));
        } else if (Serializable.class.isAssignableFrom(BrowserFolderFile.class)) {
          __result.putSerializable("browseFolderFile", (Serializable) Serializable.class.cast(browseFolderFile));
        } else {
          throw new UnsupportedOperationException(BrowserFolderFile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("category")) {
        Category category = (Category) arguments.get("category");
        // Same choice for Category; an enum type is Serializable by language rules, so an enum
        // that does not also implement Parcelable goes through putSerializable.
        if (Parcelable.class.isAssignableFrom(Category.class) || category == null) {
          __result.putParcelable("category", (Parcelable) Parcelable.class.cast(category));
        } else if (Serializable.class.isAssignableFrom(Category.class)) {
          __result.putSerializable("category", (Serializable) Serializable.class.cast(category));
        } else {
          throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public BrowserFolderFile getBrowseFolderFile() {
      return (BrowserFolderFile) arguments.get("browseFolderFile");
    }

    @NonNull
    public Category getCategory() {
      return (Category) arguments.get("category");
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
      ActionRestoreFolderConfirmation that = (ActionRestoreFolderConfirmation) object;
      if (arguments.containsKey("browseFolderFile") != that.arguments.containsKey("browseFolderFile")) {
        return false;
      }
      // Delegates to BrowserFolderFile.equals and, below, Category.equals, so whether two
      // directions match depends on how those types define equality.
      if (getBrowseFolderFile() != null ? !getBrowseFolderFile().equals(that.getBrowseFolderFile()) : that.getBrowseFolderFile() != null) {
        return false;
      }
      if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
        return false;
      }
      if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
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
      result = 31 * result + (getBrowseFolderFile() != null ? getBrowseFolderFile().hashCode() : 0);
      result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRestoreFolderConfirmation(actionId=" + getActionId() + "){"
          + "browseFolderFile=" + getBrowseFolderFile()
          + ", category=" + getCategory()
          + "}";
    }
  }
}
