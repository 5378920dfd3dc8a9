/*
 * Sets the five members that MediaDetailViewModel inherits from the base view model, on an
 * instance that has already been constructed elsewhere. Five Dagger providers are stored when the
 * injector is built, either directly or through create. Each call to injectMembers asks every
 * provider for a value and passes it, with the target, to the matching static method of
 * BaseViewModel_MembersInjector. get is called again on every injection, so whether two view
 * models receive the same object depends on how each provider is bound.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MediaDetailViewModel_MembersInjector implements MembersInjector<MediaDetailViewModel> {
  // Supplies the value passed to injectUserRepoI; each of the other four provider fields serves
  // its own inject method in the same way.
  private final Provider<UserRepo> userRepoIProvider;

  private final Provider<ILocalDataSource> localDataSourceIProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceIProvider;

  private final Provider<FileUploadManager> fileUploadManagerIProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerIProvider;

  public MediaDetailViewModel_MembersInjector(Provider<UserRepo> userRepoIProvider,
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

  // A static alternative to the constructor with the same argument order, returning the injector
  // typed as MembersInjector.
  public static MembersInjector<MediaDetailViewModel> create(
      Provider<UserRepo> userRepoIProvider, Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    return new MediaDetailViewModel_MembersInjector(userRepoIProvider, localDataSourceIProvider, remoteDataSourceIProvider, fileUploadManagerIProvider, fileDownloadManagerIProvider);
  }

  @Override
  public void injectMembers(MediaDetailViewModel instance) {
    // Values are fetched and assigned one at a time in the order user repo, local source, remote
    // source, upload manager, download manager. If a provider throws, the members before it stay
    // assigned and the later ones are not set.
    BaseViewModel_MembersInjector.injectUserRepoI(instance, userRepoIProvider.get());
    BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, localDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, remoteDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, fileUploadManagerIProvider.get());
    BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, fileDownloadManagerIProvider.get());
  }
}
