/*
 * Builds a ContactDetailsViewModel by calling its four-argument constructor through newInstance,
 * then setting the five members inherited from the base view model. All nine providers are kept
 * from construction and queried only inside get, so every get makes a new view model.
 * ILocalDataSource and FileDownloadManager are each requested twice, once for the constructor and
 * once for the inherited member. Whether both requests yield the same object is decided by the
 * bindings' scopes, not here.
 */
package com.evlanix.idrive360.restore.viewmodel;

import com.evlanix.idrive360.base.base_ui.BaseViewModel_MembersInjector;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactDetailsViewModel_Factory implements Factory<ContactDetailsViewModel> {
  private final Provider<ILocalDataSource> localDataSourceProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  // Supplies the download data source, which newInstance passes as the fourth constructor
  // argument, named downloadDataSource there.
  private final Provider<IDownloadDataSource> downRepoProvider;

  private final Provider<UserRepo> userRepoIProvider;

  // Distinct from localDataSourceProvider even though both produce ILocalDataSource; this one
  // feeds only the inherited member set after construction.
  private final Provider<ILocalDataSource> localDataSourceIProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceIProvider;

  private final Provider<FileUploadManager> fileUploadManagerIProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerIProvider2;

  public ContactDetailsViewModel_Factory(Provider<ILocalDataSource> localDataSourceProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<IDownloadDataSource> downRepoProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider2) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.fileDownloadManagerProvider = fileDownloadManagerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.downRepoProvider = downRepoProvider;
    this.userRepoIProvider = userRepoIProvider;
    this.localDataSourceIProvider = localDataSourceIProvider;
    this.remoteDataSourceIProvider = remoteDataSourceIProvider;
    this.fileUploadManagerIProvider = fileUploadManagerIProvider;
    this.fileDownloadManagerIProvider2 = fileDownloadManagerIProvider2;
  }

  @Override
  public ContactDetailsViewModel get() {
    // The constructor receives its four values before any base member is set, so code in the
    // ContactDetailsViewModel constructor sees the inherited members not yet injected.
    ContactDetailsViewModel instance = newInstance(localDataSourceProvider.get(), fileDownloadManagerProvider.get(), networkMonitorProvider.get(), downRepoProvider.get());
    BaseViewModel_MembersInjector.injectUserRepoI(instance, userRepoIProvider.get());
    BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, localDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, remoteDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, fileUploadManagerIProvider.get());
    BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, fileDownloadManagerIProvider2.get());
    // No reference to the instance is retained, so the factory carries no state between get calls.
    return instance;
  }

  // Parameters follow the constructor order exactly. The two ILocalDataSource providers share a
  // type, as do the two FileDownloadManager providers, so swapping either pair compiles but sends
  // each value to the other target.
  public static ContactDetailsViewModel_Factory create(
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<IDownloadDataSource> downRepoProvider, Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider2) {
    return new ContactDetailsViewModel_Factory(localDataSourceProvider, fileDownloadManagerProvider, networkMonitorProvider, downRepoProvider, userRepoIProvider, localDataSourceIProvider, remoteDataSourceIProvider, fileUploadManagerIProvider, fileDownloadManagerIProvider2);
  }

  // Constructs with the four constructor dependencies only and skips member injection. The five
  // base members are left for a caller to set, for example through
  // ContactDetailsViewModel_MembersInjector.
  public static ContactDetailsViewModel newInstance(ILocalDataSource localDataSource,
      FileDownloadManager fileDownloadManager, NetworkMonitor networkMonitor,
      IDownloadDataSource downloadDataSource) {
    return new ContactDetailsViewModel(localDataSource, fileDownloadManager, networkMonitor, downloadDataSource);
  }
}
