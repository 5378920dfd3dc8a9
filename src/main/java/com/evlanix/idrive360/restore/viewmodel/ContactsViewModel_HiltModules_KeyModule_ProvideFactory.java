/*
 * Supplies the String key that enters ContactsViewModel into Hilt's ViewModel key set, as named by
 * the qualifier annotation. get() and provide() both return the value from
 * ContactsViewModel_HiltModules.KeyModule.provide().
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
public final class ContactsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance. The holder class is initialized on first use, and the factory has
   * no fields to share.
   */
  public static ContactsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(ContactsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ContactsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
