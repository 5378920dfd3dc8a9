/*
 * Builds the IRemoteDataSource for injection from an ApiService, a SecureApiService and a
 * UserRepo, passed to AppModule.provideRemoteDataSource. The three providers are resolved in that
 * order each time get() runs, and no instance is held here. A null result from the module throws
 * rather than being returned. The IRemoteDataSource type is an input of both the file download
 * manager and the file upload manager providers.
 */
package com.evlanix.idrive360.di;

import com.evlanix.idrive360.common.contracts.IRemoteDataSource;
import com.evlanix.idrive360.common.datasource.remote.retrofit.ApiService;
import com.evlanix.idrive360.common.datasource.remote.retrofit.SecureApiService;
import com.evlanix.idrive360.common.utility.prefs.UserRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideRemoteDataSourceFactory implements Factory<IRemoteDataSource> {
  private final AppModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SecureApiService> secureApiServiceProvider;

  private final Provider<UserRepo> userRepoProvider;

  public AppModule_ProvideRemoteDataSourceFactory(AppModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SecureApiService> secureApiServiceProvider, Provider<UserRepo> userRepoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.secureApiServiceProvider = secureApiServiceProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public IRemoteDataSource get() {
    // If any provider throws, the later providers are skipped and no data source is created.
    return provideRemoteDataSource(module, apiServiceProvider.get(), secureApiServiceProvider.get(), userRepoProvider.get());
  }

  public static AppModule_ProvideRemoteDataSourceFactory create(AppModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<SecureApiService> secureApiServiceProvider, Provider<UserRepo> userRepoProvider) {
    return new AppModule_ProvideRemoteDataSourceFactory(module, apiServiceProvider, secureApiServiceProvider, userRepoProvider);
  }

  /**
   * Used by get() and open to direct calls; both paths share the null check.
   */
  public static IRemoteDataSource provideRemoteDataSource(AppModule instance,
      ApiService apiService, SecureApiService secureApiService, UserRepo userRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataSource(apiService, secureApiService, userRepo));
  }
}
