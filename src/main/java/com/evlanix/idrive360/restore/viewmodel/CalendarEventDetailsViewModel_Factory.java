/*
 * Builds CalendarEventDetailsViewModel instances for Dagger: a local data source and a network
 * monitor go to the constructor, then five base-class fields are filled through
 * BaseViewModel_MembersInjector. All seven providers are resolved on every get call.
 * ILocalDataSource is requested twice, once for the constructor and once for the field, and the
 * two results need not be the same object.
 */
package com.evlanix.idrive360.restore.viewmodel;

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
    "rawtypes"
})
public final class CalendarEventDetailsViewModel_Factory implements Factory<CalendarEventDetailsViewModel> {
  // The first two providers feed the constructor through newInstance.
  private final Provider<ILocalDataSource> localDataSourceProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  // These five providers are used only for field injection after construction.
  private final Provider<UserRepo> userRepoIProvider;

  private final Provider<ILocalDataSource> localDataSourceIProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceIProvider;

  private final Provider<FileUploadManager> fileUploadManagerIProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerIProvider;

  // Parameters are matched by position; localDataSourceProvider and localDataSourceIProvider share
  // a type, so swapping them still compiles but mixes up the constructor and field sources.
  public CalendarEventDetailsViewModel_Factory(Provider<ILocalDataSource> localDataSourceProvider,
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
  public CalendarEventDetailsViewModel get() {
    // Only two dependencies reach the constructor; the base-class fields below are written after
    // it returns and are unset while it runs.
    CalendarEventDetailsViewModel instance = newInstance(localDataSourceProvider.get(), networkMonitorProvider.get());
    // Writes follow the same fixed sequence as the other view model factories; a provider that
    // throws stops the sequence, and no instance is returned.
    BaseViewModel_MembersInjector.injectUserRepoI(instance, userRepoIProvider.get());
    BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, localDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, remoteDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, fileUploadManagerIProvider.get());
    BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, fileDownloadManagerIProvider.get());
    return instance;
  }

  // Forwards the seven providers unchanged to the constructor; ordering rules match the
  // constructor's.
  public static CalendarEventDetailsViewModel_Factory create(
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    return new CalendarEventDetailsViewModel_Factory(localDataSourceProvider, networkMonitorProvider, userRepoIProvider, localDataSourceIProvider, remoteDataSourceIProvider, fileUploadManagerIProvider, fileDownloadManagerIProvider);
  }

  // Creates the view model without field injection, so its base-class fields stay unset unless
  // they are injected afterwards.
  public static CalendarEventDetailsViewModel newInstance(ILocalDataSource localDataSource,
      NetworkMonitor networkMonitor) {
    return new CalendarEventDetailsViewModel(localDataSource, networkMonitor);
  }
}
