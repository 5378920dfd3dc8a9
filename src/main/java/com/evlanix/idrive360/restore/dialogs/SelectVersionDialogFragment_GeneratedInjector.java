/*
 * Hilt entry point in the fragment component whose single method injects dependencies into a given
 * SelectVersionDialogFragment.
 */
package com.evlanix.idrive360.restore.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectVersionDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectVersionDialogFragment_GeneratedInjector {
  void injectSelectVersionDialogFragment(SelectVersionDialogFragment selectVersionDialogFragment);
}
