/*
 * Builds a MediaDetailViewModel on every get() call. newInstance feeds the constructor from the
 * first five providers, and BaseViewModel_MembersInjector then sets five more fields from the
 * rest. The ten providers are fixed in final fields at construction and form the factory's only
 * state. Each call returns a fresh view model drawn from the same providers.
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
public final class MediaDetailViewModel_Factory implements Factory<MediaDetailViewModel> {
  /**
   * The first five providers feed the constructor, in newInstance's parameter order, starting with
   * the remote data source.
   */
  private final Provider<IRemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<ILocalDataSource> localDataSourceProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * These five feed field injection. IRemoteDataSource, UserRepo, ILocalDataSource and
   * FileDownloadManager each also have a constructor provider, so each pair may or may not yield
   * the same object, depending on its binding.
   */
  private final Provider<UserRepo> userRepoIProvider;

  private final Provider<ILocalDataSource> localDataSourceIProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceIProvider;

  private final Provider<FileUploadManager> fileUploadManagerIProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerIProvider;

  /**
   * Only stores the providers; none is asked for a value until get() runs.
   */
  public MediaDetailViewModel_Factory(Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepo> userRepoProvider, Provider<ILocalDataSource> localDataSourceProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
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
  public MediaDetailViewModel get() {
    // The constructor runs before the five injected fields are assigned, so MediaDetailViewModel's
    // constructor cannot rely on them.
    MediaDetailViewModel instance = newInstance(remoteDataSourceProvider.get(), userRepoProvider.get(), localDataSourceProvider.get(), fileDownloadManagerProvider.get(), networkMonitorProvider.get());
    // Each provider's get() is called once per build, in this fixed order, making ten calls per
    // view model; two builds make twenty.
    BaseViewModel_MembersInjector.injectUserRepoI(instance, userRepoIProvider.get());
    BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, localDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, remoteDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, fileUploadManagerIProvider.get());
    BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, fileDownloadManagerIProvider.get());
    return instance;
  }

  /**
   * Passes the ten providers to the constructor in the same order. Four types appear twice, so a
   * swapped pair, such as the two IRemoteDataSource providers, would still compile.
   */
  public static MediaDetailViewModel_Factory create(
      Provider<IRemoteDataSource> remoteDataSourceProvider, Provider<UserRepo> userRepoProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    return new MediaDetailViewModel_Factory(remoteDataSourceProvider, userRepoProvider, localDataSourceProvider, fileDownloadManagerProvider, networkMonitorProvider, userRepoIProvider, localDataSourceIProvider, remoteDataSourceIProvider, fileUploadManagerIProvider, fileDownloadManagerIProvider);
  }

  /**
   * Builds the view model without field injection, leaving the five base fields for a later
   * injection step.
   */
  public static MediaDetailViewModel newInstance(IRemoteDataSource remoteDataSource,
      UserRepo userRepo, ILocalDataSource localDataSource, FileDownloadManager fileDownloadManager,
      NetworkMonitor networkMonitor) {
    return new MediaDetailViewModel(remoteDataSource, userRepo, localDataSource, fileDownloadManager, networkMonitor);
  }
}
