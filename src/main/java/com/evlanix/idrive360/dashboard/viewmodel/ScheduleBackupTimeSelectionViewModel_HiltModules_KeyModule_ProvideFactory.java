/*
 * Supplies, as a Dagger Factory of String, the key that registers
 * ScheduleBackupTimeSelectionViewModel in Hilt's view-model key set, as marked by the
 * HiltViewModelMap.KeySet qualifier. Both get() and provide() read the key from the KeyModule and
 * reject null.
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
public final class ScheduleBackupTimeSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScheduleBackupTimeSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the module returns null, so a null key never reaches
    // the caller.
    return Preconditions.checkNotNullFromProvides(ScheduleBackupTimeSelectionViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM loads this holder only when create() first reads INSTANCE. It builds the stateless
  // factory once, lazily, with no explicit locking.
  public static final class InstanceHolder {
    private static final ScheduleBackupTimeSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduleBackupTimeSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
