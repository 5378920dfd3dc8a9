/*
 * Creates LocationWorker from the context and parameters given on each call, plus a local data
 * source taken from a provider. LocationWorker_AssistedFactory_Impl calls get, and newInstance is
 * the plain three-argument constructor call.
 */
package com.evlanix.idrive360.dashboard.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.evlanix.idrive360.common.contracts.ILocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationWorker_Factory {
  private final Provider<ILocalDataSource> localDataSourceProvider;

  public LocationWorker_Factory(Provider<ILocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public LocationWorker get(Context context, WorkerParameters params) {
    // The provider is asked again on every call, so each worker gets whatever instance the
    // provider returns at that moment.
    return newInstance(context, params, localDataSourceProvider.get());
  }

  public static LocationWorker_Factory create(
      Provider<ILocalDataSource> localDataSourceProvider) {
    // Stores the provider only; nothing is resolved until get is called.
    return new LocationWorker_Factory(localDataSourceProvider);
  }

  public static LocationWorker newInstance(Context context, WorkerParameters params,
      ILocalDataSource localDataSource) {
    return new LocationWorker(context, params, localDataSource);
  }
}
