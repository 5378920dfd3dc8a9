/*
 * Hilt entry point installed in the fragment component, through which that component fills the
 * injected fields of an AutoCameraUploadInfoDialog.
 */
package com.evlanix.idrive360.dashboard.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutoCameraUploadInfoDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface AutoCameraUploadInfoDialog_GeneratedInjector {
  void injectAutoCameraUploadInfoDialog(AutoCameraUploadInfoDialog autoCameraUploadInfoDialog);
}
