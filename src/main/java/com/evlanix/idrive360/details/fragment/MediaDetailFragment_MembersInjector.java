/*
 * A Dagger MembersInjector that fills the userRepo field of a MediaDetailFragment. It keeps a
 * Provider instead of a UserRepo and calls it once for each injectMembers call. Whether that call
 * returns a shared or a new UserRepo depends on how the provider is bound. The field is set
 * directly, so userRepo must not be private in MediaDetailFragment.
 */
package com.evlanix.idrive360.details.fragment;

import com.evlanix.idrive360.common.utility.prefs.UserRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MediaDetailFragment_MembersInjector implements MembersInjector<MediaDetailFragment> {
  /**
   * Read only in injectMembers, at each injection.
   */
  private final Provider<UserRepo> userRepoProvider;

  public MediaDetailFragment_MembersInjector(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<MediaDetailFragment> create(
      Provider<UserRepo> userRepoProvider) {
    return new MediaDetailFragment_MembersInjector(userRepoProvider);
  }

  @Override
  public void injectMembers(MediaDetailFragment instance) {
    injectUserRepo(instance, userRepoProvider.get());
  }

  @InjectedFieldSignature("com.evlanix.idrive360.details.fragment.MediaDetailFragment.userRepo")
  public static void injectUserRepo(MediaDetailFragment instance, UserRepo userRepo) {
    // The assignment is direct, with no null check on the given UserRepo.
    instance.userRepo = userRepo;
  }
}
