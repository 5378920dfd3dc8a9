/*
 * Builds UploadDataSource objects by pulling an UploadDao from a provider and passing it to the
 * constructor.
 */
package com.evlanix.idrive360.upload.datasource;

import com.evlanix.idrive360.upload.db.dao.UploadDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadDataSource_Factory implements Factory<UploadDataSource> {
  private final Provider<UploadDao> uploadDaoProvider;

  public UploadDataSource_Factory(Provider<UploadDao> uploadDaoProvider) {
    this.uploadDaoProvider = uploadDaoProvider;
  }

  @Override
  public UploadDataSource get() {
    // Each call asks the provider again and constructs a new UploadDataSource; nothing is cached
    // here.
    return newInstance(uploadDaoProvider.get());
  }

  public static UploadDataSource_Factory create(Provider<UploadDao> uploadDaoProvider) {
    return new UploadDataSource_Factory(uploadDaoProvider);
  }

  /**
   * Lets callers that already hold a dao build the source without a provider.
   */
  public static UploadDataSource newInstance(UploadDao uploadDao) {
    return new UploadDataSource(uploadDao);
  }
}
