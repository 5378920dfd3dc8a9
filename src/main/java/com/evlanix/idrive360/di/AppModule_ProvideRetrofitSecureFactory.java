/*
 * Builds a second qualified Retrofit binding, the one returned by AppModule.provideRetrofitSecure,
 * from the same DownloadProgressHandler dependency that the download variant uses. The instance
 * method get() fetches the handler and delegates to the static helper, which calls the module.
 */
package com.evlanix.idrive360.di;

import com.evlanix.idrive360.download.contracts.DownloadProgressHandler;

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
public final class AppModule_ProvideRetrofitSecureFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<DownloadProgressHandler> downloadProgressHandlerProvider;

  public AppModule_ProvideRetrofitSecureFactory(AppModule module,
      Provider<DownloadProgressHandler> downloadProgressHandlerProvider) {
    this.module = module;
    this.downloadProgressHandlerProvider = downloadProgressHandlerProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitSecure(module, downloadProgressHandlerProvider.get());
  }

  public static AppModule_ProvideRetrofitSecureFactory create(AppModule module,
      Provider<DownloadProgressHandler> downloadProgressHandlerProvider) {
    return new AppModule_ProvideRetrofitSecureFactory(module, downloadProgressHandlerProvider);
  }

  public static Retrofit provideRetrofitSecure(AppModule instance,
      DownloadProgressHandler downloadProgressHandler) {
    // Throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitSecure(downloadProgressHandler));
  }
}
