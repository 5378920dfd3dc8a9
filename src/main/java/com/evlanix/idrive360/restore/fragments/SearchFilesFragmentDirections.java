/*
 * Builds the navigation actions that leave the search screen, each as a NavDirections object that
 * pairs a fixed action id with a Bundle of arguments. Four actions carry no arguments and are
 * plain ActionOnlyNavDirections. The other three are nested classes that keep their arguments in a
 * HashMap and offer chained setters that return this. Each turns its map into a new Bundle in
 * getArguments, filling in defaults for keys no setter stored. Arguments a factory takes as
 * parameters are required and null-checked at run time. equals, hashCode and toString read the
 * same map plus the action id.
 */
package com.evlanix.idrive360.restore.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evlanix.idrive360.R;

import java.util.HashMap;

public class SearchFilesFragmentDirections {
  /**
   * Not instantiable; callers go through the static factories.
   */
  private SearchFilesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSearchToLogsList() {
    // No arguments travel with this action, so the destination gets an empty argument set.
    return new ActionOnlyNavDirections(R.id.action_search_to_logs_list);
  }

  @NonNull
  public static NavDirections actionSearchToCalendarsList() {
    return new ActionOnlyNavDirections(R.id.action_search_to_calendars_list);
  }

  @NonNull
  public static NavDirections actionSearchToContactsList() {
    return new ActionOnlyNavDirections(R.id.action_search_to_contacts_list);
  }

  @NonNull
  public static NavDirections actionSearchToSmsList() {
    return new ActionOnlyNavDirections(R.id.action_search_to_sms_list);
  }

  @NonNull
  public static ActionSearchFragmentToAccessFilesFragment actionSearchFragmentToAccessFilesFragment(
      ) {
    // Starts with an empty map. getArguments supplies path "", from_search true and select_all
    // false for any key that no setter has filled.
    return new ActionSearchFragmentToAccessFilesFragment();
  }

  /**
   * Both media arguments are required here, while every argument of the search-to-files action is
   * optional.
   */
  @NonNull
  public static ActionSearchFilesToMediaDetails actionSearchFilesToMediaDetails(
      @NonNull String mediaPath, int mediaPosition) {
    return new ActionSearchFilesToMediaDetails(mediaPath, mediaPosition);
  }

  @NonNull
  public static ActionRefresh actionRefresh() {
    return new ActionRefresh();
  }

  public static class ActionSearchFragmentToAccessFilesFragment implements NavDirections {
    /**
     * Holds only the keys a setter has stored. Missing keys get their defaults in getArguments,
     * not in this map.
     */
    private final HashMap arguments = new HashMap();

    private ActionSearchFragmentToAccessFilesFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSearchFragmentToAccessFilesFragment setPath(@NonNull String path) {
      // Checks for null at run time, because the @NonNull annotation does not stop Java callers
      // from passing null.
      if (path == null) {
        throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("path", path);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSearchFragmentToAccessFilesFragment setFromSearch(boolean fromSearch) {
      // The boolean is autoboxed into the untyped map and unboxed again by the cast in
      // getArguments and getFromSearch.
      this.arguments.put("from_search", fromSearch);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSearchFragmentToAccessFilesFragment setSelectAll(boolean selectAll) {
      this.arguments.put("select_all", selectAll);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a fresh Bundle from the current map on each call, so setters applied after an
      // earlier call show up in the next one.
      Bundle __result = new Bundle();
      if (arguments.containsKey("path")) {
        String path = (String) arguments.get("path");
        __result.putString("path", path);
      } else {
        __result.putString("path", "");
      }
      if (arguments.containsKey("from_search")) {
        boolean fromSearch = (boolean) arguments.get("from_search");
        __result.putBoolean("from_search", fromSearch);
      } else {
        // An unset from_search is sent as true, whereas the folder-selection action sends false
        // for the same key.
        __result.putBoolean("from_search", true);
      }
      if (arguments.containsKey("select_all")) {
        boolean selectAll = (boolean) arguments.get("select_all");
        __result.putBoolean("select_all", selectAll);
      } else {
        __result.putBoolean("select_all", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_search_fragment_to_access_files_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPath() {
      return (String) arguments.get("path");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromSearch() {
      return (boolean) arguments.get("from_search");
    }

    @SuppressWarnings("unchecked")
    public boolean getSelectAll() {
      return (boolean) arguments.get("select_all");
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
      ActionSearchFragmentToAccessFilesFragment that = (ActionSearchFragmentToAccessFilesFragment) object;
      // Each argument is compared by presence first and then by value. So an unset path and an
      // explicit "" are unequal, although getArguments writes "" for both.
      if (arguments.containsKey("path") != that.arguments.containsKey("path")) {
        return false;
      }
      if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null) {
        return false;
      }
      if (arguments.containsKey("from_search") != that.arguments.containsKey("from_search")) {
        return false;
      }
      if (getFromSearch() != that.getFromSearch()) {
        return false;
      }
      if (arguments.containsKey("select_all") != that.arguments.containsKey("select_all")) {
        return false;
      }
      if (getSelectAll() != that.getSelectAll()) {
        return false;
      }
      // Both objects are the same class by this point and getActionId returns a constant, so this
      // comparison passes whenever it is reached.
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
      // Booleans fold in as 1 or 0. For example, path "", fromSearch true and selectAll false give
      // 31, then 962, then 29822, and the action id is added to 31 * 29822 = 924482.
      result = 31 * result + (getFromSearch() ? 1 : 0);
      result = 31 * result + (getSelectAll() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionSearchFragmentToAccessFilesFragment(actionId=" + getActionId() + "){"
          + "path=" + getPath()
          + ", fromSearch=" + getFromSearch()
          + ", selectAll=" + getSelectAll()
          + "}";
    }
  }

  public static class ActionSearchFilesToMediaDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSearchFilesToMediaDetails(@NonNull String mediaPath, int mediaPosition) {
      if (mediaPath == null) {
        throw new IllegalArgumentException("Argument \"mediaPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaPath", mediaPath);
      this.arguments.put("mediaPosition", mediaPosition);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSearchFilesToMediaDetails setMediaPath(@NonNull String mediaPath) {
      if (mediaPath == null) {
        throw new IllegalArgumentException("Argument \"mediaPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaPath", mediaPath);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSearchFilesToMediaDetails setMediaPosition(int mediaPosition) {
      this.arguments.put("mediaPosition", mediaPosition);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // There are no default branches here: the constructor stores both keys and nothing removes
      // them, so both containsKey checks pass on every call.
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

    @Override
    public int getActionId() {
      return R.id.action_search_files_to_media_details;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMediaPath() {
      return (String) arguments.get("mediaPath");
    }

    @SuppressWarnings("unchecked")
    public int getMediaPosition() {
      // Unboxes the Integer the constructor or setMediaPosition stored under "mediaPosition".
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
      ActionSearchFilesToMediaDetails that = (ActionSearchFilesToMediaDetails) object;
      if (arguments.containsKey("mediaPath") != that.arguments.containsKey("mediaPath")) {
        return false;
      }
      if (getMediaPath() != null ? !getMediaPath().equals(that.getMediaPath()) : that.getMediaPath() != null) {
        return false;
      }
      if (arguments.containsKey("mediaPosition") != that.arguments.containsKey("mediaPosition")) {
        return false;
      }
      if (getMediaPosition() != that.getMediaPosition()) {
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
      result = 31 * result + (getMediaPath() != null ? getMediaPath().hashCode() : 0);
      // The position is added as a raw int. For mediaPath "" and mediaPosition 3 the running value
      // goes 31, then 964, and the action id is added to 31 * 964 = 29884.
      result = 31 * result + getMediaPosition();
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionSearchFilesToMediaDetails(actionId=" + getActionId() + "){"
          + "mediaPath=" + getMediaPath()
          + ", mediaPosition=" + getMediaPosition()
          + "}";
    }
  }

  public static class ActionRefresh implements NavDirections {
    /**
     * Starts empty, because setQuery is optional. Until it is called, getQuery returns null while
     * getArguments sends "".
     */
    private final HashMap arguments = new HashMap();

    private ActionRefresh() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRefresh setQuery(@NonNull String query) {
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("query", query);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("query")) {
        String query = (String) arguments.get("query");
        __result.putString("query", query);
      } else {
        // An unset query is sent as "", the same fallback SearchFilesFragmentArgs.fromBundle uses
        // when the "query" key is missing.
        __result.putString("query", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_refresh;
    }

    @SuppressWarnings("unchecked")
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
      ActionRefresh that = (ActionRefresh) object;
      // Presence is compared before value, so an unset query and an explicit "" are unequal.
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

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // For query "" this gives 31 * 1 + 0 = 31, and the action id is then added to 31 * 31 = 961.
      result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionRefresh(actionId=" + getActionId() + "){"
          + "query=" + getQuery()
          + "}";
    }
  }
}
