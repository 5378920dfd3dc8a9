/*
 * Supplies the MediaDao for injection by asking AppModule.provideMediaDao to obtain it from the
 * IDrive360Database. The database provider is resolved on each get() call, which ties DAO creation
 * to the database binding, and a null DAO from the module throws.
 */
package com.evlanix.idrive360.di;

import com.evlanix.idrive360.common.IDrive360Database;
import com.evlanix.idrive360.dashboard.db.MediaDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMediaDaoFactory implements Factory<MediaDao> {
  private final AppModule module;

  private final Provider<IDrive360Database> dbProvider;

  public AppModule_ProvideMediaDaoFactory(AppModule module,
      Provider<IDrive360Database> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MediaDao get() {
    return provideMediaDao(module, dbProvider.get());
  }

  public static AppModule_ProvideMediaDaoFactory create(AppModule module,
      Provider<IDrive360Database> dbProvider) {
    return new AppModule_ProvideMediaDaoFactory(module, dbProvider);
  }

  /**
   * The same MediaDao type is an input of provideLocalDataSource, so this step sits between the
   * database and the local data source.
   */
  public static MediaDao provideMediaDao(AppModule instance, IDrive360Database db) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaDao(db));
  }
}
