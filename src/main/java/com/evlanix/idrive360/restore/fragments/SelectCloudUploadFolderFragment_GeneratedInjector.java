/*
 * Hilt entry point installed in FragmentComponent, whose one method injects members into a
 * SelectCloudUploadFolderFragment; @OriginatingElement links it to that fragment class.
 */
package com.evlanix.idrive360.restore.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectCloudUploadFolderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectCloudUploadFolderFragment_GeneratedInjector {
  void injectSelectCloudUploadFolderFragment(
      SelectCloudUploadFolderFragment selectCloudUploadFolderFragment);
}
