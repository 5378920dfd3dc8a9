/*
 * Supplies the String key that enters MediaDetailViewModel into Hilt's ViewModel key set, as named
 * by the qualifier annotation. get() and provide() both return
 * MediaDetailViewModel_HiltModules.KeyModule.provide().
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
public final class MediaDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance. The holder class initializes it on first use, and the factory
   * keeps no state.
   */
  public static MediaDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null key never reaches the caller.
    return Preconditions.checkNotNullFromProvides(MediaDetailViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MediaDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
