/*
 * Dagger factory for Retrofit with no dependencies of its own; get just calls
 * AppModule.provideRetrofit.
 */
package com.evlanix.idrive360.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  public AppModule_ProvideRetrofitFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module);
  }

  public static AppModule_ProvideRetrofitFactory create(AppModule module) {
    return new AppModule_ProvideRetrofitFactory(module);
  }

  /**
   * Rejects a null Retrofit at once. Caching for the Singleton scope is left to the component,
   * since this method keeps nothing.
   */
  public static Retrofit provideRetrofit(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit());
  }
}
