/*
 * Hilt entry point installed in the fragment component; its single method asks that component to
 * fill the injected fields of an AutoCameraUploadConfirmIncludeVideoDialog instance.
 */
package com.evlanix.idrive360.dashboard.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutoCameraUploadConfirmIncludeVideoDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface AutoCameraUploadConfirmIncludeVideoDialog_GeneratedInjector {
  void injectAutoCameraUploadConfirmIncludeVideoDialog(
      AutoCameraUploadConfirmIncludeVideoDialog autoCameraUploadConfirmIncludeVideoDialog);
}
