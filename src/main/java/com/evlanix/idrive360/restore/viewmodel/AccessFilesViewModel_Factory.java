/*
 * Builds AccessFilesViewModel instances for Dagger in two phases: seven provider values go into
 * the view model's constructor, then five more are written into base-class fields through
 * BaseViewModel_MembersInjector. Every get call resolves all twelve providers again, so whether
 * instances share dependencies depends on how each provider is bound. Several types appear twice,
 * for example userRepoProvider and userRepoIProvider, because a constructor parameter and an
 * injected field are separate requests; they may or may not return the same object. The static
 * create and newInstance methods let callers build the factory or a bare instance without the
 * field phase.
 */
package com.evlanix.idrive360.restore.viewmodel;

import com.evlanix.idrive360.base.base_ui.BaseViewModel_MembersInjector;
import com.evlanix.idrive360.common.contracts.IDataRepository;
import com.evlanix.idrive360.common.contracts.ILocalDataSource;
import com.evlanix.idrive360.common.contracts.IRemoteDataSource;
import com.evlanix.idrive360.common.utility.NetworkMonitor;
import com.evlanix.idrive360.common.utility.prefs.UserRepo;
import com.evlanix.idrive360.download.contracts.IDownloadDataSource;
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
    "rawtypes"
})
public final class AccessFilesViewModel_Factory implements Factory<AccessFilesViewModel> {
  // The first seven providers feed the constructor, in the order newInstance declares its
  // parameters.
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceProvider;

  private final Provider<ILocalDataSource> localDataSourceProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IDownloadDataSource> downloadDataSourceProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  // These five providers feed the base-class fields after construction and are kept apart from the
  // same-typed constructor providers above.
  private final Provider<UserRepo> userRepoIProvider;

  private final Provider<ILocalDataSource> localDataSourceIProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceIProvider;

  private final Provider<FileUploadManager> fileUploadManagerIProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerIProvider;

  // Arguments are matched by position only, and several share a type, so swapping two same-typed
  // providers still compiles but wires the wrong source into the view model.
  public AccessFilesViewModel_Factory(Provider<UserRepo> userRepoProvider,
      Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IDownloadDataSource> downloadDataSourceProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    this.userRepoProvider = userRepoProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.downloadDataSourceProvider = downloadDataSourceProvider;
    this.fileDownloadManagerProvider = fileDownloadManagerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.userRepoIProvider = userRepoIProvider;
    this.localDataSourceIProvider = localDataSourceIProvider;
    this.remoteDataSourceIProvider = remoteDataSourceIProvider;
    this.fileUploadManagerIProvider = fileUploadManagerIProvider;
    this.fileDownloadManagerIProvider = fileDownloadManagerIProvider;
  }

  @Override
  public AccessFilesViewModel get() {
    // The constructor runs first with its seven dependencies; the field writes below come after it
    // returns, so constructor code cannot rely on the base-class fields being set yet.
    AccessFilesViewModel instance = newInstance(userRepoProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get(), dataRepositoryProvider.get(), downloadDataSourceProvider.get(), fileDownloadManagerProvider.get(), networkMonitorProvider.get());
    // Fields are written in this order: user repo, local source, remote source, upload manager,
    // download manager; if any provider throws, the exception escapes and the partly injected
    // instance is never returned.
    BaseViewModel_MembersInjector.injectUserRepoI(instance, userRepoIProvider.get());
    BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, localDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, remoteDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, fileUploadManagerIProvider.get());
    BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, fileDownloadManagerIProvider.get());
    return instance;
  }

  // Static entry point that only forwards the twelve providers, unchanged and in the same order,
  // to the constructor.
  public static AccessFilesViewModel_Factory create(Provider<UserRepo> userRepoProvider,
      Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IDownloadDataSource> downloadDataSourceProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    return new AccessFilesViewModel_Factory(userRepoProvider, remoteDataSourceProvider, localDataSourceProvider, dataRepositoryProvider, downloadDataSourceProvider, fileDownloadManagerProvider, networkMonitorProvider, userRepoIProvider, localDataSourceIProvider, remoteDataSourceIProvider, fileUploadManagerIProvider, fileDownloadManagerIProvider);
  }

  // Creates the view model without field injection, so an instance taken straight from here has
  // its base-class fields still unset.
  public static AccessFilesViewModel newInstance(UserRepo userRepo,
      IRemoteDataSource remoteDataSource, ILocalDataSource localDataSource,
      IDataRepository dataRepository, IDownloadDataSource downloadDataSource,
      FileDownloadManager fileDownloadManager, NetworkMonitor networkMonitor) {
    return new AccessFilesViewModel(userRepo, remoteDataSource, localDataSource, dataRepository, downloadDataSource, fileDownloadManager, networkMonitor);
  }
}
