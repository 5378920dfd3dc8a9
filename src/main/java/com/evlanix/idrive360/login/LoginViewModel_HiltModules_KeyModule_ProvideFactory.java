/*
 * Supplies Dagger with the LoginViewModel key string through a Factory that keeps no fields. The
 * get method and the static provide share one path into
 * LoginViewModel_HiltModules.KeyModule.provide, which rejects a null result. create returns a
 * single instance kept in InstanceHolder. Hilt's view model factory then finds the string in its
 * key set.
 */
package com.evlanix.idrive360.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the key that registers LoginViewModel in Hilt's view model key set.
 */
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
public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  // Each call runs the static provide again. That method returns a constant string, so every call
  // yields an equal key.
  @Override
  public String get() {
    return provide();
  }

  // Always returns the one shared instance, since the factory holds no state.
  public static LoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Throws if the module's provide returns null, so a missing key fails at once.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays building INSTANCE until create is first called.
  public static final class InstanceHolder {
    private static final LoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
