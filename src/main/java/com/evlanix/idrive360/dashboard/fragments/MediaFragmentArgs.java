/*
 * Holds the four navigation arguments for MediaFragment in one untyped map and converts them to
 * and from a Bundle or a SavedStateHandle. The readers fromBundle and fromSavedStateHandle fill
 * every key and use defaults for missing ones: false, "Media", false and null. The writers
 * toBundle and toSavedStateHandle apply the same defaults on the way out. The nested Builder
 * starts from a copy of an existing instance's map or from an empty one, and build copies that map
 * into a new instance. Key strings are repeated literally in every method, so renaming an argument
 * means changing each occurrence.
 */
package com.evlanix.idrive360.dashboard.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.evlanix.idrive360.base.data.models.LocalFile;

import java.util.Arrays;
import java.util.HashMap;

public class MediaFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; values are boxed Booleans, a String, and a LocalFile[] or null. Both
   * constructors and all getters share it.
   */
  private final HashMap arguments = new HashMap();

  private MediaFragmentArgs() {
  }

  /**
   * Called only from Builder.build; it copies the map's entries, though not the arrays they point
   * to, so later Builder puts do not reach this instance.
   */
  @SuppressWarnings("unchecked")
  private MediaFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MediaFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MediaFragmentArgs __result = new MediaFragmentArgs();
    // Sets the class loader so that getParcelableArray can unmarshal LocalFile parcelables from
    // this app's classes.
    bundle.setClassLoader(MediaFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("show_only_videos")) {
      boolean showOnlyVideos;
      showOnlyVideos = bundle.getBoolean("show_only_videos");
      __result.arguments.put("show_only_videos", showOnlyVideos);
    } else {
      __result.arguments.put("show_only_videos", false);
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      // A title key that is present but null is rejected, while an absent title falls back to
      // "Media".
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", "Media");
    }
    if (bundle.containsKey("select_all")) {
      boolean selectAll;
      selectAll = bundle.getBoolean("select_all");
      __result.arguments.put("select_all", selectAll);
    } else {
      __result.arguments.put("select_all", false);
    }
    if (bundle.containsKey("selected_media")) {
      LocalFile[] selectedMedia;
      Parcelable[] __array = bundle.getParcelableArray("selected_media");
      // Copies element by element into a LocalFile[] because the returned Parcelable[] cannot
      // simply be cast; an element that is not a LocalFile makes arraycopy throw
      // ArrayStoreException.
      if (__array != null) {
        selectedMedia = new LocalFile[__array.length];
        System.arraycopy(__array, 0, selectedMedia, 0, __array.length);
      } else {
        selectedMedia = null;
      }
      __result.arguments.put("selected_media", selectedMedia);
    } else {
      // A missing key stores an explicit null, so the key is still present for equals and the
      // writers.
      __result.arguments.put("selected_media", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MediaFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MediaFragmentArgs __result = new MediaFragmentArgs();
    if (savedStateHandle.contains("show_only_videos")) {
      boolean showOnlyVideos;
      showOnlyVideos = savedStateHandle.get("show_only_videos");
      __result.arguments.put("show_only_videos", showOnlyVideos);
    } else {
      __result.arguments.put("show_only_videos", false);
    }
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", "Media");
    }
    if (savedStateHandle.contains("select_all")) {
      boolean selectAll;
      selectAll = savedStateHandle.get("select_all");
      __result.arguments.put("select_all", selectAll);
    } else {
      __result.arguments.put("select_all", false);
    }
    if (savedStateHandle.contains("selected_media")) {
      LocalFile[] selectedMedia;
      // No array conversion here: the handle returns the stored object as is, and the implicit
      // cast fails unless it is already a LocalFile[] or null.
      selectedMedia = savedStateHandle.get("selected_media");
      __result.arguments.put("selected_media", selectedMedia);
    } else {
      __result.arguments.put("selected_media", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowOnlyVideos() {
    // Relies on the key being present, which both readers guarantee.
    return (boolean) arguments.get("show_only_videos");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public boolean getSelectAll() {
    return (boolean) arguments.get("select_all");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public LocalFile[] getSelectedMedia() {
    // Returns the stored array itself, not a copy, so element changes made by a caller are visible
    // here.
    return (LocalFile[]) arguments.get("selected_media");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written even when it is absent from the map, using the readers' defaults, so a
    // round trip through fromBundle reproduces the same values.
    if (arguments.containsKey("show_only_videos")) {
      boolean showOnlyVideos = (boolean) arguments.get("show_only_videos");
      __result.putBoolean("show_only_videos", showOnlyVideos);
    } else {
      __result.putBoolean("show_only_videos", false);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      __result.putString("title", "Media");
    }
    if (arguments.containsKey("select_all")) {
      boolean selectAll = (boolean) arguments.get("select_all");
      __result.putBoolean("select_all", selectAll);
    } else {
      __result.putBoolean("select_all", false);
    }
    if (arguments.containsKey("selected_media")) {
      LocalFile[] selectedMedia = (LocalFile[]) arguments.get("selected_media");
      // Compiles because LocalFile is a Parcelable, as this parameter type requires; a null array
      // is stored as null.
      __result.putParcelableArray("selected_media", selectedMedia);
    } else {
      __result.putParcelableArray("selected_media", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but stores every value as is, including the LocalFile[] with no conversion.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("show_only_videos")) {
      boolean showOnlyVideos = (boolean) arguments.get("show_only_videos");
      __result.set("show_only_videos", showOnlyVideos);
    } else {
      __result.set("show_only_videos", false);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    } else {
      __result.set("title", "Media");
    }
    if (arguments.containsKey("select_all")) {
      boolean selectAll = (boolean) arguments.get("select_all");
      __result.set("select_all", selectAll);
    } else {
      __result.set("select_all", false);
    }
    if (arguments.containsKey("selected_media")) {
      LocalFile[] selectedMedia = (LocalFile[]) arguments.get("selected_media");
      __result.set("selected_media", selectedMedia);
    } else {
      __result.set("selected_media", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Requires an exact class match, so an instance of a subclass never equals one of this class.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    MediaFragmentArgs that = (MediaFragmentArgs) object;
    // Compares key presence before values, so an instance missing a key differs from one that
    // holds the default.
    if (arguments.containsKey("show_only_videos") != that.arguments.containsKey("show_only_videos")) {
      return false;
    }
    if (getShowOnlyVideos() != that.getShowOnlyVideos()) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("select_all") != that.arguments.containsKey("select_all")) {
      return false;
    }
    if (getSelectAll() != that.getSelectAll()) {
      return false;
    }
    if (arguments.containsKey("selected_media") != that.arguments.containsKey("selected_media")) {
      return false;
    }
    if (getSelectedMedia() != null ? !getSelectedMedia().equals(that.getSelectedMedia()) : that.getSelectedMedia() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines values with a multiplier of 31. With showOnlyVideos true, title "Media" (hash h),
    // selectAll false and no media, the result goes 31*1+1=32, then 992+h, then (992+h)*31, then
    // ((992+h)*31)*31, since Arrays.hashCode(null) is 0.
    result = 31 * result + (getShowOnlyVideos() ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSelectAll() ? 1 : 0);
    result = 31 * result + Arrays.hashCode(getSelectedMedia());
    return result;
  }

  @Override
  public String toString() {
    return "MediaFragmentArgs{"
        + "showOnlyVideos=" + getShowOnlyVideos()
        + ", title=" + getTitle()
        + ", selectAll=" + getSelectAll()
        + ", selectedMedia=" + getSelectedMedia()
        + "}";
  }

  /**
   * Mutable staging map for building or editing arguments. The copy constructor starts from an
   * existing instance's entries; the no-argument one starts empty, with no defaults applied.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull MediaFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public MediaFragmentArgs build() {
      // The private constructor copies the map, so the Builder can keep being changed after build
      // without altering earlier results.
      MediaFragmentArgs result = new MediaFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setShowOnlyVideos(boolean showOnlyVideos) {
      this.arguments.put("show_only_videos", showOnlyVideos);
      return this;
    }

    @NonNull
    public Builder setTitle(@NonNull String title) {
      // Uses the same null rejection as the readers, so getTitle on a built instance never returns
      // a null that was set here.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setSelectAll(boolean selectAll) {
      this.arguments.put("select_all", selectAll);
      return this;
    }

    @NonNull
    public Builder setSelectedMedia(@Nullable LocalFile[] selectedMedia) {
      // Null is accepted and stored as a present key with a null value, matching the readers'
      // default.
      this.arguments.put("selected_media", selectedMedia);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowOnlyVideos() {
      // Builder getters read only the staging map, so on a no-argument Builder they see only what
      // has been set.
      return (boolean) arguments.get("show_only_videos");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public boolean getSelectAll() {
      return (boolean) arguments.get("select_all");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public LocalFile[] getSelectedMedia() {
      return (LocalFile[]) arguments.get("selected_media");
    }
  }
}
