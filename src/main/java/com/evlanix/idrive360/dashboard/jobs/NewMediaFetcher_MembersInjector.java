/*
 * Fills the four injectable fields of a NewMediaFetcher from the Providers it holds. injectMembers
 * asks each Provider for a value at call time, in a fixed order: upload data source, file upload
 * manager, network monitor, user repo. It writes each value into the matching field through a
 * static setter. The setters can also be called one at a time, and each annotation records the
 * full name of its target field. create is a static factory that does the same as the constructor.
 */
package com.evlanix.idrive360.dashboard.jobs;

import com.evlanix.idrive360.common.utility.NetworkMonitor;
import com.evlanix.idrive360.common.utility.prefs.UserRepo;
import com.evlanix.idrive360.upload.contracts.IUploadDataSource;
import com.evlanix.idrive360.upload.utils.FileUploadManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NewMediaFetcher_MembersInjector implements MembersInjector<NewMediaFetcher> {
  /**
   * Kept as Providers rather than values, so nothing is obtained until injectMembers runs.
   */
  private final Provider<IUploadDataSource> uploadDataSourceProvider;

  private final Provider<FileUploadManager> fileUploadManagerProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<UserRepo> userRepoProvider;

  public NewMediaFetcher_MembersInjector(
      Provider<IUploadDataSource> uploadDataSourceProvider,
      Provider<FileUploadManager> fileUploadManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<UserRepo> userRepoProvider) {
    this.uploadDataSourceProvider = uploadDataSourceProvider;
    this.fileUploadManagerProvider = fileUploadManagerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<NewMediaFetcher> create(
      Provider<IUploadDataSource> uploadDataSourceProvider,
      Provider<FileUploadManager> fileUploadManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoProvider) {
    return new NewMediaFetcher_MembersInjector(uploadDataSourceProvider, fileUploadManagerProvider, networkMonitorProvider, userRepoProvider);
  }

  @Override
  public void injectMembers(NewMediaFetcher instance) {
    // A fresh get on every call means that whether fetchers share instances depends on each
    // Provider's own scoping, not on this class.
    injectUploadDataSource(instance, uploadDataSourceProvider.get());
    injectFileUploadManager(instance, fileUploadManagerProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
  }

  @InjectedFieldSignature("com.evlanix.idrive360.dashboard.jobs.NewMediaFetcher.uploadDataSource")
  public static void injectUploadDataSource(NewMediaFetcher instance,
      IUploadDataSource uploadDataSource) {
    // Assigns the field directly, so NewMediaFetcher.uploadDataSource must be non-private and
    // non-final; the setters below follow the same rule.
    instance.uploadDataSource = uploadDataSource;
  }

  @InjectedFieldSignature("com.evlanix.idrive360.dashboard.jobs.NewMediaFetcher.fileUploadManager")
  public static void injectFileUploadManager(NewMediaFetcher instance,
      FileUploadManager fileUploadManager) {
    instance.fileUploadManager = fileUploadManager;
  }

  @InjectedFieldSignature("com.evlanix.idrive360.dashboard.jobs.NewMediaFetcher.networkMonitor")
  public static void injectNetworkMonitor(NewMediaFetcher instance, NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  @InjectedFieldSignature("com.evlanix.idrive360.dashboard.jobs.NewMediaFetcher.userRepo")
  public static void injectUserRepo(NewMediaFetcher instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
