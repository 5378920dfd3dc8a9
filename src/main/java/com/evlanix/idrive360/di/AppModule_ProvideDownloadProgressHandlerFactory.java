/*
 * Supplies the DownloadProgressHandler for injection, built by
 * AppModule.provideDownloadProgressHandler from an IDownloadDataSource. That input type is what
 * provideDownloadDataSource yields from a DownloadDao, so the handler stands one step after the
 * DAO. The data source provider is resolved on each get() call, and a null handler from the module
 * throws an exception.
 */
package com.evlanix.idrive360.di;

import com.evlanix.idrive360.download.contracts.DownloadProgressHandler;
import com.evlanix.idrive360.download.contracts.IDownloadDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideDownloadProgressHandlerFactory implements Factory<DownloadProgressHandler> {
  private final AppModule module;

  private final Provider<IDownloadDataSource> dataSourceProvider;

  public AppModule_ProvideDownloadProgressHandlerFactory(AppModule module,
      Provider<IDownloadDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DownloadProgressHandler get() {
    return provideDownloadProgressHandler(module, dataSourceProvider.get());
  }

  public static AppModule_ProvideDownloadProgressHandlerFactory create(AppModule module,
      Provider<IDownloadDataSource> dataSourceProvider) {
    return new AppModule_ProvideDownloadProgressHandlerFactory(module, dataSourceProvider);
  }

  /**
   * Shared by get() and direct callers, so both go through the same null check.
   */
  public static DownloadProgressHandler provideDownloadProgressHandler(AppModule instance,
      IDownloadDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadProgressHandler(dataSource));
  }
}
