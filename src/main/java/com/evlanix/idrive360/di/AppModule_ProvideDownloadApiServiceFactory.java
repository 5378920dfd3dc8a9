/*
 * Supplies the DownloadApiService for injection by passing a Retrofit instance to
 * AppModule.provideDownloadApiService. The Retrofit provider is read on each get() call, and the
 * module's result must be non-null or an exception is thrown.
 */
package com.evlanix.idrive360.di;

import com.evlanix.idrive360.common.datasource.remote.retrofit.DownloadApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The metadata records that a Named qualifier takes part in this binding, so a matching name, not
 * only the type, decides which object is used.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppModule_ProvideDownloadApiServiceFactory implements Factory<DownloadApiService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideDownloadApiServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DownloadApiService get() {
    return provideDownloadApiService(module, retrofitProvider.get());
  }

  public static AppModule_ProvideDownloadApiServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideDownloadApiServiceFactory(module, retrofitProvider);
  }

  public static DownloadApiService provideDownloadApiService(AppModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadApiService(retrofit));
  }
}
