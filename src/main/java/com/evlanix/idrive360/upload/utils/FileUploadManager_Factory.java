/*
 * Builds FileUploadManager objects from five providers, one per constructor dependency: the upload
 * data source, network monitor, user repository and the remote and local data sources. get
 * resolves all five and hands them to newInstance, which calls the constructor in that same
 * argument order; create is a static alias for the constructor.
 */
package com.evlanix.idrive360.upload.utils;

import com.evlanix.idrive360.common.contracts.ILocalDataSource;
import com.evlanix.idrive360.common.contracts.IRemoteDataSource;
import com.evlanix.idrive360.common.utility.NetworkMonitor;
import com.evlanix.idrive360.common.utility.prefs.UserRepo;
import com.evlanix.idrive360.upload.contracts.IUploadDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FileUploadManager_Factory implements Factory<FileUploadManager> {
  /**
   * Each field holds a provider, not a value, so dependencies are looked up when get runs rather
   * than when this factory is built.
   */
  private final Provider<IUploadDataSource> uploadDataSourceProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceProvider;

  private final Provider<ILocalDataSource> localDataSourceProvider;

  public FileUploadManager_Factory(Provider<IUploadDataSource> uploadDataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoProvider,
      Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    this.uploadDataSourceProvider = uploadDataSourceProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.userRepoProvider = userRepoProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FileUploadManager get() {
    // Providers are called left to right in constructor order; an exception from any of them
    // aborts the build before a manager exists, and since nothing is cached, two calls give two
    // managers.
    return newInstance(uploadDataSourceProvider.get(), networkMonitorProvider.get(), userRepoProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static FileUploadManager_Factory create(
      Provider<IUploadDataSource> uploadDataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoProvider,
      Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new FileUploadManager_Factory(uploadDataSourceProvider, networkMonitorProvider, userRepoProvider, remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Takes resolved values, so callers already holding the dependencies can skip the providers.
   */
  public static FileUploadManager newInstance(IUploadDataSource uploadDataSource,
      NetworkMonitor networkMonitor, UserRepo userRepo, IRemoteDataSource remoteDataSource,
      ILocalDataSource localDataSource) {
    return new FileUploadManager(uploadDataSource, networkMonitor, userRepo, remoteDataSource, localDataSource);
  }
}
