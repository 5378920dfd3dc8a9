/*
 * Builds SMSViewModel instances for Dagger in two stages. get first resolves five constructor
 * dependencies and builds the object through newInstance. It then resolves five more values and
 * passes them to BaseViewModel_MembersInjector to set the members inherited from the base view
 * model. The ten providers are fixed at construction. Every call to get asks each provider again
 * and returns a new view model.
 */
package com.evlanix.idrive360.restore.viewmodel;

import com.evlanix.idrive360.base.base_ui.BaseViewModel_MembersInjector;
import com.evlanix.idrive360.common.contracts.IDataRepository;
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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SMSViewModel_Factory implements Factory<SMSViewModel> {
  // The first five providers supply constructor arguments, in the order newInstance takes them.
  // The five fields whose names end in IProvider supply the base members set after construction.
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<ILocalDataSource> localDataSourceProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  // This is a second UserRepo provider, separate from userRepoProvider and queried on its own. The
  // constructor argument and the injected member are the same object only if the bindings behind
  // both return one.
  private final Provider<UserRepo> userRepoIProvider;

  private final Provider<ILocalDataSource> localDataSourceIProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceIProvider;

  private final Provider<FileUploadManager> fileUploadManagerIProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerIProvider;

  public SMSViewModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider, Provider<UserRepo> userRepoProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.fileDownloadManagerProvider = fileDownloadManagerProvider;
    this.userRepoProvider = userRepoProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.userRepoIProvider = userRepoIProvider;
    this.localDataSourceIProvider = localDataSourceIProvider;
    this.remoteDataSourceIProvider = remoteDataSourceIProvider;
    this.fileUploadManagerIProvider = fileUploadManagerIProvider;
    this.fileDownloadManagerIProvider = fileDownloadManagerIProvider;
  }

  @Override
  public SMSViewModel get() {
    // Construction comes first, so the base members assigned below are not yet set while the
    // SMSViewModel constructor runs.
    SMSViewModel instance = newInstance(dataRepositoryProvider.get(), localDataSourceProvider.get(), fileDownloadManagerProvider.get(), userRepoProvider.get(), networkMonitorProvider.get());
    // Injection order is user repo, local source, remote source, upload manager, download manager.
    // A provider that throws leaves the object partly filled, and the exception means it is never
    // returned.
    BaseViewModel_MembersInjector.injectUserRepoI(instance, userRepoIProvider.get());
    BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, localDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, remoteDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, fileUploadManagerIProvider.get());
    BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, fileDownloadManagerIProvider.get());
    return instance;
  }

  // A static alternative to the constructor; it takes the same ten providers in the same order.
  public static SMSViewModel_Factory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider, Provider<UserRepo> userRepoProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    return new SMSViewModel_Factory(dataRepositoryProvider, localDataSourceProvider, fileDownloadManagerProvider, userRepoProvider, networkMonitorProvider, userRepoIProvider, localDataSourceIProvider, remoteDataSourceIProvider, fileUploadManagerIProvider, fileDownloadManagerIProvider);
  }

  // Takes values that are already resolved and only calls the constructor. An instance made this
  // way skips the five base member injections that get performs, so a caller using it directly
  // must set those itself.
  public static SMSViewModel newInstance(IDataRepository dataRepository,
      ILocalDataSource localDataSource, FileDownloadManager fileDownloadManager, UserRepo userRepo,
      NetworkMonitor networkMonitor) {
    return new SMSViewModel(dataRepository, localDataSource, fileDownloadManager, userRepo, networkMonitor);
  }
}
