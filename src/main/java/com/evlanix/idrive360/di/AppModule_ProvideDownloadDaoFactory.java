/*
 * Dagger factory for DownloadDao: each get asks the database provider for an IDrive360Database and
 * hands it to AppModule.provideDownloadDao.
 */
package com.evlanix.idrive360.di;

import com.evlanix.idrive360.common.IDrive360Database;
import com.evlanix.idrive360.download.db.dao.DownloadDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope here is only metadata; this class keeps no instance and calls the module
 * every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideDownloadDaoFactory implements Factory<DownloadDao> {
  private final AppModule module;

  /**
   * Asked for a database once per get call.
   */
  private final Provider<IDrive360Database> dbProvider;

  public AppModule_ProvideDownloadDaoFactory(AppModule module,
      Provider<IDrive360Database> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DownloadDao get() {
    return provideDownloadDao(module, dbProvider.get());
  }

  public static AppModule_ProvideDownloadDaoFactory create(AppModule module,
      Provider<IDrive360Database> dbProvider) {
    return new AppModule_ProvideDownloadDaoFactory(module, dbProvider);
  }

  /**
   * A component may call this directly, and checkNotNullFromProvides turns a null DAO into an
   * immediate failure.
   */
  public static DownloadDao provideDownloadDao(AppModule instance, IDrive360Database db) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadDao(db));
  }
}
