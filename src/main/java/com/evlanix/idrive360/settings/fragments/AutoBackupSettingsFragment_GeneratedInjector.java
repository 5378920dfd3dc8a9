/*
 * Hilt entry point installed in the fragment component, through which the auto-backup settings
 * fragment receives its injected fields.
 */
package com.evlanix.idrive360.settings.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = AutoBackupSettingsFragment.class)
public interface AutoBackupSettingsFragment_GeneratedInjector {
    void injectAutoBackupSettingsFragment(AutoBackupSettingsFragment autoBackupSettingsFragment);
}
