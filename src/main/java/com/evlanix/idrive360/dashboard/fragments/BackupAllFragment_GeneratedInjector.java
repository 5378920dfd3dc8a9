/*
 * Entry point installed in FragmentComponent, so that component implements injectBackupAllFragment
 * and fills the injected fields of the BackupAllFragment passed in.
 */
package com.evlanix.idrive360.dashboard.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BackupAllFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BackupAllFragment_GeneratedInjector {
  void injectBackupAllFragment(BackupAllFragment backupAllFragment);
}
