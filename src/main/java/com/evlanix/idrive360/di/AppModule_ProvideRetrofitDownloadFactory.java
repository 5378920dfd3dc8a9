/*
 * Supplies a qualified Retrofit binding by passing the current DownloadProgressHandler to
 * AppModule.provideRetrofitDownload. get() resolves the handler and calls the module anew each
 * time. The static provideRetrofitDownload lets callers skip the provider and pass a handler
 * directly.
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
public final class AppModule_ProvideRetrofitDownloadFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<DownloadProgressHandler> downloadProgressHandlerProvider;

  public AppModule_ProvideRetrofitDownloadFactory(AppModule module,
      Provider<DownloadProgressHandler> downloadProgressHandlerProvider) {
    this.module = module;
    this.downloadProgressHandlerProvider = downloadProgressHandlerProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitDownload(module, downloadProgressHandlerProvider.get());
  }

  public static AppModule_ProvideRetrofitDownloadFactory create(AppModule module,
      Provider<DownloadProgressHandler> downloadProgressHandlerProvider) {
    return new AppModule_ProvideRetrofitDownloadFactory(module, downloadProgressHandlerProvider);
  }

  public static Retrofit provideRetrofitDownload(AppModule instance,
      DownloadProgressHandler downloadProgressHandler) {
    // If the module returns null, a NullPointerException is thrown here rather than a null being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitDownload(downloadProgressHandler));
  }
}
