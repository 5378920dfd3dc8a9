/*
 * Applies the five base-class injections to a MainViewModel that already exists, without touching
 * its seven constructor values. Each injectMembers call fetches a value from every stored provider
 * and passes it, with the instance, to the matching BaseViewModel_MembersInjector method. These
 * are the same calls MainViewModel_Factory.get makes after construction.
 */
package com.evlanix.idrive360.dashboard.viewmodel;

import com.evlanix.idrive360.base.base_ui.BaseViewModel_MembersInjector;
import com.evlanix.idrive360.common.contracts.ILocalDataSource;
import com.evlanix.idrive360.common.contracts.IRemoteDataSource;
import com.evlanix.idrive360.common.utility.prefs.UserRepo;
import com.evlanix.idrive360.download.worker.FileDownloadManager;
import com.evlanix.idrive360.upload.utils.FileUploadManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  // Asked again on every injectMembers call, so injecting one instance twice can replace earlier
  // values with newly provided ones.
  private final Provider<UserRepo> userRepoIProvider;

  private final Provider<ILocalDataSource> localDataSourceIProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceIProvider;

  private final Provider<FileUploadManager> fileUploadManagerIProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerIProvider;

  // The constructor and create take the providers in one order: user repo, local source, remote
  // source, upload manager, download manager. The types all differ, so a swap is a compile error.
  public MainViewModel_MembersInjector(Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    this.userRepoIProvider = userRepoIProvider;
    this.localDataSourceIProvider = localDataSourceIProvider;
    this.remoteDataSourceIProvider = remoteDataSourceIProvider;
    this.fileUploadManagerIProvider = fileUploadManagerIProvider;
    this.fileDownloadManagerIProvider = fileDownloadManagerIProvider;
  }

  // Returns the MembersInjector interface, so callers depend only on injectMembers.
  public static MembersInjector<MainViewModel> create(Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    return new MainViewModel_MembersInjector(userRepoIProvider, localDataSourceIProvider, remoteDataSourceIProvider, fileUploadManagerIProvider, fileDownloadManagerIProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // The injections run in the same fixed order as the fields. If any provider throws, the
    // injections before it stay applied and the ones after it are skipped.
    BaseViewModel_MembersInjector.injectUserRepoI(instance, userRepoIProvider.get());
    BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, localDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, remoteDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, fileUploadManagerIProvider.get());
    BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, fileDownloadManagerIProvider.get());
  }
}
