/*
 * Supplies the two navigation actions the text editor screen can take; each is an argument-free
 * NavDirections wrapping a fixed action id from R.
 */
package com.evlanix.idrive360.editor.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evlanix.idrive360.R;

public class TextEditorFragmentDirections {
  private TextEditorFragmentDirections() {
  }

  @NonNull
  public static NavDirections textEditorToDashboard() {
    return new ActionOnlyNavDirections(R.id.text_editor_to_dashboard);
  }

  @NonNull
  public static NavDirections textEditorToFolderSelection() {
    return new ActionOnlyNavDirections(R.id.text_editor_to_folder_selection);
  }
}
