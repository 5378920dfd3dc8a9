/*
 * Supplies the String key under which this view model is entered in Hilt's view-model key set, as
 * the qualifier on the class shows. get() and provide() both return
 * ValidateEncryptionKeyViewModel_HiltModules.KeyModule.provide() after a non-null check. create()
 * hands out one shared instance held in InstanceHolder.
 */
package com.evlanix.idrive360.login.encryption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ValidateEncryptionKeyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ValidateEncryptionKeyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from the module throws here, so it never enters the key set.
    return Preconditions.checkNotNullFromProvides(ValidateEncryptionKeyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, when create() first touches this holder class, so every caller of
   * create() receives the same factory object.
   */
  public static final class InstanceHolder {
    private static final ValidateEncryptionKeyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValidateEncryptionKeyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
