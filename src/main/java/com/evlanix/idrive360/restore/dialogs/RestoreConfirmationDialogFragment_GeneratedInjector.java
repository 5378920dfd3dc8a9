/*
 * Declares the Hilt entry point, installed in the fragment component, through which Hilt injects
 * the fields of a RestoreConfirmationDialogFragment via its single method.
 */
package com.evlanix.idrive360.restore.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RestoreConfirmationDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RestoreConfirmationDialogFragment_GeneratedInjector {
  void injectRestoreConfirmationDialogFragment(
      RestoreConfirmationDialogFragment restoreConfirmationDialogFragment);
}
