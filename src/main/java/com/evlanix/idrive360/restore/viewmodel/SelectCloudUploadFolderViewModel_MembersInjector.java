/*
 * Assigns five dependencies on an already built SelectCloudUploadFolderViewModel. It fetches each
 * one from its provider and passes it to the matching BaseViewModel_MembersInjector setter. The
 * steps and their order match the member step in SelectCloudUploadFolderViewModel_Factory.get, but
 * no instance is created here. create only stores the providers, and nothing is resolved until
 * injectMembers runs.
 */
package com.evlanix.idrive360.restore.viewmodel;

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
public final class SelectCloudUploadFolderViewModel_MembersInjector implements MembersInjector<SelectCloudUploadFolderViewModel> {
  private final Provider<UserRepo> userRepoIProvider;

  private final Provider<ILocalDataSource> localDataSourceIProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceIProvider;

  private final Provider<FileUploadManager> fileUploadManagerIProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerIProvider;

  /**
   * The five providers map one to one onto the five setters in injectMembers. Passing two
   * same-typed providers in the wrong slots would still compile.
   */
  public SelectCloudUploadFolderViewModel_MembersInjector(Provider<UserRepo> userRepoIProvider,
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

  public static MembersInjector<SelectCloudUploadFolderViewModel> create(
      Provider<UserRepo> userRepoIProvider, Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    return new SelectCloudUploadFolderViewModel_MembersInjector(userRepoIProvider, localDataSourceIProvider, remoteDataSourceIProvider, fileUploadManagerIProvider, fileDownloadManagerIProvider);
  }

  @Override
  public void injectMembers(SelectCloudUploadFolderViewModel instance) {
    // Each provider's get is called once per injectMembers call. Injecting the same instance twice
    // fetches all five values again and assigns them through the setters a second time. The order
    // matches SelectCloudUploadFolderViewModel_Factory.get: UserRepo first, download manager last.
    BaseViewModel_MembersInjector.injectUserRepoI(instance, userRepoIProvider.get());
    BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, localDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, remoteDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, fileUploadManagerIProvider.get());
    BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, fileDownloadManagerIProvider.get());
  }
}
