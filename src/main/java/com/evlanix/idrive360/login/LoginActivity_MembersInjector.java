/*
 * Sets LoginActivity's userRepo field from a single provider, fetching a value from it on each
 * injectMembers call.
 */
package com.evlanix.idrive360.login;

import com.evlanix.idrive360.common.utility.prefs.UserRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<UserRepo> userRepoProvider;

  public LoginActivity_MembersInjector(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<UserRepo> userRepoProvider) {
    return new LoginActivity_MembersInjector(userRepoProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectUserRepo(instance, userRepoProvider.get());
  }

  /**
   * Assigns the field directly, so userRepo has to stay visible to this package. The annotation
   * names the exact field this method targets.
   */
  @InjectedFieldSignature("com.evlanix.idrive360.login.LoginActivity.userRepo")
  public static void injectUserRepo(LoginActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
