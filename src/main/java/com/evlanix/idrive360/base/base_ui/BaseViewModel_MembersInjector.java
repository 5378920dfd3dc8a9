/*
 * Writes the five field dependencies of BaseViewModel: a user repository, local and remote data
 * sources, and upload and download managers. The NetworkMonitor is absent because
 * BaseViewModel_Factory passes it to the constructor instead. injectMembers pulls one value from
 * each stored provider and hands it to a static setter. BaseViewModel_Factory.get calls those same
 * setters directly after construction, so a change to a setter affects both paths. The setters
 * assign the fields directly, so the fields must be visible from this package.
 */
package com.evlanix.idrive360.base.base_ui;

import com.evlanix.idrive360.common.contracts.ILocalDataSource;
import com.evlanix.idrive360.common.contracts.IRemoteDataSource;
import com.evlanix.idrive360.common.utility.prefs.UserRepo;
import com.evlanix.idrive360.download.worker.FileDownloadManager;
import com.evlanix.idrive360.upload.utils.FileUploadManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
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
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  // Providers are only read in injectMembers; creating the injector resolves nothing.
  private final Provider<UserRepo> userRepoIProvider;

  private final Provider<ILocalDataSource> localDataSourceIProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceIProvider;

  private final Provider<FileUploadManager> fileUploadManagerIProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerIProvider;

  public BaseViewModel_MembersInjector(Provider<UserRepo> userRepoIProvider,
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

  // Returns the interface type, so callers depend only on injectMembers.
  public static MembersInjector<BaseViewModel> create(Provider<UserRepo> userRepoIProvider,
      Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    return new BaseViewModel_MembersInjector(userRepoIProvider, localDataSourceIProvider, remoteDataSourceIProvider, fileUploadManagerIProvider, fileDownloadManagerIProvider);
  }

  // Works on a BaseViewModel that already exists and runs the five setters in the same order as
  // BaseViewModel_Factory.get. If one get throws, the later fields keep their previous values.
  @Override
  public void injectMembers(BaseViewModel instance) {
    injectUserRepoI(instance, userRepoIProvider.get());
    injectLocalDataSourceI(instance, localDataSourceIProvider.get());
    injectRemoteDataSourceI(instance, remoteDataSourceIProvider.get());
    injectFileUploadManagerI(instance, fileUploadManagerIProvider.get());
    injectFileDownloadManagerI(instance, fileDownloadManagerIProvider.get());
  }

  // The annotation string must name the same field the setter assigns, so renaming the field
  // requires changing both.
  @InjectedFieldSignature("com.evlanix.idrive360.base.base_ui.BaseViewModel.userRepoI")
  public static void injectUserRepoI(BaseViewModel instance, UserRepo userRepoI) {
    instance.userRepoI = userRepoI;
  }

  @InjectedFieldSignature("com.evlanix.idrive360.base.base_ui.BaseViewModel.localDataSourceI")
  public static void injectLocalDataSourceI(BaseViewModel instance,
      ILocalDataSource localDataSourceI) {
    instance.localDataSourceI = localDataSourceI;
  }

  @InjectedFieldSignature("com.evlanix.idrive360.base.base_ui.BaseViewModel.remoteDataSourceI")
  public static void injectRemoteDataSourceI(BaseViewModel instance,
      IRemoteDataSource remoteDataSourceI) {
    instance.remoteDataSourceI = remoteDataSourceI;
  }

  @InjectedFieldSignature("com.evlanix.idrive360.base.base_ui.BaseViewModel.fileUploadManagerI")
  public static void injectFileUploadManagerI(BaseViewModel instance,
      FileUploadManager fileUploadManagerI) {
    instance.fileUploadManagerI = fileUploadManagerI;
  }

  // Each setter overwrites whatever the field held. Calling injectMembers twice therefore replaces
  // all five dependencies with fresh provider values.
  @InjectedFieldSignature("com.evlanix.idrive360.base.base_ui.BaseViewModel.fileDownloadManagerI")
  public static void injectFileDownloadManagerI(BaseViewModel instance,
      FileDownloadManager fileDownloadManagerI) {
    instance.fileDownloadManagerI = fileDownloadManagerI;
  }
}
