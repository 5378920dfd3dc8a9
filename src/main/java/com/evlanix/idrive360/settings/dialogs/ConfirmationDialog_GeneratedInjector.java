/*
 * Hilt entry point installed in the FragmentComponent that declares the method through which that
 * component injects a ConfirmationDialog instance. OriginatingElement links this interface to
 * ConfirmationDialog.
 */
package com.evlanix.idrive360.settings.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmationDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConfirmationDialog_GeneratedInjector {
  void injectConfirmationDialog(ConfirmationDialog confirmationDialog);
}
