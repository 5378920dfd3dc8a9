package com.evlanix.idrive360.details.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point linking the component to RestoreFolderConfirmationDialogFragment for field injection.
 */
@OriginatingElement(
    topLevelClass = RestoreFolderConfirmationDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RestoreFolderConfirmationDialogFragment_GeneratedInjector {
  /**
   * Called by Hilt's fragment component to fill the fragment's injected fields.
   */
  void injectRestoreFolderConfirmationDialogFragment(RestoreFolderConfirmationDialogFragment restoreFolderConfirmationDialogFragment);
}
