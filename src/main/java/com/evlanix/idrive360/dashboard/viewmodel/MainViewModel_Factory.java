/*
 * Builds a new MainViewModel on each get call. It fetches seven values, including the application
 * object, and passes them to the constructor through newInstance, then fetches five more and hands
 * each one, with the instance, to BaseViewModel_MembersInjector. The twelve providers are fixed
 * when the factory is built and shared by all get calls. Five types appear twice, once as a
 * constructor provider and once as an injection provider: UserRepo, ILocalDataSource,
 * IRemoteDataSource, FileUploadManager and FileDownloadManager.
 */
package com.evlanix.idrive360.dashboard.viewmodel;

import com.evlanix.idrive360.IDrive360App;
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
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // Supplies the application object, which only the constructor receives. No base-class injection
  // uses it.
  private final Provider<IDrive360App> applicationProvider;

  // Paired with userRepoIProvider of the same type. Each is asked separately, so the constructor
  // and the base members get the same UserRepo only if the binding returns one shared object.
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<ILocalDataSource> localDataSourceProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceProvider;

  // In the constructor group the download manager comes before the upload manager, but in the
  // injection group the order is reversed. Keep this in mind when adding or moving parameters.
  private final Provider<FileDownloadManager> fileDownloadManagerProvider;

  private final Provider<FileUploadManager> fileUploadManagerProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<UserRepo> userRepoIProvider;

  private final Provider<ILocalDataSource> localDataSourceIProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceIProvider;

  private final Provider<FileUploadManager> fileUploadManagerIProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerIProvider;

  // The twelve parameters include five pairs of equal types. A swap within any pair compiles but
  // sends a value to the wrong slot, so the order here, in create, and in get must stay in step.
  public MainViewModel_Factory(Provider<IDrive360App> applicationProvider,
      Provider<UserRepo> userRepoProvider, Provider<ILocalDataSource> localDataSourceProvider,
      Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<FileUploadManager> fileUploadManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepoProvider = userRepoProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.fileDownloadManagerProvider = fileDownloadManagerProvider;
    this.fileUploadManagerProvider = fileUploadManagerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.userRepoIProvider = userRepoIProvider;
    this.localDataSourceIProvider = localDataSourceIProvider;
    this.remoteDataSourceIProvider = remoteDataSourceIProvider;
    this.fileUploadManagerIProvider = fileUploadManagerIProvider;
    this.fileDownloadManagerIProvider = fileDownloadManagerIProvider;
  }

  @Override
  public MainViewModel get() {
    // All seven constructor values are fetched left to right before the view model exists. A throw
    // from any of them means no instance is built.
    MainViewModel instance = newInstance(applicationProvider.get(), userRepoProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get(), fileDownloadManagerProvider.get(), fileUploadManagerProvider.get(), networkMonitorProvider.get());
    // These calls run after the constructor has returned, so MainViewModel's constructor sees only
    // its seven arguments and none of these five values. If a provider below throws, the earlier
    // injections remain applied.
    BaseViewModel_MembersInjector.injectUserRepoI(instance, userRepoIProvider.get());
    BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, localDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, remoteDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, fileUploadManagerIProvider.get());
    BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, fileDownloadManagerIProvider.get());
    return instance;
  }

  public static MainViewModel_Factory create(Provider<IDrive360App> applicationProvider,
      Provider<UserRepo> userRepoProvider, Provider<ILocalDataSource> localDataSourceProvider,
      Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<FileUploadManager> fileUploadManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    return new MainViewModel_Factory(applicationProvider, userRepoProvider, localDataSourceProvider, remoteDataSourceProvider, fileDownloadManagerProvider, fileUploadManagerProvider, networkMonitorProvider, userRepoIProvider, localDataSourceIProvider, remoteDataSourceIProvider, fileUploadManagerIProvider, fileDownloadManagerIProvider);
  }

  // Builds the view model with no base-class injection, so direct callers must run
  // MainViewModel_MembersInjector or the same five calls themselves.
  public static MainViewModel newInstance(IDrive360App application, UserRepo userRepo,
      ILocalDataSource localDataSource, IRemoteDataSource remoteDataSource,
      FileDownloadManager fileDownloadManager, FileUploadManager fileUploadManager,
      NetworkMonitor networkMonitor) {
    return new MainViewModel(application, userRepo, localDataSource, remoteDataSource, fileDownloadManager, fileUploadManager, networkMonitor);
  }
}
