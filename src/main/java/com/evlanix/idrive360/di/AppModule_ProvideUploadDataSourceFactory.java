/*
 * Wraps an UploadDao into an IUploadDataSource through AppModule.provideUploadDataSource. Its only
 * input is the same UploadDao type that AppModule_ProvideUploadDaoFactory produces. get() resolves
 * that DAO and delegates to the static helper, which adds the null check on the module's return
 * value.
 */
package com.evlanix.idrive360.di;

import com.evlanix.idrive360.upload.contracts.IUploadDataSource;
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
public final class AppModule_ProvideUploadDataSourceFactory implements Factory<IUploadDataSource> {
  private final AppModule module;

  private final Provider<UploadDao> uploadDaoProvider;

  public AppModule_ProvideUploadDataSourceFactory(AppModule module,
      Provider<UploadDao> uploadDaoProvider) {
    this.module = module;
    this.uploadDaoProvider = uploadDaoProvider;
  }

  @Override
  public IUploadDataSource get() {
    return provideUploadDataSource(module, uploadDaoProvider.get());
  }

  public static AppModule_ProvideUploadDataSourceFactory create(AppModule module,
      Provider<UploadDao> uploadDaoProvider) {
    return new AppModule_ProvideUploadDataSourceFactory(module, uploadDaoProvider);
  }

  public static IUploadDataSource provideUploadDataSource(AppModule instance,
      UploadDao uploadDao) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so
    // injected code never sees a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadDataSource(uploadDao));
  }
}
