/*
 * Provides, through Dagger, the String returned by
 * SearchFilesViewModel_HiltModules.KeyModule.provide, qualified for Hilt's view-model key set. get
 * simply calls provide, which passes the value through Preconditions.checkNotNullFromProvides so a
 * null key throws. create returns one shared instance, since the factory holds no state.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SearchFilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchFilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchFilesViewModel_HiltModules.KeyModule.provide());
  }

  // The holder idiom creates INSTANCE lazily, when create first loads this nested class; class
  // initialization guarantees a single creation even across threads.
  public static final class InstanceHolder {
    private static final SearchFilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchFilesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
