/*
 * Supplies the IDownloadDataSource for injection by wrapping a DownloadDao through
 * AppModule.provideDownloadDataSource. The DAO provider is resolved each time get() runs, so this
 * factory adds no caching of its own. The static helper rejects a null data source with an
 * exception.
 */
package com.evlanix.idrive360.di;

import com.evlanix.idrive360.download.contracts.IDownloadDataSource;
import com.evlanix.idrive360.download.db.dao.DownloadDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideDownloadDataSourceFactory implements Factory<IDownloadDataSource> {
  private final AppModule module;

  private final Provider<DownloadDao> downloadDaoProvider;

  public AppModule_ProvideDownloadDataSourceFactory(AppModule module,
      Provider<DownloadDao> downloadDaoProvider) {
    this.module = module;
    this.downloadDaoProvider = downloadDaoProvider;
  }

  @Override
  public IDownloadDataSource get() {
    return provideDownloadDataSource(module, downloadDaoProvider.get());
  }

  public static AppModule_ProvideDownloadDataSourceFactory create(AppModule module,
      Provider<DownloadDao> downloadDaoProvider) {
    return new AppModule_ProvideDownloadDataSourceFactory(module, downloadDaoProvider);
  }

  /**
   * Takes the DAO already resolved, which lets get() and any direct caller share one path and one
   * null check on the module's result.
   */
  public static IDownloadDataSource provideDownloadDataSource(AppModule instance,
      DownloadDao dao) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadDataSource(dao));
  }
}
