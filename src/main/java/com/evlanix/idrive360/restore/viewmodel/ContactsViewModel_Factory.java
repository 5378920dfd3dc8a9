/*
 * Builds a ContactsViewModel in two stages on every get() call. First, newInstance passes values
 * from the first five providers to the constructor. Then BaseViewModel_MembersInjector sets five
 * more fields from the remaining providers. The ten providers arrive once, through create() or the
 * constructor, and sit in final fields. The factory keeps no other state, so one factory can build
 * any number of view models, and each call returns a new instance.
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
public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  /**
   * These first five providers feed the constructor, matching the order of newInstance's
   * parameters.
   */
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<ILocalDataSource> localDataSourceProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * These five feed field injection. UserRepo, ILocalDataSource and FileDownloadManager each have
   * two separate providers here, so the constructor argument and the injected field may or may not
   * be the same object, depending on how each provider is bound.
   */
  private final Provider<UserRepo> userRepoIProvider;

  private final Provider<ILocalDataSource> localDataSourceIProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceIProvider;

  private final Provider<FileUploadManager> fileUploadManagerIProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerIProvider;

  /**
   * Only stores the providers and asks none of them for a value, so building the factory creates
   * no dependencies.
   */
  public ContactsViewModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider, Provider<UserRepo> userRepoProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.userRepoProvider = userRepoProvider;
    this.fileDownloadManagerProvider = fileDownloadManagerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.userRepoIProvider = userRepoIProvider;
    this.localDataSourceIProvider = localDataSourceIProvider;
    this.remoteDataSourceIProvider = remoteDataSourceIProvider;
    this.fileUploadManagerIProvider = fileUploadManagerIProvider;
    this.fileDownloadManagerIProvider = fileDownloadManagerIProvider;
  }

  @Override
  public ContactsViewModel get() {
    // The constructor runs before any of the five fields below is assigned, so ContactsViewModel's
    // constructor cannot rely on them yet.
    ContactsViewModel instance = newInstance(dataRepositoryProvider.get(), localDataSourceProvider.get(), userRepoProvider.get(), fileDownloadManagerProvider.get(), networkMonitorProvider.get());
    // Each provider's get() is called exactly once per build, in this fixed order. Building two
    // view models therefore makes twenty provider calls in all, and a provider that creates
    // objects gives each view model its own.
    BaseViewModel_MembersInjector.injectUserRepoI(instance, userRepoIProvider.get());
    BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, localDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, remoteDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, fileUploadManagerIProvider.get());
    BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, fileDownloadManagerIProvider.get());
    return instance;
  }

  /**
   * Forwards the ten providers to the constructor in the same order. Several parameters share a
   * type, so swapping two of them, such as the two UserRepo providers, would still compile.
   */
  public static ContactsViewModel_Factory create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider, Provider<UserRepo> userRepoProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    return new ContactsViewModel_Factory(dataRepositoryProvider, localDataSourceProvider, userRepoProvider, fileDownloadManagerProvider, networkMonitorProvider, userRepoIProvider, localDataSourceIProvider, remoteDataSourceIProvider, fileUploadManagerIProvider, fileDownloadManagerIProvider);
  }

  /**
   * Builds the view model without field injection, so an instance made here alone lacks the five
   * fields that get() sets afterwards.
   */
  public static ContactsViewModel newInstance(IDataRepository dataRepository,
      ILocalDataSource localDataSource, UserRepo userRepo,
      FileDownloadManager fileDownloadManager, NetworkMonitor networkMonitor) {
    return new ContactsViewModel(dataRepository, localDataSource, userRepo, fileDownloadManager, networkMonitor);
  }
}
