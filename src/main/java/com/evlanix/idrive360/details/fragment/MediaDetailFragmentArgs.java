/*
 * Holds the two navigation arguments of the media detail screen in one untyped map and converts
 * them to and from a Bundle or a SavedStateHandle. The two reading factories reject a missing or
 * null mediaPath and store 0 when mediaPosition is absent. The writing methods put 0 for an absent
 * mediaPosition, so a round trip always carries both keys. The nested Builder edits a separate map
 * that build() copies, so changes made to the builder after build() do not reach the instance
 * already built.
 */
package com.evlanix.idrive360.details.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MediaDetailFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names; values are a String for mediaPath and a boxed Integer for
   * mediaPosition.
   */
  private final HashMap arguments = new HashMap();

  private MediaDetailFragmentArgs() {
  }

  /**
   * putAll copies the entries, so a Builder that keeps changing its own map cannot alter this
   * instance.
   */
  private MediaDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MediaDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MediaDetailFragmentArgs __result = new MediaDetailFragmentArgs();
    // The class loader is set before any value is read so that the Bundle can unparcel its
    // contents with this app's classes.
    bundle.setClassLoader(MediaDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("mediaPath")) {
      String mediaPath;
      mediaPath = bundle.getString("mediaPath");
      if (mediaPath == null) {
        throw new IllegalArgumentException("Argument \"mediaPath\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mediaPath", mediaPath);
    } else {
      throw new IllegalArgumentException("Required argument \"mediaPath\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("mediaPosition")) {
      int mediaPosition;
      mediaPosition = bundle.getInt("mediaPosition");
      __result.arguments.put("mediaPosition", mediaPosition);
    } else {
      // An absent position falls back to 0, so a Bundle holding only mediaPath still yields a
      // position.
      __result.arguments.put("mediaPosition", 0);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MediaDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MediaDetailFragmentArgs __result = new MediaDetailFragmentArgs();
    if (savedStateHandle.contains("mediaPath")) {
      String mediaPath;
      mediaPath = (String) savedStateHandle.get("mediaPath");
      if (mediaPath == null) {
        throw new IllegalArgumentException("Argument \"mediaPath\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mediaPath", mediaPath);
    } else {
      throw new IllegalArgumentException("Required argument \"mediaPath\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("mediaPosition")) {
      int mediaPosition;
      // The cast unboxes the stored Integer into an int.
      mediaPosition = (int) savedStateHandle.get("mediaPosition");
      __result.arguments.put("mediaPosition", mediaPosition);
    } else {
      __result.arguments.put("mediaPosition", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMediaPath() {
    return (String) arguments.get("mediaPath");
  }

  @SuppressWarnings("unchecked")
  public int getMediaPosition() {
    // The stored Integer is unboxed, so the key must be present in the map.
    return (int) arguments.get("mediaPosition");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("mediaPath")) {
      String mediaPath = (String) arguments.get("mediaPath");
      __result.putString("mediaPath", mediaPath);
    }
    if (arguments.containsKey("mediaPosition")) {
      int mediaPosition = (int) arguments.get("mediaPosition");
      __result.putInt("mediaPosition", mediaPosition);
    } else {
      // The same default as the readers, so a Bundle written here and read back by fromBundle
      // gives the same position.
      __result.putInt("mediaPosition", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("mediaPath")) {
      String mediaPath = (String) arguments.get("mediaPath");
      __result.set("mediaPath", mediaPath);
    }
    if (arguments.containsKey("mediaPosition")) {
      int mediaPosition = (int) arguments.get("mediaPosition");
      __result.set("mediaPosition", mediaPosition);
    } else {
      __result.set("mediaPosition", 0);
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
    MediaDetailFragmentArgs that = (MediaDetailFragmentArgs) object;
    // Key presence is compared before the values, so two instances are unequal when only one of
    // them holds a given key.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getMediaPath() != null ? getMediaPath().hashCode() : 0);
    // Worked example: mediaPath "a" (hash 97) and position 2 give 31 * (31 + 97) + 2 = 3970.
    result = 31 * result + getMediaPosition();
    return result;
  }

  @Override
  public String toString() {
    return "MediaDetailFragmentArgs{"
        + "mediaPath=" + getMediaPath()
        + ", mediaPosition=" + getMediaPosition()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MediaDetailFragmentArgs original) {
      // Starts from a copy of the source instance's entries; the source itself is not changed by
      // later setter calls.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String mediaPath) {
      // The same null check runs in setMediaPath, so a Builder's map never holds a null path.
      if (mediaPath == null) {
        throw new IllegalArgumentException("Argument \"mediaPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaPath", mediaPath);
    }

    @NonNull
    public MediaDetailFragmentArgs build() {
      // The constructor copies this map, so one Builder can produce several independent instances.
      MediaDetailFragmentArgs result = new MediaDetailFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MediaDetailFragmentArgs.Builder setMediaPath(@NonNull String mediaPath) {
      if (mediaPath == null) {
        throw new IllegalArgumentException("Argument \"mediaPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaPath", mediaPath);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MediaDetailFragmentArgs.Builder setMediaPosition(int mediaPosition) {
      this.arguments.put("mediaPosition", mediaPosition);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMediaPath() {
      return (String) arguments.get("mediaPath");
    }

    @SuppressWarnings("unchecked")
    public int getMediaPosition() {
      // Unboxes the stored value, so setMediaPosition or the copying constructor must have put the
      // key first.
      return (int) arguments.get("mediaPosition");
    }
  }
}
