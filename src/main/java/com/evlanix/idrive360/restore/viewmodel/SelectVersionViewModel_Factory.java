/*
 * Builds SelectVersionViewModel instances for Dagger. get resolves two providers, the remote
 * source and the network monitor, for the constructor through newInstance. It then resolves five
 * more and passes each to a BaseViewModel_MembersInjector setter. The pattern matches the
 * upload-folder factory but with a two-argument constructor. Each get asks every provider again,
 * so sharing between instances depends on the providers' scoping.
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
public final class SelectVersionViewModel_Factory implements Factory<SelectVersionViewModel> {
  /**
   * The only two dependencies passed to the SelectVersionViewModel constructor, in newInstance's
   * argument order.
   */
  private final Provider<IRemoteDataSource> remoteDataSourceProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * The remaining five providers feed the setters. remoteDataSourceIProvider has the same type as
   * remoteDataSourceProvider but is a separate parameter, so the constructor and the field may
   * receive different instances.
   */
  private final Provider<UserRepo> userRepoIProvider;

  private final Provider<ILocalDataSource> localDataSourceIProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceIProvider;

  private final Provider<FileUploadManager> fileUploadManagerIProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerIProvider;

  /**
   * Seven providers in a fixed order that create forwards unchanged. Swapping the two
   * IRemoteDataSource providers compiles but exchanges the constructor's source and the injected
   * one.
   */
  public SelectVersionViewModel_Factory(Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.userRepoIProvider = userRepoIProvider;
    this.localDataSourceIProvider = localDataSourceIProvider;
    this.remoteDataSourceIProvider = remoteDataSourceIProvider;
    this.fileUploadManagerIProvider = fileUploadManagerIProvider;
    this.fileDownloadManagerIProvider = fileDownloadManagerIProvider;
  }

  @Override
  public SelectVersionViewModel get() {
    // Construction comes first, so the SelectVersionViewModel constructor runs before any of the
    // five fields below are assigned.
    SelectVersionViewModel instance = newInstance(remoteDataSourceProvider.get(), networkMonitorProvider.get());
    // The setter order matches SelectVersionViewModel_MembersInjector.injectMembers, so either
    // path assigns the same five fields.
    BaseViewModel_MembersInjector.injectUserRepoI(instance, userRepoIProvider.get());
    BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, localDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, remoteDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, fileUploadManagerIProvider.get());
    BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, fileDownloadManagerIProvider.get());
    return instance;
  }

  /**
   * Only wraps the seven providers; no provider is called until get runs.
   */
  public static SelectVersionViewModel_Factory create(
      Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    return new SelectVersionViewModel_Factory(remoteDataSourceProvider, networkMonitorProvider, userRepoIProvider, localDataSourceIProvider, remoteDataSourceIProvider, fileUploadManagerIProvider, fileDownloadManagerIProvider);
  }

  /**
   * Builds the view model with just its two constructor dependencies. The five member fields stay
   * unassigned by this path.
   */
  public static SelectVersionViewModel newInstance(IRemoteDataSource remoteDataSource,
      NetworkMonitor networkMonitor) {
    return new SelectVersionViewModel(remoteDataSource, networkMonitor);
  }
}
