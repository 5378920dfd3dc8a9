/*
 * Fills BackupAllFragment's userRepo field. create wraps a UserRepo provider, and injectMembers
 * takes one UserRepo from it and writes it through the static injectUserRepo.
 */
package com.evlanix.idrive360.dashboard.fragments;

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
public final class BackupAllFragment_MembersInjector implements MembersInjector<BackupAllFragment> {
  private final Provider<UserRepo> userRepoProvider;

  public BackupAllFragment_MembersInjector(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<BackupAllFragment> create(Provider<UserRepo> userRepoProvider) {
    return new BackupAllFragment_MembersInjector(userRepoProvider);
  }

  @Override
  public void injectMembers(BackupAllFragment instance) {
    // get() runs on every injection; whether each call returns the same UserRepo depends on the
    // provider.
    injectUserRepo(instance, userRepoProvider.get());
  }

  @InjectedFieldSignature("com.evlanix.idrive360.dashboard.fragments.BackupAllFragment.userRepo")
  public static void injectUserRepo(BackupAllFragment instance, UserRepo userRepo) {
    // Writes the field directly, so the fragment's userRepo must not be private.
    instance.userRepo = userRepo;
  }
}
