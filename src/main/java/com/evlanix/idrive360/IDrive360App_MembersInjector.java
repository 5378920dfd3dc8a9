/*
 * Sets six fields of an IDrive360App instance from Dagger providers: a worker factory, a network
 * monitor, a user repository, and local, upload and download data sources. The providers are fixed
 * at construction, through the constructor or create, and nothing is resolved until injectMembers
 * runs. injectMembers calls get on each provider in a fixed order and passes each value to a
 * static setter that assigns the field directly, so those fields cannot be private. The static
 * setters can also be called on their own with an already resolved value.
 */
package com.evlanix.idrive360;

import androidx.hilt.work.HiltWorkerFactory;

import com.evlanix.idrive360.common.contracts.ILocalDataSource;
import com.evlanix.idrive360.common.utility.NetworkMonitor;
import com.evlanix.idrive360.common.utility.prefs.UserRepo;
import com.evlanix.idrive360.download.contracts.IDownloadDataSource;
import com.evlanix.idrive360.upload.contracts.IUploadDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IDrive360App_MembersInjector implements MembersInjector<IDrive360App> {
  // Held for the injector's lifetime. get is called once per injectMembers call, so whether the
  // app receives a shared or a new worker factory depends on how this provider is scoped.
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ILocalDataSource> localDataSourceProvider;

  private final Provider<IUploadDataSource> uploadDataSourceProvider;

  private final Provider<IDownloadDataSource> downloadDataSourceProvider;

  private final Provider<UserRepo> userRepoProvider;

  public IDrive360App_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<IUploadDataSource> uploadDataSourceProvider,
      Provider<IDownloadDataSource> downloadDataSourceProvider,
      Provider<UserRepo> userRepoProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.uploadDataSourceProvider = uploadDataSourceProvider;
    this.downloadDataSourceProvider = downloadDataSourceProvider;
    this.userRepoProvider = userRepoProvider;
  }

  // Returns a new injector over the same six providers, typed as the MembersInjector interface.
  public static MembersInjector<IDrive360App> create(
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<IUploadDataSource> uploadDataSourceProvider,
      Provider<IDownloadDataSource> downloadDataSourceProvider,
      Provider<UserRepo> userRepoProvider) {
    return new IDrive360App_MembersInjector(workerFactoryProvider, networkMonitorProvider, localDataSourceProvider, uploadDataSourceProvider, downloadDataSourceProvider, userRepoProvider);
  }

  @Override
  public void injectMembers(IDrive360App instance) {
    // Fields are written one after another. If a provider's get throws, the fields after it keep
    // their old values, so a failed injection can leave the app only partly filled.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectLocalDataSource(instance, localDataSourceProvider.get());
    injectUploadDataSource(instance, uploadDataSourceProvider.get());
    injectDownloadDataSource(instance, downloadDataSourceProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
  }

  // The annotation string names the target field. Renaming the field in IDrive360App means
  // changing both this string and the assignment below.
  @InjectedFieldSignature("com.evlanix.idrive360.IDrive360App.workerFactory")
  public static void injectWorkerFactory(IDrive360App instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  @InjectedFieldSignature("com.evlanix.idrive360.IDrive360App.networkMonitor")
  public static void injectNetworkMonitor(IDrive360App instance, NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  @InjectedFieldSignature("com.evlanix.idrive360.IDrive360App.localDataSource")
  public static void injectLocalDataSource(IDrive360App instance,
      ILocalDataSource localDataSource) {
    instance.localDataSource = localDataSource;
  }

  @InjectedFieldSignature("com.evlanix.idrive360.IDrive360App.uploadDataSource")
  public static void injectUploadDataSource(IDrive360App instance,
      IUploadDataSource uploadDataSource) {
    instance.uploadDataSource = uploadDataSource;
  }

  @InjectedFieldSignature("com.evlanix.idrive360.IDrive360App.downloadDataSource")
  public static void injectDownloadDataSource(IDrive360App instance,
      IDownloadDataSource downloadDataSource) {
    instance.downloadDataSource = downloadDataSource;
  }

  @InjectedFieldSignature("com.evlanix.idrive360.IDrive360App.userRepo")
  public static void injectUserRepo(IDrive360App instance, UserRepo userRepo) {
    // This is the last field injectMembers writes. Like every setter here, it overwrites any value
    // already held, including with null if the provider returns null.
    instance.userRepo = userRepo;
  }
}
