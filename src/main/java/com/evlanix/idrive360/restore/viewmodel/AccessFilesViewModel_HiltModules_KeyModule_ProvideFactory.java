/*
 * Supplies the String that Hilt uses as AccessFilesViewModel's key in its view model key set,
 * taken from the KeyModule's provide method and checked for null.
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
public final class AccessFilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccessFilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a single shared factory held in a nested class that is loaded lazily, so no factory
    // is built per call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(AccessFilesViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final AccessFilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccessFilesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
