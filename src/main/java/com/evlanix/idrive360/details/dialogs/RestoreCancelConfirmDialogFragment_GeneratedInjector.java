package com.evlanix.idrive360.details.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point linking the component to RestoreCancelConfirmDialogFragment for field injection.
 */
@OriginatingElement(
    topLevelClass = RestoreCancelConfirmDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RestoreCancelConfirmDialogFragment_GeneratedInjector {
  /**
   * Called by Hilt's fragment component to fill the fragment's injected fields.
   */
  void injectRestoreCancelConfirmDialogFragment(RestoreCancelConfirmDialogFragment restoreCancelConfirmDialogFragment);
}
