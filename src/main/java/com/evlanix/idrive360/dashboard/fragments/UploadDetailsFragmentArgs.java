/*
 * Converts the Upload details screen's two required arguments, category and title, from a Bundle
 * into typed getters and back. fromBundle insists on both keys and non-null values and throws
 * IllegalArgumentException otherwise. toBundle writes them under the same keys, so a round trip
 * gives back equal values.
 */
package com.evlanix.idrive360.dashboard.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.evlanix.common.enums.Category;

public class UploadDetailsFragmentArgs implements NavArgs {
  private Category category;
  private String title;

  private UploadDetailsFragmentArgs() {
  }

  @NonNull
  public static UploadDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UploadDetailsFragmentArgs __result = new UploadDetailsFragmentArgs();
    // Lets the Serializable category enum be unmarshalled with this app's classes.
    bundle.setClassLoader(UploadDetailsFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("category")) {
      throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
    }
    __result.category = (Category) bundle.getSerializable("category");
    if (__result.category == null) {
      throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
    }
    // Unlike FilesFragmentArgs, title has no default here, so a Bundle without it is rejected.
    if (!bundle.containsKey("title")) {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    __result.title = bundle.getString("title");
    if (__result.title == null) {
      throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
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

  @NonNull
  public Bundle toBundle() {
    // Instances come only from fromBundle, which has checked both fields for null, so the Bundle
    // written here always passes fromBundle's checks again.
    Bundle __result = new Bundle();
    __result.putSerializable("category", category);
    __result.putString("title", title);
    return __result;
  }
}
