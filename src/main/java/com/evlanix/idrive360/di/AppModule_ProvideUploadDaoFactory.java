/*
 * Exposes the UploadDao by asking AppModule.provideUploadDao to take it from the IDrive360Database
 * supplied by dbProvider. The database is resolved on each get(), and a null DAO from the module
 * raises NullPointerException instead of being injected.
 */
package com.evlanix.idrive360.di;

import com.evlanix.idrive360.common.IDrive360Database;
import com.evlanix.idrive360.upload.db.dao.UploadDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideUploadDaoFactory implements Factory<UploadDao> {
  private final AppModule module;

  private final Provider<IDrive360Database> dbProvider;

  public AppModule_ProvideUploadDaoFactory(AppModule module,
      Provider<IDrive360Database> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UploadDao get() {
    // The database is resolved first, so an exception from its provider propagates from this call
    // before the module runs.
    return provideUploadDao(module, dbProvider.get());
  }

  public static AppModule_ProvideUploadDaoFactory create(AppModule module,
      Provider<IDrive360Database> dbProvider) {
    return new AppModule_ProvideUploadDaoFactory(module, dbProvider);
  }

  public static UploadDao provideUploadDao(AppModule instance, IDrive360Database db) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadDao(db));
  }
}
