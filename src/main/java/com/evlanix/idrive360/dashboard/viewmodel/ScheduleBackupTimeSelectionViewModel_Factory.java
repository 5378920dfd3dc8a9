/*
 * Builds a ScheduleBackupTimeSelectionViewModel for Dagger. It calls the constructor with a user
 * repository and a network monitor, then fills five inherited base-class fields. get() resolves
 * the two constructor providers through newInstance. It then passes the instance to
 * BaseViewModel_MembersInjector's static setters, one per remaining provider. Field injection
 * needs an existing object, so construction must come first. create() wires the seven providers
 * for the component, and newInstance() builds from ready values with no field injection.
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
public final class ScheduleBackupTimeSelectionViewModel_Factory implements Factory<ScheduleBackupTimeSelectionViewModel> {
  // Feeds the constructor's UserRepo argument. userRepoIProvider below has the same type but feeds
  // the inherited field instead, and it is a separate provider.
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  // This provider and the four after it are used only for the base-class fields, after the
  // constructor returns.
  private final Provider<UserRepo> userRepoIProvider;

  private final Provider<ILocalDataSource> localDataSourceIProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceIProvider;

  private final Provider<FileUploadManager> fileUploadManagerIProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerIProvider;

  // Holds the providers unresolved, so nothing is created until get() is called.
  public ScheduleBackupTimeSelectionViewModel_Factory(Provider<UserRepo> userRepoProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    this.userRepoProvider = userRepoProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.userRepoIProvider = userRepoIProvider;
    this.localDataSourceIProvider = localDataSourceIProvider;
    this.remoteDataSourceIProvider = remoteDataSourceIProvider;
    this.fileUploadManagerIProvider = fileUploadManagerIProvider;
    this.fileDownloadManagerIProvider = fileDownloadManagerIProvider;
  }

  @Override
  public ScheduleBackupTimeSelectionViewModel get() {
    // Per get() call, each of the seven providers is asked once: two here and five in the setters
    // below. UserRepo is therefore requested twice, once from each of its two providers.
    ScheduleBackupTimeSelectionViewModel instance = newInstance(userRepoProvider.get(), networkMonitorProvider.get());
    BaseViewModel_MembersInjector.injectUserRepoI(instance, userRepoIProvider.get());
    BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, localDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, remoteDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, fileUploadManagerIProvider.get());
    BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, fileDownloadManagerIProvider.get());
    return instance;
  }

  // Both UserRepo parameters share a type, so swapping them at a call site compiles but reverses
  // which value the constructor receives and which one the field receives.
  public static ScheduleBackupTimeSelectionViewModel_Factory create(Provider<UserRepo> userRepoProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    return new ScheduleBackupTimeSelectionViewModel_Factory(userRepoProvider, networkMonitorProvider, userRepoIProvider, localDataSourceIProvider, remoteDataSourceIProvider, fileUploadManagerIProvider, fileDownloadManagerIProvider);
  }

  // Constructor injection only. An instance built here has none of the five base-class fields set.
  public static ScheduleBackupTimeSelectionViewModel newInstance(UserRepo userRepo,
      NetworkMonitor networkMonitor) {
    return new ScheduleBackupTimeSelectionViewModel(userRepo, networkMonitor);
  }
}
