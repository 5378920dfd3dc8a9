/*
 * Builds CalendarViewModel instances for Dagger in two steps: five providers supply constructor
 * arguments through newInstance, and five more fill base-class fields through
 * BaseViewModel_MembersInjector. UserRepo, ILocalDataSource and FileDownloadManager are each
 * requested for both roles, and whether the two requests yield one object depends on their
 * bindings. Each get call resolves all ten providers afresh. Unlike the AccessFilesViewModel
 * factory, no remote data source, download data source or IDataRepository field is involved beyond
 * the IDataRepository constructor argument.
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
    "rawtypes"
})
public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  // The first five providers, in this order, match the parameter order of newInstance.
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<ILocalDataSource> localDataSourceProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  // The field-injection group starts here; it is separate from the constructor group even where
  // the types repeat.
  private final Provider<UserRepo> userRepoIProvider;

  private final Provider<ILocalDataSource> localDataSourceIProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceIProvider;

  private final Provider<FileUploadManager> fileUploadManagerIProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerIProvider;

  // Ten providers matched by position; three types appear twice, so swapping a same-typed pair
  // still compiles but sends the wrong source to the constructor or to a field.
  public CalendarViewModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<UserRepo> userRepoProvider, Provider<ILocalDataSource> localDataSourceProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.userRepoProvider = userRepoProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.fileDownloadManagerProvider = fileDownloadManagerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.userRepoIProvider = userRepoIProvider;
    this.localDataSourceIProvider = localDataSourceIProvider;
    this.remoteDataSourceIProvider = remoteDataSourceIProvider;
    this.fileUploadManagerIProvider = fileUploadManagerIProvider;
    this.fileDownloadManagerIProvider = fileDownloadManagerIProvider;
  }

  @Override
  public CalendarViewModel get() {
    // Constructor dependencies are resolved left to right and passed in; the base-class fields are
    // still unset while the constructor runs.
    CalendarViewModel instance = newInstance(dataRepositoryProvider.get(), userRepoProvider.get(), localDataSourceProvider.get(), fileDownloadManagerProvider.get(), networkMonitorProvider.get());
    // Field writes happen only after construction succeeds, in the fixed order user repo, local
    // source, remote source, upload manager, download manager.
    BaseViewModel_MembersInjector.injectUserRepoI(instance, userRepoIProvider.get());
    BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, localDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, remoteDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, fileUploadManagerIProvider.get());
    BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, fileDownloadManagerIProvider.get());
    return instance;
  }

  // Static entry point that builds the factory from the same ten providers in the constructor's
  // order.
  public static CalendarViewModel_Factory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<UserRepo> userRepoProvider, Provider<ILocalDataSource> localDataSourceProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    return new CalendarViewModel_Factory(dataRepositoryProvider, userRepoProvider, localDataSourceProvider, fileDownloadManagerProvider, networkMonitorProvider, userRepoIProvider, localDataSourceIProvider, remoteDataSourceIProvider, fileUploadManagerIProvider, fileDownloadManagerIProvider);
  }

  // Creates the view model without field injection, so the five base-class fields stay unset
  // unless they are injected separately.
  public static CalendarViewModel newInstance(IDataRepository dataRepository, UserRepo userRepo,
      ILocalDataSource localDataSource, FileDownloadManager fileDownloadManager,
      NetworkMonitor networkMonitor) {
    return new CalendarViewModel(dataRepository, userRepo, localDataSource, fileDownloadManager, networkMonitor);
  }
}
