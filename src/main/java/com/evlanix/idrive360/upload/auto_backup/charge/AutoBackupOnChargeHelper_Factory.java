/*
 * Builds AutoBackupOnChargeHelper instances for Dagger. The factory holds one Provider per
 * constructor dependency. Each get() call pulls a value from every provider and passes the three
 * values to newInstance, which calls the constructor. create is the static entry point that wires
 * the providers in, and newInstance can be called directly when the dependencies are already in
 * hand.
 */
package com.evlanix.idrive360.upload.auto_backup.charge;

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
public final class AutoBackupOnChargeHelper_Factory implements Factory<AutoBackupOnChargeHelper> {
  private final Provider<ILocalDataSource> localDataSourceProvider;

  private final Provider<FileUploadManager> fileUploadManagerProvider;

  private final Provider<UserRepo> userRepoProvider;

  public AutoBackupOnChargeHelper_Factory(Provider<ILocalDataSource> localDataSourceProvider,
      Provider<FileUploadManager> fileUploadManagerProvider, Provider<UserRepo> userRepoProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.fileUploadManagerProvider = fileUploadManagerProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public AutoBackupOnChargeHelper get() {
    // Providers are asked in constructor order: local data source, then upload manager, then user
    // repo. Whether each returns a shared or a new object depends on how that provider was bound,
    // not on this factory.
    return newInstance(localDataSourceProvider.get(), fileUploadManagerProvider.get(), userRepoProvider.get());
  }

  public static AutoBackupOnChargeHelper_Factory create(
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<FileUploadManager> fileUploadManagerProvider,
      Provider<UserRepo> userRepoProvider) {
    return new AutoBackupOnChargeHelper_Factory(localDataSourceProvider, fileUploadManagerProvider, userRepoProvider);
  }

  public static AutoBackupOnChargeHelper newInstance(ILocalDataSource localDataSource,
      FileUploadManager fileUploadManager, UserRepo userRepo) {
    return new AutoBackupOnChargeHelper(localDataSource, fileUploadManager, userRepo);
  }
}
