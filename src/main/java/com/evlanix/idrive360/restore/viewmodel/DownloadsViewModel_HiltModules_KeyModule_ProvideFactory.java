/*
 * Supplies the String key that enters DownloadsViewModel into Hilt's ViewModel key set, per the
 * qualifier annotation. get() and provide() both return
 * DownloadsViewModel_HiltModules.KeyModule.provide().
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
public final class DownloadsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the single shared instance. The holder class is initialized on first access, and the
   * factory holds no state.
   */
  public static DownloadsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so this
    // method never returns null.
    return Preconditions.checkNotNullFromProvides(DownloadsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final DownloadsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
