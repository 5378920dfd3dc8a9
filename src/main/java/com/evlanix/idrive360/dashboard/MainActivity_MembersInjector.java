/*
 * Fills the userRepo field of a MainActivity from a UserRepo provider. The constructor, or create,
 * keeps the provider. On each call, injectMembers takes one instance from it and hands it to
 * injectUserRepo, which writes the field directly.
 */
package com.evlanix.idrive360.dashboard;

import com.evlanix.idrive360.common.utility.prefs.UserRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UserRepo> userRepoProvider;

  public MainActivity_MembersInjector(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<UserRepo> userRepoProvider) {
    return new MainActivity_MembersInjector(userRepoProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A new get() is made on every injection, so whether activities share one UserRepo is up to
    // the provider's scope.
    injectUserRepo(instance, userRepoProvider.get());
  }

  @InjectedFieldSignature("com.evlanix.idrive360.dashboard.MainActivity.userRepo")
  public static void injectUserRepo(MainActivity instance, UserRepo userRepo) {
    // This is a direct field write, so userRepo in MainActivity must be visible to this package
    // and cannot be private.
    instance.userRepo = userRepo;
  }
}
