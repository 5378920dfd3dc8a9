/*
 * Fills the userRepo field of a PasscodePreferenceFragment from a UserRepo provider. create or the
 * constructor stores the provider, and injectMembers asks it for an instance on each call. It then
 * passes that instance to the static injectUserRepo, which assigns the field directly.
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
    "rawtypes"
})
public final class PasscodePreferenceFragment_MembersInjector implements MembersInjector<PasscodePreferenceFragment> {
  private final Provider<UserRepo> userRepoProvider;

  public PasscodePreferenceFragment_MembersInjector(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<PasscodePreferenceFragment> create(
      Provider<UserRepo> userRepoProvider) {
    return new PasscodePreferenceFragment_MembersInjector(userRepoProvider);
  }

  @Override
  public void injectMembers(PasscodePreferenceFragment instance) {
    // The provider is queried once per injection, so whether fragments share one UserRepo depends
    // on how the provider is scoped.
    injectUserRepo(instance, userRepoProvider.get());
  }

  @InjectedFieldSignature("com.evlanix.idrive360.settings.fragments.PasscodePreferenceFragment.userRepo")
  public static void injectUserRepo(PasscodePreferenceFragment instance, UserRepo userRepo) {
    // Assigns the field directly from this package, so the field in the fragment cannot be
    // private.
    instance.userRepo = userRepo;
  }
}
