/*
 * Supplies the string key for UploadDetailsViewModel under the HiltViewModelMap.KeySet qualifier.
 * The value comes from UploadDetailsViewModel_HiltModules.KeyModule, and get and provide both
 * return it. The create method hands back the single instance kept in InstanceHolder.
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
public final class UploadDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UploadDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // key.
    return Preconditions.checkNotNullFromProvides(UploadDetailsViewModel_HiltModules.KeyModule.provide());
  }

  // The instance is created when this holder class is first initialized, which the JVM does once,
  // on the first call to create.
  public static final class InstanceHolder {
    private static final UploadDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
