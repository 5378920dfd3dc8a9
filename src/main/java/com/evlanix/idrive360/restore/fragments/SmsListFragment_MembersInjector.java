/*
 * Fills the userRepo field of SmsListFragment from a Provider of UserRepo. injectMembers takes a
 * fragment instance, asks the provider once per call and writes the result straight into the
 * field.
 */
package com.evlanix.idrive360.restore.fragments;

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
    "KotlinInternalInJava",
    "cast"
})
public final class SmsListFragment_MembersInjector implements MembersInjector<SmsListFragment> {
  private final Provider<UserRepo> userRepoProvider;

  public SmsListFragment_MembersInjector(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<SmsListFragment> create(Provider<UserRepo> userRepoProvider) {
    return new SmsListFragment_MembersInjector(userRepoProvider);
  }

  @Override
  public void injectMembers(SmsListFragment instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's scope.
    injectUserRepo(instance, userRepoProvider.get());
  }

  @InjectedFieldSignature("com.evlanix.idrive360.restore.fragments.SmsListFragment.userRepo")
  public static void injectUserRepo(SmsListFragment instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
