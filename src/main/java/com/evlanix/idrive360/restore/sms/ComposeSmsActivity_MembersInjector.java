/*
 * Fills the userRepo field of an already created ComposeSmsActivity, following Dagger's
 * MembersInjector contract.
 */
package com.evlanix.idrive360.restore.sms;

import com.evlanix.idrive360.common.utility.prefs.UserRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ComposeSmsActivity_MembersInjector implements MembersInjector<ComposeSmsActivity> {
  /**
   * Holds a provider, not a resolved UserRepo, so each injectMembers call asks it again; whether
   * that yields a shared or a new object depends on the provider's binding.
   */
  private final Provider<UserRepo> userRepoProvider;

  public ComposeSmsActivity_MembersInjector(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<ComposeSmsActivity> create(Provider<UserRepo> userRepoProvider) {
    return new ComposeSmsActivity_MembersInjector(userRepoProvider);
  }

  @Override
  public void injectMembers(ComposeSmsActivity instance) {
    injectUserRepo(instance, userRepoProvider.get());
  }

  @InjectedFieldSignature("com.evlanix.idrive360.restore.sms.ComposeSmsActivity.userRepo")
  public static void injectUserRepo(ComposeSmsActivity instance, UserRepo userRepo) {
    // Writes the field directly, so userRepo cannot be private in ComposeSmsActivity; any earlier
    // value is overwritten.
    instance.userRepo = userRepo;
  }
}
