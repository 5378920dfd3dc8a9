/*
 * Builds DataRepository instances for the injector from one local and one remote data source. The
 * injector keeps a factory made by create and calls get whenever it needs a repository. get pulls
 * one value from each provider and hands both to newInstance, which calls the DataRepository
 * constructor. newInstance can also be called directly with ready-made sources, which bypasses the
 * providers.
 */
package com.evlanix.idrive360.common.datasource;

import com.evlanix.idrive360.common.contracts.ILocalDataSource;
import com.evlanix.idrive360.common.contracts.IRemoteDataSource;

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
public final class DataRepository_Factory implements Factory<DataRepository> {
  // Providers are stored instead of their values, so each get call asks them again when it runs
  // rather than when the factory is built.
  private final Provider<ILocalDataSource> localDataSourceProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceProvider;

  public DataRepository_Factory(Provider<ILocalDataSource> localDataSourceProvider,
      Provider<IRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DataRepository get() {
    // The argument order must match the DataRepository constructor, with the local source first
    // and the remote source second.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static DataRepository_Factory create(Provider<ILocalDataSource> localDataSourceProvider,
      Provider<IRemoteDataSource> remoteDataSourceProvider) {
    return new DataRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static DataRepository newInstance(ILocalDataSource localDataSource,
      IRemoteDataSource remoteDataSource) {
    return new DataRepository(localDataSource, remoteDataSource);
  }
}
