/*
 * Builds a CallLogsViewModel in two stages: get first calls the constructor through newInstance
 * with four values, then sets five inherited base view-model members through
 * BaseViewModel_MembersInjector. Nine providers are stored at construction and read only inside
 * get, so each get yields a fresh view model with freshly requested dependencies. UserRepo and
 * FileDownloadManager each appear twice, once for the constructor and once for the inherited
 * members. The two providers in each pair may or may not return the same object.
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
    "KotlinInternalInJava"
})
public final class CallLogsViewModel_Factory implements Factory<CallLogsViewModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<UserRepo> userRepositoryProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<UserRepo> userRepoIProvider;

  private final Provider<ILocalDataSource> localDataSourceIProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceIProvider;

  private final Provider<FileUploadManager> fileUploadManagerIProvider;

  // The suffix 2 only separates this provider from fileDownloadManagerProvider. Both have the same
  // type but feed different targets: this one sets the inherited member, the other supplies the
  // constructor argument.
  private final Provider<FileDownloadManager> fileDownloadManagerIProvider2;

  public CallLogsViewModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<UserRepo> userRepositoryProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider2) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.fileDownloadManagerProvider = fileDownloadManagerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.userRepoIProvider = userRepoIProvider;
    this.localDataSourceIProvider = localDataSourceIProvider;
    this.remoteDataSourceIProvider = remoteDataSourceIProvider;
    this.fileUploadManagerIProvider = fileUploadManagerIProvider;
    this.fileDownloadManagerIProvider2 = fileDownloadManagerIProvider2;
  }

  @Override
  public CallLogsViewModel get() {
    // Construction must come first, so the CallLogsViewModel constructor runs before any of the
    // five inherited members below are set and cannot rely on them.
    CallLogsViewModel instance = newInstance(dataRepositoryProvider.get(), userRepositoryProvider.get(), fileDownloadManagerProvider.get(), networkMonitorProvider.get());
    BaseViewModel_MembersInjector.injectUserRepoI(instance, userRepoIProvider.get());
    BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, localDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, remoteDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, fileUploadManagerIProvider.get());
    BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, fileDownloadManagerIProvider2.get());
    // No reference to the instance is kept, so the factory holds no view-model state between
    // calls.
    return instance;
  }

  // Takes the providers in the same order as the constructor. Two pairs share a type, so swapping
  // userRepositoryProvider with userRepoIProvider, or the two download manager providers, would
  // still compile but route values to the wrong target.
  public static CallLogsViewModel_Factory create(
      Provider<IDataRepository> dataRepositoryProvider, Provider<UserRepo> userRepositoryProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider2) {
    return new CallLogsViewModel_Factory(dataRepositoryProvider, userRepositoryProvider, fileDownloadManagerProvider, networkMonitorProvider, userRepoIProvider, localDataSourceIProvider, remoteDataSourceIProvider, fileUploadManagerIProvider, fileDownloadManagerIProvider2);
  }

  // Calls the constructor directly without any member injection, so a view model built here lacks
  // the five base members until something else sets them.
  public static CallLogsViewModel newInstance(IDataRepository dataRepository,
      UserRepo userRepository, FileDownloadManager fileDownloadManager,
      NetworkMonitor networkMonitor) {
    return new CallLogsViewModel(dataRepository, userRepository, fileDownloadManager, networkMonitor);
  }
}
