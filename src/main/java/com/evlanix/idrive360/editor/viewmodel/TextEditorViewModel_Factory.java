/*
 * Builds TextEditorViewModel instances for Dagger in two stages. Four providers feed the
 * constructor through newInstance, then five more fill fields declared on the shared base view
 * model through BaseViewModel_MembersInjector. The factory holds only providers and asks each one
 * for a value on every get call, so whether two view models share a dependency depends on the
 * scope of the provider passed in. create and the constructor do the same thing, and neither
 * checks its arguments for null.
 */
package com.evlanix.idrive360.editor.viewmodel;

import com.evlanix.idrive360.base.base_ui.BaseViewModel_MembersInjector;
import com.evlanix.idrive360.common.contracts.ILocalDataSource;
import com.evlanix.idrive360.common.contracts.IRemoteDataSource;
import com.evlanix.idrive360.common.utility.NetworkMonitor;
import com.evlanix.idrive360.common.utility.prefs.UserRepo;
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
public final class TextEditorViewModel_Factory implements Factory<TextEditorViewModel> {
  /**
   * Constructor-stage providers, down to userRepoProvider: their values go straight into the
   * TextEditorViewModel constructor in this order.
   */
  private final Provider<FileUploadManager> fileUploadManagerProvider;

  private final Provider<ILocalDataSource> localDataSourceProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<UserRepo> userRepoProvider;

  /**
   * Providers whose names end in IProvider feed base view model fields after construction.
   * UserRepo and ILocalDataSource each appear twice, once per stage, and are resolved
   * independently on each get.
   */
  private final Provider<UserRepo> userRepoIProvider;

  private final Provider<ILocalDataSource> localDataSourceIProvider;

  private final Provider<IRemoteDataSource> remoteDataSourceIProvider;

  private final Provider<FileUploadManager> fileUploadManagerIProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerIProvider;

  public TextEditorViewModel_Factory(Provider<FileUploadManager> fileUploadManagerProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoProvider,
      Provider<UserRepo> userRepoIProvider, Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    this.fileUploadManagerProvider = fileUploadManagerProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.userRepoProvider = userRepoProvider;
    this.userRepoIProvider = userRepoIProvider;
    this.localDataSourceIProvider = localDataSourceIProvider;
    this.remoteDataSourceIProvider = remoteDataSourceIProvider;
    this.fileUploadManagerIProvider = fileUploadManagerIProvider;
    this.fileDownloadManagerIProvider = fileDownloadManagerIProvider;
  }

  @Override
  public TextEditorViewModel get() {
    // The constructor has to run first because the member injection below writes into the finished
    // instance.
    TextEditorViewModel instance = newInstance(fileUploadManagerProvider.get(), localDataSourceProvider.get(), networkMonitorProvider.get(), userRepoProvider.get());
    // Each injector call sets one base-class field. If a provider throws partway through, the
    // partly filled instance is never returned and the exception reaches the caller.
    BaseViewModel_MembersInjector.injectUserRepoI(instance, userRepoIProvider.get());
    BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, localDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, remoteDataSourceIProvider.get());
    BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, fileUploadManagerIProvider.get());
    BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, fileDownloadManagerIProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call, holding the providers exactly as given; nothing is cached.
   */
  public static TextEditorViewModel_Factory create(
      Provider<FileUploadManager> fileUploadManagerProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoProvider,
      Provider<UserRepo> userRepoIProvider, Provider<ILocalDataSource> localDataSourceIProvider,
      Provider<IRemoteDataSource> remoteDataSourceIProvider,
      Provider<FileUploadManager> fileUploadManagerIProvider,
      Provider<FileDownloadManager> fileDownloadManagerIProvider) {
    return new TextEditorViewModel_Factory(fileUploadManagerProvider, localDataSourceProvider, networkMonitorProvider, userRepoProvider, userRepoIProvider, localDataSourceIProvider, remoteDataSourceIProvider, fileUploadManagerIProvider, fileDownloadManagerIProvider);
  }

  /**
   * Yields a view model whose base-class fields are still unset. A direct caller must inject them
   * separately, for example with TextEditorViewModel_MembersInjector.
   */
  public static TextEditorViewModel newInstance(FileUploadManager fileUploadManager,
      ILocalDataSource localDataSource, NetworkMonitor networkMonitor, UserRepo userRepo) {
    return new TextEditorViewModel(fileUploadManager, localDataSource, networkMonitor, userRepo);
  }
}
