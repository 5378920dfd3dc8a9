/*
 * Holds one string argument, "query", for a navigation destination and converts it between a
 * HashMap, a Bundle and a SavedStateHandle. The two static readers throw IllegalArgumentException
 * when the key is present but null, and store "" when the key is absent. The two writers put the
 * value back, and also write "" when the map lacks the key. The nested Builder either copies an
 * existing instance's map or starts empty, and build hands a copy of that map to a new instance.
 */
package com.evlanix.idrive360.restore.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchFilesFragmentArgs implements NavArgs {
  /**
   * Keyed by "query". Instances from fromBundle or fromSavedStateHandle always hold the key. One
   * built by a Builder lacks it until setQuery runs, and until then getQuery returns null.
   */
  private final HashMap arguments = new HashMap();

  private SearchFilesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SearchFilesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchFilesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SearchFilesFragmentArgs __result = new SearchFilesFragmentArgs();
    // Sets the loader before the first read, so any values the bundle still has to unparcel are
    // loaded with this class's loader.
    bundle.setClassLoader(SearchFilesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("query")) {
      String query;
      query = bundle.getString("query");
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("query", query);
    } else {
      // A missing key is not an error here: the argument falls back to "", so getQuery returns ""
      // rather than null for instances made this way.
      __result.arguments.put("query", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchFilesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SearchFilesFragmentArgs __result = new SearchFilesFragmentArgs();
    // Applies the same null and missing-key rules as fromBundle, but without the class-loader
    // step.
    if (savedStateHandle.contains("query")) {
      String query;
      query = savedStateHandle.get("query");
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("query", query);
    } else {
      __result.arguments.put("query", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getQuery() {
    return (String) arguments.get("query");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("query")) {
      String query = (String) arguments.get("query");
      __result.putString("query", query);
    } else {
      __result.putString("query", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("query")) {
      String query = (String) arguments.get("query");
      __result.set("query", query);
    } else {
      __result.set("query", "");
    }
    return __result;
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
    SearchFilesFragmentArgs that = (SearchFilesFragmentArgs) object;
    // Key presence is compared before the value. So a Builder instance with no query is not equal
    // to one holding "", even though toBundle writes "" for both.
    if (arguments.containsKey("query") != that.arguments.containsKey("query")) {
      return false;
    }
    if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // For query "" this gives 31 * 1 + 0 = 31, and for "a" it gives 31 + 97 = 128. A missing query
    // also adds 0, so it hashes like "" while staying unequal to it.
    result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "SearchFilesFragmentArgs{"
        + "query=" + getQuery()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull SearchFilesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public SearchFilesFragmentArgs build() {
      // The constructor copies the builder's map with putAll, so setQuery calls made after build
      // leave the returned instance unchanged.
      SearchFilesFragmentArgs result = new SearchFilesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setQuery(@NonNull String query) {
      // Checks for null at run time, because the @NonNull annotation alone does not stop Java
      // callers from passing null.
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("query", query);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQuery() {
      return (String) arguments.get("query");
    }
  }
}
