/*
 * Supplies the String key for SelectVersionViewModel, taken from
 * SelectVersionViewModel_HiltModules.KeyModule.provide. A null result is rejected by
 * Preconditions.checkNotNullFromProvides. The qualifier ties the key to Hilt's view model key set.
 * The factory is stateless, so create hands back one shared instance.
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
public final class SelectVersionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectVersionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectVersionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: the shared factory is built the first time create touches InstanceHolder, and
   * class initialization keeps that single construction thread-safe.
   */
  public static final class InstanceHolder {
    private static final SelectVersionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectVersionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
