/*
 * Builds the navigation actions that leave the access-and-restore root screen: two carry no
 * arguments, and one carries a path and two flags. A caller takes a RootToAccessRestoreCategory
 * from its factory, chains the setters and hands the object to the Navigation controller. The
 * controller reads getActionId and getArguments to reach the destination and pass it the Bundle.
 * The setters write into a raw HashMap, and getArguments and the boolean getters fill in a default
 * for any key that was never set.
 */
package com.evlanix.idrive360.restore;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evlanix.idrive360.R;

import java.util.HashMap;

public class AccessAndRestoreDirections {
  /**
   * The constructor is private because the class only hosts static factories.
   */
  private AccessAndRestoreDirections() {
  }

  /**
   * Each call returns a new object with no arguments set, so setters called on one object never
   * reach another.
   */
  @NonNull
  public static RootToAccessRestoreCategory rootToAccessRestoreCategory() {
    return new RootToAccessRestoreCategory();
  }

  @NonNull
  public static NavDirections rootToCancelRestore() {
    // Action-only directions carry just the action id, with no arguments for the destination.
    return new ActionOnlyNavDirections(R.id.root_to_cancel_restore);
  }

  @NonNull
  public static NavDirections rootToDownloadFiles() {
    return new ActionOnlyNavDirections(R.id.root_to_download_files);
  }

  public static class RootToAccessRestoreCategory implements NavDirections {
    /**
     * Holds only the keys the caller set, under the same names the Bundle uses: "path",
     * "select_all" and "from_search".
     */
    private final HashMap arguments = new HashMap();

    private RootToAccessRestoreCategory() {
    }

    @NonNull
    public RootToAccessRestoreCategory setPath(@NonNull String path) {
      // Rejects null at run time, because the annotation alone does not stop a Java caller from
      // passing one.
      if (path == null) {
        throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("path", path);
      return this;
    }

    @NonNull
    public RootToAccessRestoreCategory setSelectAll(boolean selectAll) {
      this.arguments.put("select_all", selectAll);
      return this;
    }

    @NonNull
    public RootToAccessRestoreCategory setFromSearch(boolean fromSearch) {
      this.arguments.put("from_search", fromSearch);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // Every key is written even when unset, so the destination always sees all three; for
      // example, after only setSelectAll(true) the Bundle holds path "", select_all true and
      // from_search false.
      Bundle __result = new Bundle();
      if (arguments.containsKey("path")) {
        String path = (String) arguments.get("path");
        __result.putString("path", path);
      } else {
        __result.putString("path", "");
      }
      if (arguments.containsKey("select_all")) {
        boolean selectAll = (boolean) arguments.get("select_all");
        __result.putBoolean("select_all", selectAll);
      } else {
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
      return R.id.root_to_access_restore_category;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getPath() {
      // Unlike getArguments, this returns null when setPath was never called, despite the
      // annotation.
      return (String) arguments.get("path");
    }

    @SuppressWarnings("unchecked")
    public boolean getSelectAll() {
      // containsKey is checked first, so an unset flag short-circuits to false instead of unboxing
      // a null.
      return arguments.containsKey("select_all") && (boolean) arguments.get("select_all");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromSearch() {
      return arguments.containsKey("from_search") && (boolean) arguments.get("from_search");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      RootToAccessRestoreCategory that = (RootToAccessRestoreCategory) object;
      // Key presence is compared before values, so an object with select_all set to false is not
      // equal to one where it was never set, although both produce the same Bundle.
      if (arguments.containsKey("path") != that.arguments.containsKey("path")) {
        return false;
      }
      // The getters are called for both objects; an unset flag reads as false, as in
      // getArguments.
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
      // All instances return the same action constant, so this check never separates two objects
      // of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Same getters as equals, so hashCode and toString also read an unset flag as false.
      int result = 1;
      // An unset flag and a false flag hash alike, so equal objects always hash equal, while some
      // unequal ones collide, which the hashCode contract allows.
      result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
      result = 31 * result + (getSelectAll() ? 1 : 0);
      result = 31 * result + (getFromSearch() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "RootToAccessRestoreCategory(actionId=" + getActionId() + "){"
          + "path=" + getPath()
          + ", selectAll=" + getSelectAll()
          + ", fromSearch=" + getFromSearch()
          + "}";
    }
  }
}
