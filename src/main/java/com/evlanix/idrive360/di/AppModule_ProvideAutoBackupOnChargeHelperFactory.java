/*
 * Builds an AutoBackupOnChargeHelper for injection from an ILocalDataSource, a FileUploadManager
 * and a UserRepo. The three providers are stored at construction and resolved only inside get().
 * get() passes their values through the static helper to
 * AppModule.provideAutoBackupOnChargeHelper, and a null return from the module throws instead of
 * being handed on.
 */
package com.evlanix.idrive360.di;

import com.evlanix.idrive360.common.contracts.ILocalDataSource;
import com.evlanix.idrive360.common.utility.prefs.UserRepo;
import com.evlanix.idrive360.upload.auto_backup.charge.AutoBackupOnChargeHelper;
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
public final class AppModule_ProvideAutoBackupOnChargeHelperFactory implements Factory<AutoBackupOnChargeHelper> {
  private final AppModule module;

  private final Provider<ILocalDataSource> dataSourceProvider;

  private final Provider<FileUploadManager> fileUploadManagerProvider;

  private final Provider<UserRepo> userRepoProvider;

  public AppModule_ProvideAutoBackupOnChargeHelperFactory(AppModule module,
      Provider<ILocalDataSource> dataSourceProvider,
      Provider<FileUploadManager> fileUploadManagerProvider,
      Provider<UserRepo> userRepoProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.fileUploadManagerProvider = fileUploadManagerProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public AutoBackupOnChargeHelper get() {
    // Java evaluates the arguments left to right, so the data source is resolved first, then the
    // upload manager, then the user repo. If an earlier provider fails, the later ones are never
    // asked.
    return provideAutoBackupOnChargeHelper(module, dataSourceProvider.get(), fileUploadManagerProvider.get(), userRepoProvider.get());
  }

  public static AppModule_ProvideAutoBackupOnChargeHelperFactory create(AppModule module,
      Provider<ILocalDataSource> dataSourceProvider,
      Provider<FileUploadManager> fileUploadManagerProvider,
      Provider<UserRepo> userRepoProvider) {
    return new AppModule_ProvideAutoBackupOnChargeHelperFactory(module, dataSourceProvider, fileUploadManagerProvider, userRepoProvider);
  }

  public static AutoBackupOnChargeHelper provideAutoBackupOnChargeHelper(AppModule instance,
      ILocalDataSource dataSource, FileUploadManager fileUploadManager, UserRepo userRepo) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null helper.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoBackupOnChargeHelper(dataSource, fileUploadManager, userRepo));
  }
}
