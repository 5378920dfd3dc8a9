/*
 * Supplies the non-null String key for CalendarEventDetailsViewModel in Hilt's view model key set,
 * taken from its KeyModule.
 */
package com.evlanix.idrive360.restore.viewmodel;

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
    "rawtypes"
})
public final class CalendarEventDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CalendarEventDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, created once when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if the module's provide method returns null, instead of passing null
    // on as a map key.
    return Preconditions.checkNotNullFromProvides(CalendarEventDetailsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final CalendarEventDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarEventDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
