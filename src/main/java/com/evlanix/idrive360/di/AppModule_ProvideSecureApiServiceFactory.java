/*
 * Turns a Retrofit instance into a SecureApiService by calling AppModule.provideSecureApiService
 * and fails fast on a null result. Only the Retrofit type is injected, so this class uses whatever
 * retrofitProvider returns, and the component's wiring decides which qualified Retrofit that is.
 */
package com.evlanix.idrive360.di;

import com.evlanix.idrive360.common.datasource.remote.retrofit.SecureApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppModule_ProvideSecureApiServiceFactory implements Factory<SecureApiService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideSecureApiServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SecureApiService get() {
    // The Retrofit is fetched on every call, so if the provider is uncached, each service request
    // builds against a new client.
    return provideSecureApiService(module, retrofitProvider.get());
  }

  public static AppModule_ProvideSecureApiServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideSecureApiServiceFactory(module, retrofitProvider);
  }

  public static SecureApiService provideSecureApiService(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecureApiService(retrofit));
  }
}
