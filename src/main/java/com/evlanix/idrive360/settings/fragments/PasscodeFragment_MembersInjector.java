/*
 * Sets the passcode fragment's user repository field from a provider when the fragment is
 * injected. The static create method and the public constructor both wrap a provider.
 * injectMembers fetches a value from it on each call and assigns it through the static
 * injectUserRepo helper.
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
public final class PasscodeFragment_MembersInjector implements MembersInjector<PasscodeFragment> {
    /**
     * Queried once per injectMembers call, not when this injector is built.
     */
    private final Provider<UserRepo> userRepoProvider;

    public PasscodeFragment_MembersInjector(Provider<UserRepo> userRepoProvider) {
        this.userRepoProvider = userRepoProvider;
    }

    public static MembersInjector<PasscodeFragment> create(Provider<UserRepo> userRepoProvider) {
        return new PasscodeFragment_MembersInjector(userRepoProvider);
    }

    /**
     * Assigns the field directly, so PasscodeFragment.userRepo has to stay visible to this
     * package.
     */
    @InjectedFieldSignature("com.evlanix.idrive360.settings.fragments.PasscodeFragment.userRepo")
    public static void injectUserRepo(PasscodeFragment instance, UserRepo userRepo) {
        instance.userRepo = userRepo;
    }

    /**
     * Calling this again on the same fragment replaces the field with whatever the provider
     * returns at that time.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(PasscodeFragment instance) {
        injectUserRepo(instance, this.userRepoProvider.get());
    }
}
