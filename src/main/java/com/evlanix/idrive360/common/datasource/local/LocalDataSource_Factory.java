/*
 * Builds LocalDataSource instances from a media DAO and an upload DAO. create only wraps the two
 * providers in a new factory. Each get call resolves both providers, the media DAO first, and
 * passes the results to newInstance, which calls the LocalDataSource constructor.
 */
package com.evlanix.idrive360.common.datasource.local;

import com.evlanix.idrive360.dashboard.db.MediaDao;
import com.evlanix.idrive360.upload.db.dao.UploadDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataSource_Factory implements Factory<LocalDataSource> {
  private final Provider<MediaDao> mediaDaoProvider;

  private final Provider<UploadDao> uploadDaoProvider;

  public LocalDataSource_Factory(Provider<MediaDao> mediaDaoProvider,
      Provider<UploadDao> uploadDaoProvider) {
    this.mediaDaoProvider = mediaDaoProvider;
    this.uploadDaoProvider = uploadDaoProvider;
  }

  @Override
  public LocalDataSource get() {
    // The providers are resolved only here, so creating the factory never calls get on either DAO
    // provider.
    return newInstance(mediaDaoProvider.get(), uploadDaoProvider.get());
  }

  public static LocalDataSource_Factory create(Provider<MediaDao> mediaDaoProvider,
      Provider<UploadDao> uploadDaoProvider) {
    return new LocalDataSource_Factory(mediaDaoProvider, uploadDaoProvider);
  }

  public static LocalDataSource newInstance(MediaDao mediaDao, UploadDao uploadDao) {
    return new LocalDataSource(mediaDao, uploadDao);
  }
}
