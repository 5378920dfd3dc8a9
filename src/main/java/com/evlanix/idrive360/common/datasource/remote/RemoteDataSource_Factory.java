/*
 * Builds RemoteDataSource instances from two API service interfaces and a UserRepo. create stores
 * the three providers. Each get call resolves them in field order (apiService, secureApiService,
 * then userRepo) and passes the results straight to newInstance, which calls the RemoteDataSource
 * constructor. Neither method checks for null or keeps the result, so every get call constructs a
 * new RemoteDataSource.
 */
package com.evlanix.idrive360.common.datasource.remote;

import com.evlanix.idrive360.common.datasource.remote.retrofit.ApiService;
import com.evlanix.idrive360.common.datasource.remote.retrofit.SecureApiService;
import com.evlanix.idrive360.common.utility.prefs.UserRepo;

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
public final class RemoteDataSource_Factory implements Factory<RemoteDataSource> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SecureApiService> secureApiServiceProvider;

  private final Provider<UserRepo> userRepoProvider;

  public RemoteDataSource_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SecureApiService> secureApiServiceProvider, Provider<UserRepo> userRepoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.secureApiServiceProvider = secureApiServiceProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public RemoteDataSource get() {
    // The three values are passed by position, so a change to the RemoteDataSource constructor's
    // parameters means changing this call, newInstance and create together.
    return newInstance(apiServiceProvider.get(), secureApiServiceProvider.get(), userRepoProvider.get());
  }

  public static RemoteDataSource_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SecureApiService> secureApiServiceProvider, Provider<UserRepo> userRepoProvider) {
    return new RemoteDataSource_Factory(apiServiceProvider, secureApiServiceProvider, userRepoProvider);
  }

  public static RemoteDataSource newInstance(ApiService apiService,
      SecureApiService secureApiService, UserRepo userRepo) {
    return new RemoteDataSource(apiService, secureApiService, userRepo);
  }
}
