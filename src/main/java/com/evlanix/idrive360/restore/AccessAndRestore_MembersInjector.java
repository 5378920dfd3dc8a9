/*
 * Fills the two injected fields of AccessAndRestore, a remote data source and a user repository,
 * from Dagger providers. The component builds one injector through create and then calls
 * injectMembers for each AccessAndRestore. That call asks each provider for a value and passes it
 * to the static setter for that field. The setters assign the fields directly, so both fields must
 * stay visible to this package.
 */
package com.evlanix.idrive360.restore;

import com.evlanix.idrive360.common.contracts.IRemoteDataSource;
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
public final class AccessAndRestore_MembersInjector implements MembersInjector<AccessAndRestore> {
  // A Provider is asked again on every injectMembers call; whether it hands back the same instance
  // each time depends on how that binding is scoped.
  private final Provider<IRemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserRepo> userRepoProvider;

  public AccessAndRestore_MembersInjector(Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepo> userRepoProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<AccessAndRestore> create(
      Provider<IRemoteDataSource> remoteDataSourceProvider, Provider<UserRepo> userRepoProvider) {
    return new AccessAndRestore_MembersInjector(remoteDataSourceProvider, userRepoProvider);
  }

  @Override
  public void injectMembers(AccessAndRestore instance) {
    injectRemoteDataSource(instance, remoteDataSourceProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
  }

  @InjectedFieldSignature("com.evlanix.idrive360.restore.AccessAndRestore.remoteDataSource")
  public static void injectRemoteDataSource(AccessAndRestore instance,
      IRemoteDataSource remoteDataSource) {
    // Overwrites any earlier value; the static form lets a caller set the single field without
    // building an injector.
    instance.remoteDataSource = remoteDataSource;
  }

  @InjectedFieldSignature("com.evlanix.idrive360.restore.AccessAndRestore.userRepo")
  public static void injectUserRepo(AccessAndRestore instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
