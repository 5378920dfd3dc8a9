/*
 * Fills the userRepo field of SettingsFragment for Dagger. injectMembers asks the stored provider
 * for a UserRepo on each call and passes it to injectUserRepo, which assigns the field directly.
 * That field must therefore stay visible to this package.
 */
package com.evlanix.idrive360.settings.fragments;

import com.evlanix.idrive360.common.utility.prefs.UserRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<UserRepo> userRepoProvider;

  public SettingsFragment_MembersInjector(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  // Static factory equivalent to the constructor; it wraps the provider without calling it, so no
  // UserRepo is obtained until injectMembers runs.
  public static MembersInjector<SettingsFragment> create(Provider<UserRepo> userRepoProvider) {
    return new SettingsFragment_MembersInjector(userRepoProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectUserRepo(instance, userRepoProvider.get());
  }

  @InjectedFieldSignature("com.evlanix.idrive360.settings.fragments.SettingsFragment.userRepo")
  public static void injectUserRepo(SettingsFragment instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
