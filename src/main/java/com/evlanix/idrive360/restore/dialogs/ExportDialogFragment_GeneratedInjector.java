/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method lets
 * Hilt inject the fields of an ExportDialogFragment.
 */
package com.evlanix.idrive360.restore.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExportDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExportDialogFragment_GeneratedInjector {
  void injectExportDialogFragment(ExportDialogFragment exportDialogFragment);
}
