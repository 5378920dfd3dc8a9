/*
 * Fills the userRepo field of a ReportProblem instance from a UserRepo provider held since
 * construction. injectMembers draws an instance on each call and passes it to the static
 * injectUserRepo, which assigns the field.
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
public final class ReportProblem_MembersInjector implements MembersInjector<ReportProblem> {
  private final Provider<UserRepo> userRepoProvider;

  public ReportProblem_MembersInjector(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<ReportProblem> create(Provider<UserRepo> userRepoProvider) {
    return new ReportProblem_MembersInjector(userRepoProvider);
  }

  @Override
  public void injectMembers(ReportProblem instance) {
    // A new get call is made per injection, so sharing of UserRepo instances follows the
    // provider's scope.
    injectUserRepo(instance, userRepoProvider.get());
  }

  @InjectedFieldSignature("com.evlanix.idrive360.settings.fragments.ReportProblem.userRepo")
  public static void injectUserRepo(ReportProblem instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
