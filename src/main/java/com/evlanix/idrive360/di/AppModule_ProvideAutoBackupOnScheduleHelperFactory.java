/*
 * Builds an AutoBackupOnScheduleHelper for injection from the same three dependencies the charge
 * helper uses: an ILocalDataSource, a FileUploadManager and a UserRepo. get() resolves each
 * provider at call time and forwards the values through the static helper to
 * AppModule.provideAutoBackupOnScheduleHelper. A null result from the module is rejected with an
 * exception.
 */
package com.evlanix.idrive360.di;

import com.evlanix.idrive360.common.contracts.ILocalDataSource;
import com.evlanix.idrive360.common.utility.prefs.UserRepo;
import com.evlanix.idrive360.upload.auto_backup.schedule.AutoBackupOnScheduleHelper;
import com.evlanix.idrive360.upload.utils.FileUploadManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAutoBackupOnScheduleHelperFactory implements Factory<AutoBackupOnScheduleHelper> {
  private final AppModule module;

  private final Provider<ILocalDataSource> dataSourceProvider;

  private final Provider<FileUploadManager> fileUploadManagerProvider;

  private final Provider<UserRepo> userRepoProvider;

  public AppModule_ProvideAutoBackupOnScheduleHelperFactory(AppModule module,
      Provider<ILocalDataSource> dataSourceProvider,
      Provider<FileUploadManager> fileUploadManagerProvider,
      Provider<UserRepo> userRepoProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.fileUploadManagerProvider = fileUploadManagerProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public AutoBackupOnScheduleHelper get() {
    // No instance is cached here, so every call asks all three providers and the module again,
    // resolving the arguments left to right. Whether one helper is reused depends only on how
    // those providers and the module behave.
    return provideAutoBackupOnScheduleHelper(module, dataSourceProvider.get(), fileUploadManagerProvider.get(), userRepoProvider.get());
  }

  public static AppModule_ProvideAutoBackupOnScheduleHelperFactory create(AppModule module,
      Provider<ILocalDataSource> dataSourceProvider,
      Provider<FileUploadManager> fileUploadManagerProvider,
      Provider<UserRepo> userRepoProvider) {
    return new AppModule_ProvideAutoBackupOnScheduleHelperFactory(module, dataSourceProvider, fileUploadManagerProvider, userRepoProvider);
  }

  /**
   * The static form lets a caller that already holds the dependencies skip the providers, while
   * still getting the same null check on the module's result.
   */
  public static AutoBackupOnScheduleHelper provideAutoBackupOnScheduleHelper(AppModule instance,
      ILocalDataSource dataSource, FileUploadManager fileUploadManager, UserRepo userRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutoBackupOnScheduleHelper(dataSource, fileUploadManager, userRepo));
  }
}
