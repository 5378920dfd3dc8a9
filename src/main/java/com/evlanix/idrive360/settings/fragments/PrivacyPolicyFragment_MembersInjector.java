/*
 * Fills the userRepo field of a PrivacyPolicyFragment from a UserRepo provider. The provider is
 * stored at construction, and injectMembers draws one instance from it per call. It then passes
 * that instance to the static injectUserRepo, which writes the field.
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
public final class PrivacyPolicyFragment_MembersInjector implements MembersInjector<PrivacyPolicyFragment> {
  private final Provider<UserRepo> userRepoProvider;

  public PrivacyPolicyFragment_MembersInjector(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<PrivacyPolicyFragment> create(
      Provider<UserRepo> userRepoProvider) {
    return new PrivacyPolicyFragment_MembersInjector(userRepoProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyFragment instance) {
    // Whether repeated injections get the same UserRepo depends on the provider's scope, not on
    // this class.
    injectUserRepo(instance, userRepoProvider.get());
  }

  @InjectedFieldSignature("com.evlanix.idrive360.settings.fragments.PrivacyPolicyFragment.userRepo")
  public static void injectUserRepo(PrivacyPolicyFragment instance, UserRepo userRepo) {
    // Writes the field directly, so it must stay visible within this package.
    instance.userRepo = userRepo;
  }
}
