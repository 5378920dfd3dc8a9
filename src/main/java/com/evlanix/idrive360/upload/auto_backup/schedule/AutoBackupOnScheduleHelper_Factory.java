/*
 * Builds AutoBackupOnScheduleHelper instances for Dagger from three providers: local data source,
 * file upload manager and user repository. Each get() call asks all three providers once, in that
 * order, and passes the results to newInstance, which invokes the helper's constructor. create
 * wraps the providers into a new factory, and newInstance serves callers that already hold the
 * dependencies.
 */
package com.evlanix.idrive360.upload.auto_backup.schedule;

import com.evlanix.idrive360.common.contracts.ILocalDataSource;
import com.evlanix.idrive360.common.utility.prefs.UserRepo;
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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AutoBackupOnScheduleHelper_Factory implements Factory<AutoBackupOnScheduleHelper> {
  private final Provider<ILocalDataSource> localDataSourceProvider;

  private final Provider<FileUploadManager> fileUploadManagerProvider;

  private final Provider<UserRepo> userRepoProvider;

  public AutoBackupOnScheduleHelper_Factory(Provider<ILocalDataSource> localDataSourceProvider,
      Provider<FileUploadManager> fileUploadManagerProvider, Provider<UserRepo> userRepoProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.fileUploadManagerProvider = fileUploadManagerProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public AutoBackupOnScheduleHelper get() {
    // Nothing is cached here: every get() call constructs a new helper from freshly requested
    // dependencies.
    return newInstance(localDataSourceProvider.get(), fileUploadManagerProvider.get(), userRepoProvider.get());
  }

  public static AutoBackupOnScheduleHelper_Factory create(
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<FileUploadManager> fileUploadManagerProvider,
      Provider<UserRepo> userRepoProvider) {
    return new AutoBackupOnScheduleHelper_Factory(localDataSourceProvider, fileUploadManagerProvider, userRepoProvider);
  }

  // Arguments are passed through without checks, so any handling of null values is left to the
  // helper's constructor.
  public static AutoBackupOnScheduleHelper newInstance(ILocalDataSource localDataSource,
      FileUploadManager fileUploadManager, UserRepo userRepo) {
    return new AutoBackupOnScheduleHelper(localDataSource, fileUploadManager, userRepo);
  }
}
