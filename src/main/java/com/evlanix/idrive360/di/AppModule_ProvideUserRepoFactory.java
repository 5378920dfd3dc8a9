/*
 * Produces the UserRepo binding from the application object, IDrive360App, by calling
 * AppModule.provideUserRepo. get() fetches the application from applicationProvider and passes it
 * to the module. The static create and provideUserRepo methods let the component build this
 * factory or call the module step directly.
 */
package com.evlanix.idrive360.di;

import com.evlanix.idrive360.IDrive360App;
import com.evlanix.idrive360.common.utility.prefs.UserRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideUserRepoFactory implements Factory<UserRepo> {
  private final AppModule module;

  private final Provider<IDrive360App> applicationProvider;

  public AppModule_ProvideUserRepoFactory(AppModule module,
      Provider<IDrive360App> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserRepo get() {
    return provideUserRepo(module, applicationProvider.get());
  }

  public static AppModule_ProvideUserRepoFactory create(AppModule module,
      Provider<IDrive360App> applicationProvider) {
    return new AppModule_ProvideUserRepoFactory(module, applicationProvider);
  }

  public static UserRepo provideUserRepo(AppModule instance, IDrive360App application) {
    // A null UserRepo from the module ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepo(application));
  }
}
