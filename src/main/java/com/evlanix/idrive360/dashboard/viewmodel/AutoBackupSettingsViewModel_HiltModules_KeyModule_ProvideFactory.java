/*
 * Supplies the string key under which Hilt's view model map registers the auto-backup settings
 * view model, taken from the key module's provide method and checked for null.
 */
package com.evlanix.idrive360.dashboard.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutoBackupSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns one shared factory instance, created the first time the holder class is loaded.
  public static AutoBackupSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // A null from the module method throws here instead of being passed on as a map key.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AutoBackupSettingsViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class, so the single instance is built lazily and safely on first use without explicit
  // locking.
  public static final class InstanceHolder {
    private static final AutoBackupSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoBackupSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
