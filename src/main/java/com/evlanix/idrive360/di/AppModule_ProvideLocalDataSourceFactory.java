/*
 * Supplies the ILocalDataSource for injection by combining a MediaDao and an UploadDao through
 * AppModule.provideLocalDataSource. Both DAO providers are read when get() runs, media first, and
 * the module's result is null-checked before it is returned. The ILocalDataSource type produced
 * here is consumed by the file upload manager provider and by both auto-backup helper providers.
 */
package com.evlanix.idrive360.di;

import com.evlanix.idrive360.common.contracts.ILocalDataSource;
import com.evlanix.idrive360.dashboard.db.MediaDao;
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
public final class AppModule_ProvideLocalDataSourceFactory implements Factory<ILocalDataSource> {
  private final AppModule module;

  private final Provider<MediaDao> mediaDaoProvider;

  private final Provider<UploadDao> uploadDaoProvider;

  public AppModule_ProvideLocalDataSourceFactory(AppModule module,
      Provider<MediaDao> mediaDaoProvider, Provider<UploadDao> uploadDaoProvider) {
    this.module = module;
    this.mediaDaoProvider = mediaDaoProvider;
    this.uploadDaoProvider = uploadDaoProvider;
  }

  @Override
  public ILocalDataSource get() {
    return provideLocalDataSource(module, mediaDaoProvider.get(), uploadDaoProvider.get());
  }

  public static AppModule_ProvideLocalDataSourceFactory create(AppModule module,
      Provider<MediaDao> mediaDaoProvider, Provider<UploadDao> uploadDaoProvider) {
    return new AppModule_ProvideLocalDataSourceFactory(module, mediaDaoProvider, uploadDaoProvider);
  }

  /**
   * Static so that a caller holding both DAOs can reach the module directly. It keeps the same
   * rule: a null data source ends in a NullPointerException.
   */
  public static ILocalDataSource provideLocalDataSource(AppModule instance, MediaDao mediaDao,
      UploadDao uploadDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataSource(mediaDao, uploadDao));
  }
}
