/*
 * Builds SelectCloudUploadFolderViewModel instances for Dagger and holds eleven providers. get
 * resolves six of them to feed the constructor through newInstance. It then resolves the other
 * five and hands each result to a BaseViewModel_MembersInjector setter. Every call to get asks
 * each provider again, so whether two view models share a dependency depends on each provider's
 * own scoping. create is the static entry that wraps a set of providers. newInstance is the bare
 * constructor call without the member step.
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
public final class SelectCloudUploadFolderViewModel_Factory implements Factory<SelectCloudUploadFolderViewModel> {
  /**
   * The first six providers, down to userRepoProvider, supply the constructor arguments in the
   * order newInstance declares them.
   */
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<FileUploadManager> fileUploadManagerProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ILocalDataSource> localDataSourceProvider;

  private final Provider<UserRepo> userRepoProvider;

  /**
   * The last five providers supply the fields set after construction. Their types repeat some of
   * the constructor providers, but they are separate parameters, so each may be bound to a
   * different provider or to the same one.
   */
  private final Provider<UserRepo> userRepoIProvider;

  private final Provider<ILocalDataSource> localDataSourceIProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceIProvider;

  private final Provider<FileUploadManager> fileUploadManagerIProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerIProvider;

  /**
   * Parameter order must match the order that create forwards. Swapping two providers of the same
   * type, such as the two UserRepo ones, still compiles but hands the wrong instance to the
   * constructor or to the setter.
   */
  public SelectCloudUploadFolderViewModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<FileUploadManager> fileUploadManagerProvider,
      Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ILocalDataSource> localDataSourceProvider, Provider<UserRepo> userRepoProvider,
      Provider<UserRepo> userRepoIProvider, Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.fileUploadManagerProvider = fileUploadManagerProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.userRepoProvider = userRepoProvider;
    this.userRepoIProvider = userRepoIProvider;
    this.localDataSourceIProvider = localDataSourceIProvider;
    this.remoteDataSourceIProvider = remoteDataSourceIProvider;
    this.fileUploadManagerIProvider = fileUploadManagerIProvider;
    this.fileDownloadManagerIProvider = fileDownloadManagerIProvider;
  }

  @Override
  public SelectCloudUploadFolderViewModel get() {
    // All six constructor dependencies are fetched first, in argument order, and the instance is
    // built before any setter runs. Code in the view model constructor therefore runs before this
    // factory assigns the five member fields.
    SelectCloudUploadFolderViewModel instance = newInstance(dataRepositoryProvider.get(), fileUploadManagerProvider.get(), remoteDataSourceProvider.get(), networkMonitorProvider.get(), localDataSourceProvider.get(), userRepoProvider.get());
    // The setters run in a fixed order: UserRepo, local source, remote source, upload manager,
    // download manager. SelectCloudUploadFolderViewModel_MembersInjector uses the same order, so
    // both paths assign the same five fields.
    BaseViewModel_MembersInjector.injectUserRepoI(instance, userRepoIProvider.get());
    BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, localDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, remoteDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, fileUploadManagerIProvider.get());
    BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, fileDownloadManagerIProvider.get());
    return instance;
  }

  /**
   * Only stores the eleven providers and resolves none of them. A provider that fails therefore
   * throws when get is called, not here.
   */
  public static SelectCloudUploadFolderViewModel_Factory create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<FileUploadManager> fileUploadManagerProvider,
      Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ILocalDataSource> localDataSourceProvider, Provider<UserRepo> userRepoProvider,
      Provider<UserRepo> userRepoIProvider, Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    return new SelectCloudUploadFolderViewModel_Factory(dataRepositoryProvider, fileUploadManagerProvider, remoteDataSourceProvider, networkMonitorProvider, localDataSourceProvider, userRepoProvider, userRepoIProvider, localDataSourceIProvider, remoteDataSourceIProvider, fileUploadManagerIProvider, fileDownloadManagerIProvider);
  }

  /**
   * Returns an instance that has not had the five member-injection calls. A caller using this
   * directly must assign those fields itself, for example through
   * SelectCloudUploadFolderViewModel_MembersInjector.
   */
  public static SelectCloudUploadFolderViewModel newInstance(IDataRepository dataRepository,
      FileUploadManager fileUploadManager, IRemoteDataSource remoteDataSource,
      NetworkMonitor networkMonitor, ILocalDataSource localDataSource, UserRepo userRepo) {
    return new SelectCloudUploadFolderViewModel(dataRepository, fileUploadManager, remoteDataSource, networkMonitor, localDataSource, userRepo);
  }
}
