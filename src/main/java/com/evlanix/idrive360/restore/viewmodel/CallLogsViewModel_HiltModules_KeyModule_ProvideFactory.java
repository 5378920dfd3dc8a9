/*
 * Hands Hilt the String key that marks CallLogsViewModel as part of its view-model key set, under
 * the HiltViewModelMap.KeySet qualifier. The factory holds no state, so the one shared instance
 * from create serves every caller.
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
    "KotlinInternalInJava"
})
public final class CallLogsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CallLogsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the key module becomes a NullPointerException here instead of flowing into the
    // key set.
    return Preconditions.checkNotNullFromProvides(CallLogsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final CallLogsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallLogsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
