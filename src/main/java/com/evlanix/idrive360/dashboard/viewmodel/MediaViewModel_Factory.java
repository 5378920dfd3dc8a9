/*
 * Builds a MediaViewModel for Dagger in two stages: constructor injection, then field injection.
 * The factory holds seven providers. get() passes two of them through newInstance to the
 * constructor. It then gives the new object to BaseViewModel_MembersInjector, which fills five
 * inherited fields from the other five providers. The constructor has to run first, because the
 * field setters need a live instance to write into. create() is the static entry point that wires
 * the providers in, and newInstance() lets callers with ready values skip providers.
 */
package com.evlanix.idrive360.dashboard.viewmodel;

import com.evlanix.idrive360.base.base_ui.BaseViewModel_MembersInjector;
import com.evlanix.idrive360.common.contracts.ILocalDataSource;
import com.evlanix.idrive360.common.contracts.IRemoteDataSource;
import com.evlanix.idrive360.common.utility.NetworkMonitor;
import com.evlanix.idrive360.common.utility.prefs.UserRepo;
import com.evlanix.idrive360.download.worker.FileDownloadManager;
import com.evlanix.idrive360.upload.utils.FileUploadManager;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaViewModel_Factory implements Factory<MediaViewModel> {
  // Feeds the constructor's data-source argument. A second provider of the same type below feeds
  // the inherited field, so the two values are the same object only if their bindings make them
  // so.
  private final Provider<ILocalDataSource> localDataSourceProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  // This provider and the four after it serve only the inherited base-class fields. They are read
  // after construction, never by the constructor.
  private final Provider<UserRepo> userRepoIProvider;

  private final Provider<ILocalDataSource> localDataSourceIProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceIProvider;

  private final Provider<FileUploadManager> fileUploadManagerIProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerIProvider;

  // Stores the providers without calling any of them, so no dependency is resolved until get()
  // runs.
  public MediaViewModel_Factory(Provider<ILocalDataSource> localDataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.userRepoIProvider = userRepoIProvider;
    this.localDataSourceIProvider = localDataSourceIProvider;
    this.remoteDataSourceIProvider = remoteDataSourceIProvider;
    this.fileUploadManagerIProvider = fileUploadManagerIProvider;
    this.fileDownloadManagerIProvider = fileDownloadManagerIProvider;
  }

  @Override
  public MediaViewModel get() {
    // Each of the seven providers is queried exactly once per get() call. Whether two calls share
    // dependencies therefore depends on each provider's own scoping, not on this factory.
    MediaViewModel instance = newInstance(localDataSourceProvider.get(), networkMonitorProvider.get());
    BaseViewModel_MembersInjector.injectUserRepoI(instance, userRepoIProvider.get());
    BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, localDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, remoteDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, fileUploadManagerIProvider.get());
    BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, fileDownloadManagerIProvider.get());
    return instance;
  }

  // Arguments are positional and two of them share the ILocalDataSource type. Swapping them still
  // compiles, but it silently changes which one reaches the constructor and which one reaches the
  // field.
  public static MediaViewModel_Factory create(Provider<ILocalDataSource> localDataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    return new MediaViewModel_Factory(localDataSourceProvider, networkMonitorProvider, userRepoIProvider, localDataSourceIProvider, remoteDataSourceIProvider, fileUploadManagerIProvider, fileDownloadManagerIProvider);
  }

  // Performs constructor injection only, so an instance built here has its five inherited fields
  // still unset.
  public static MediaViewModel newInstance(ILocalDataSource localDataSource,
      NetworkMonitor networkMonitor) {
    return new MediaViewModel(localDataSource, networkMonitor);
  }
}
