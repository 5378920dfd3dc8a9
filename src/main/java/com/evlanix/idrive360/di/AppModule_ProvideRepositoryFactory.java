/*
 * Supplies the IDataRepository binding by handing a remote and a local data source to
 * AppModule.provideRepository. Each get() pulls both dependencies from their providers and calls
 * the module again; this class keeps no repository of its own, so any reuse of one instance has to
 * come from whatever wraps this factory.
 */
package com.evlanix.idrive360.di;

import com.evlanix.idrive360.common.contracts.IDataRepository;
import com.evlanix.idrive360.common.contracts.ILocalDataSource;
import com.evlanix.idrive360.common.contracts.IRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideRepositoryFactory implements Factory<IDataRepository> {
  private final AppModule module;

  private final Provider<IRemoteDataSource> remoteDataSourceProvider;

  private final Provider<ILocalDataSource> localDataSourceProvider;

  public AppModule_ProvideRepositoryFactory(AppModule module,
      Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public IDataRepository get() {
    // Java evaluates arguments left to right, so the remote data source is resolved before the
    // local one; if either provider throws, the module is never called.
    return provideRepository(module, remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static AppModule_ProvideRepositoryFactory create(AppModule module,
      Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new AppModule_ProvideRepositoryFactory(module, remoteDataSourceProvider, localDataSourceProvider);
  }

  public static IDataRepository provideRepository(AppModule instance,
      IRemoteDataSource remoteDataSource, ILocalDataSource localDataSource) {
    // A null from the module becomes a NullPointerException here instead of reaching injected
    // code.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(remoteDataSource, localDataSource));
  }
}
