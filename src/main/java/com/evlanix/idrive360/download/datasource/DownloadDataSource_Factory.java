/*
 * Builds a DownloadDataSource directly through its constructor, with a DownloadDao as the only
 * argument, rather than through a module method. The empty @ScopeMetadata marks the binding as
 * unscoped, and each get() creates a new DownloadDataSource.
 */
package com.evlanix.idrive360.download.datasource;

import com.evlanix.idrive360.download.db.dao.DownloadDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadDataSource_Factory implements Factory<DownloadDataSource> {
  private final Provider<DownloadDao> downloadDaoProvider;

  public DownloadDataSource_Factory(Provider<DownloadDao> downloadDaoProvider) {
    this.downloadDaoProvider = downloadDaoProvider;
  }

  @Override
  public DownloadDataSource get() {
    return newInstance(downloadDaoProvider.get());
  }

  public static DownloadDataSource_Factory create(Provider<DownloadDao> downloadDaoProvider) {
    return new DownloadDataSource_Factory(downloadDaoProvider);
  }

  public static DownloadDataSource newInstance(DownloadDao downloadDao) {
    // A constructor cannot return null, so unlike the module-backed factories, this one needs no
    // null check.
    return new DownloadDataSource(downloadDao);
  }
}
