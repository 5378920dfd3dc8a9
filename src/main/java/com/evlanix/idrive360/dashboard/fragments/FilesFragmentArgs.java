/*
 * Reads the Files screen's navigation arguments from a Bundle and exposes them through getters.
 * category is required and must not be null. title defaults to "Files" but may not be null when
 * given. select_all defaults to false, and selected_media stays null when it is absent. Any broken
 * rule makes fromBundle throw IllegalArgumentException.
 */
package com.evlanix.idrive360.dashboard.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.evlanix.common.enums.Category;
import com.evlanix.idrive360.base.data.models.LocalFile;

public class FilesFragmentArgs implements NavArgs {
  private Category category;
  private String title = "Files";
  private boolean selectAll = false;
  private LocalFile[] selectedMedia = null;

  private FilesFragmentArgs() {
  }

  @NonNull
  public static FilesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FilesFragmentArgs __result = new FilesFragmentArgs();
    // Lets the Serializable category and the Parcelable LocalFile items be unmarshalled with this
    // app's classes.
    bundle.setClassLoader(FilesFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("category")) {
      throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
    }
    __result.category = (Category) bundle.getSerializable("category");
    if (__result.category == null) {
      throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
    }
    // A title key that is present with a null value is rejected rather than falling back to
    // "Files".
    if (bundle.containsKey("title")) {
      __result.title = bundle.getString("title");
      if (__result.title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
    }
    __result.selectAll = bundle.getBoolean("select_all", false);
    // The array comes back typed as Parcelable[], so it is copied element by element into a
    // LocalFile[]; arraycopy throws ArrayStoreException for an element that is not a LocalFile.
    Parcelable[] __array = bundle.getParcelableArray("selected_media");
    if (__array != null) {
      __result.selectedMedia = new LocalFile[__array.length];
      System.arraycopy(__array, 0, __result.selectedMedia, 0, __array.length);
    }
    return __result;
  }

  @NonNull
  public Category getCategory() {
    return category;
  }

  @NonNull
  public String getTitle() {
    return title;
  }

  public boolean getSelectAll() {
    return selectAll;
  }

  /**
   * Null means no selection was passed; FilesFragment then starts from an empty set.
   */
  @Nullable
  public LocalFile[] getSelectedMedia() {
    return selectedMedia;
  }
}
