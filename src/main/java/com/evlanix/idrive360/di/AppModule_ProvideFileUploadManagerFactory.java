/*
 * Builds the FileUploadManager for injection from five inputs: an IUploadDataSource, a
 * NetworkMonitor, a UserRepo, an IRemoteDataSource and an ILocalDataSource. get() resolves the
 * five providers in that order and hands the values to AppModule.provideFileUploadManager through
 * the static helper, which throws if the module returns null. The FileUploadManager type is also
 * an input of the auto-backup helper providers in AppModule.
 */
package com.evlanix.idrive360.di;

import com.evlanix.idrive360.common.contracts.ILocalDataSource;
import com.evlanix.idrive360.common.contracts.IRemoteDataSource;
import com.evlanix.idrive360.common.utility.NetworkMonitor;
import com.evlanix.idrive360.common.utility.prefs.UserRepo;
import com.evlanix.idrive360.upload.contracts.IUploadDataSource;
import com.evlanix.idrive360.upload.utils.FileUploadManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideFileUploadManagerFactory implements Factory<FileUploadManager> {
  private final AppModule module;

  /**
   * Named dataSourceProvider, but it yields the upload-specific IUploadDataSource; the local data
   * source arrives separately through localDataSourceProvider.
   */
  private final Provider<IUploadDataSource> dataSourceProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceProvider;

  private final Provider<ILocalDataSource> localDataSourceProvider;

  public AppModule_ProvideFileUploadManagerFactory(AppModule module,
      Provider<IUploadDataSource> dataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoProvider,
      Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.userRepoProvider = userRepoProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FileUploadManager get() {
    // All five dependencies are fetched on every call, with no caching in this class. A provider
    // that throws stops the ones after it from being asked.
    return provideFileUploadManager(module, dataSourceProvider.get(), networkMonitorProvider.get(), userRepoProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static AppModule_ProvideFileUploadManagerFactory create(AppModule module,
      Provider<IUploadDataSource> dataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoProvider,
      Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new AppModule_ProvideFileUploadManagerFactory(module, dataSourceProvider, networkMonitorProvider, userRepoProvider, remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Five distinct parameter types keep the call to the module unambiguous, and a null result is
   * turned into an exception.
   */
  public static FileUploadManager provideFileUploadManager(AppModule instance,
      IUploadDataSource dataSource, NetworkMonitor networkMonitor, UserRepo userRepo,
      IRemoteDataSource remoteDataSource, ILocalDataSource localDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileUploadManager(dataSource, networkMonitor, userRepo, remoteDataSource, localDataSource));
  }
}
