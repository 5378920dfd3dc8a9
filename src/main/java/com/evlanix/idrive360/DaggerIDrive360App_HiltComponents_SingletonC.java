/*
 * Builds the app's dependency graph as a tree of components: SingletonCImpl owns the app-wide
 * objects, and the retained, activity, fragment, view, view-model and service components hold
 * their parents and reach shared objects through them. Each component comes from a small builder
 * whose build() fails until its one seed object is supplied. Objects are made on demand by
 * SwitchingProvider classes whose get() picks a recipe by integer id, and app-wide ones are cached
 * by DoubleCheck or SingleCheck. Workers and view models are found by class-name strings in
 * immutable maps, so those strings must match the real class names.
 */
package com.evlanix.idrive360;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evlanix.idrive360.base.base_ui.BaseViewModel;
import com.evlanix.idrive360.base.base_ui.BaseViewModel_Factory;
import com.evlanix.idrive360.base.base_ui.BaseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evlanix.idrive360.base.base_ui.BaseViewModel_MembersInjector;
import com.evlanix.idrive360.common.IDrive360Database;
import com.evlanix.idrive360.common.contracts.IDataRepository;
import com.evlanix.idrive360.common.contracts.ILocalDataSource;
import com.evlanix.idrive360.common.contracts.IRemoteDataSource;
import com.evlanix.idrive360.common.datasource.remote.retrofit.ApiService;
import com.evlanix.idrive360.common.datasource.remote.retrofit.SecureApiService;
import com.evlanix.idrive360.common.receiver.BootCompleteReceiver;
import com.evlanix.idrive360.common.utility.NetworkMonitor;
import com.evlanix.idrive360.common.utility.prefs.UserRepo;
import com.evlanix.idrive360.dashboard.MainActivity;
import com.evlanix.idrive360.dashboard.MainActivity_MembersInjector;
import com.evlanix.idrive360.dashboard.db.MediaDao;
import com.evlanix.idrive360.dashboard.dialogs.AutoCameraUploadConfirmIncludeVideoDialog;
import com.evlanix.idrive360.dashboard.dialogs.AutoCameraUploadInfoDialog;
import com.evlanix.idrive360.dashboard.fragments.BackupAllFragment;
import com.evlanix.idrive360.dashboard.fragments.BackupAllFragment_MembersInjector;
import com.evlanix.idrive360.dashboard.fragments.DashboardFragment;
import com.evlanix.idrive360.dashboard.fragments.FilesFragment;
import com.evlanix.idrive360.dashboard.fragments.MediaFragment;
import com.evlanix.idrive360.dashboard.fragments.UploadDetailsFragment;
import com.evlanix.idrive360.dashboard.jobs.NewMediaFetcher;
import com.evlanix.idrive360.dashboard.jobs.NewMediaFetcher_MembersInjector;
import com.evlanix.idrive360.dashboard.receivers.CameraCapturedMediaReceiverForMarshmallowAndBelow;
import com.evlanix.idrive360.dashboard.receivers.CameraCapturedMediaReceiverForMarshmallowAndBelow_MembersInjector;
import com.evlanix.idrive360.dashboard.viewmodel.AutoBackupSettingsViewModel;
import com.evlanix.idrive360.dashboard.viewmodel.AutoBackupSettingsViewModel_Factory;
import com.evlanix.idrive360.dashboard.viewmodel.AutoBackupSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evlanix.idrive360.dashboard.viewmodel.BackupAllViewModel;
import com.evlanix.idrive360.dashboard.viewmodel.BackupAllViewModel_Factory;
import com.evlanix.idrive360.dashboard.viewmodel.BackupAllViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evlanix.idrive360.dashboard.viewmodel.DashboardViewModel;
import com.evlanix.idrive360.dashboard.viewmodel.DashboardViewModel_Factory;
import com.evlanix.idrive360.dashboard.viewmodel.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evlanix.idrive360.dashboard.viewmodel.FilesViewModel;
import com.evlanix.idrive360.dashboard.viewmodel.FilesViewModel_Factory;
import com.evlanix.idrive360.dashboard.viewmodel.FilesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evlanix.idrive360.dashboard.viewmodel.MainViewModel;
import com.evlanix.idrive360.dashboard.viewmodel.MainViewModel_Factory;
import com.evlanix.idrive360.dashboard.viewmodel.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evlanix.idrive360.dashboard.viewmodel.MediaViewModel;
import com.evlanix.idrive360.dashboard.viewmodel.MediaViewModel_Factory;
import com.evlanix.idrive360.dashboard.viewmodel.MediaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evlanix.idrive360.dashboard.viewmodel.ScheduleBackupTimeSelectionViewModel;
import com.evlanix.idrive360.dashboard.viewmodel.ScheduleBackupTimeSelectionViewModel_Factory;
import com.evlanix.idrive360.dashboard.viewmodel.ScheduleBackupTimeSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evlanix.idrive360.dashboard.viewmodel.SettingsViewModel;
import com.evlanix.idrive360.dashboard.viewmodel.SettingsViewModel_Factory;
import com.evlanix.idrive360.dashboard.viewmodel.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evlanix.idrive360.dashboard.viewmodel.UploadDetailsViewModel;
import com.evlanix.idrive360.dashboard.viewmodel.UploadDetailsViewModel_Factory;
import com.evlanix.idrive360.dashboard.viewmodel.UploadDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evlanix.idrive360.dashboard.workers.LocalSyncWorker;
import com.evlanix.idrive360.dashboard.workers.LocalSyncWorker_AssistedFactory;
import com.evlanix.idrive360.dashboard.workers.LocationWorker;
import com.evlanix.idrive360.dashboard.workers.LocationWorker_AssistedFactory;
import com.evlanix.idrive360.dashboard.workers.RemoteSyncWorker;
import com.evlanix.idrive360.dashboard.workers.RemoteSyncWorker_AssistedFactory;
import com.evlanix.idrive360.details.dialogs.RestoreCancelConfirmDialogFragment;
import com.evlanix.idrive360.details.dialogs.RestoreFolderConfirmationDialogFragment;
import com.evlanix.idrive360.details.fragment.MediaDetailFragment;
import com.evlanix.idrive360.details.fragment.MediaDetailFragment_MembersInjector;
import com.evlanix.idrive360.di.AppModule;
import com.evlanix.idrive360.di.AppModule_ProvideApiServiceFactory;
import com.evlanix.idrive360.di.AppModule_ProvideApplicationFactory;
import com.evlanix.idrive360.di.AppModule_ProvideAutoBackupOnChargeHelperFactory;
import com.evlanix.idrive360.di.AppModule_ProvideAutoBackupOnScheduleHelperFactory;
import com.evlanix.idrive360.di.AppModule_ProvideDatabaseFactory;
import com.evlanix.idrive360.di.AppModule_ProvideDownloadDaoFactory;
import com.evlanix.idrive360.di.AppModule_ProvideDownloadDataSourceFactory;
import com.evlanix.idrive360.di.AppModule_ProvideDownloadProgressHandlerFactory;
import com.evlanix.idrive360.di.AppModule_ProvideFileDownloadManagerFactory;
import com.evlanix.idrive360.di.AppModule_ProvideFileUploadManagerFactory;
import com.evlanix.idrive360.di.AppModule_ProvideLocalDataSourceFactory;
import com.evlanix.idrive360.di.AppModule_ProvideMediaDaoFactory;
import com.evlanix.idrive360.di.AppModule_ProvideRemoteDataSourceFactory;
import com.evlanix.idrive360.di.AppModule_ProvideRepositoryFactory;
import com.evlanix.idrive360.di.AppModule_ProvideRetrofitFactory;
import com.evlanix.idrive360.di.AppModule_ProvideRetrofitSecureFactory;
import com.evlanix.idrive360.di.AppModule_ProvideSecureApiServiceFactory;
import com.evlanix.idrive360.di.AppModule_ProvideUploadDaoFactory;
import com.evlanix.idrive360.di.AppModule_ProvideUploadDataSourceFactory;
import com.evlanix.idrive360.di.AppModule_ProvideUserRepoFactory;
import com.evlanix.idrive360.download.contracts.DownloadProgressHandler;
import com.evlanix.idrive360.download.contracts.IDownloadDataSource;
import com.evlanix.idrive360.download.db.dao.DownloadDao;
import com.evlanix.idrive360.download.worker.DownloadWorker;
import com.evlanix.idrive360.download.worker.DownloadWorker_AssistedFactory;
import com.evlanix.idrive360.download.worker.FileDownloadManager;
import com.evlanix.idrive360.editor.fragment.TextEditorFragment;
import com.evlanix.idrive360.editor.viewmodel.TextEditorViewModel;
import com.evlanix.idrive360.editor.viewmodel.TextEditorViewModel_Factory;
import com.evlanix.idrive360.editor.viewmodel.TextEditorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evlanix.idrive360.login.AuthViewModel;
import com.evlanix.idrive360.login.AuthViewModel_Factory;
import com.evlanix.idrive360.login.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evlanix.idrive360.login.LoginActivity;
import com.evlanix.idrive360.login.LoginActivity_MembersInjector;
import com.evlanix.idrive360.login.LoginFragment;
import com.evlanix.idrive360.login.LoginViewModel;
import com.evlanix.idrive360.login.LoginViewModel_Factory;
import com.evlanix.idrive360.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evlanix.idrive360.login.encryption.ChooseEncryptionFragment;
import com.evlanix.idrive360.login.encryption.EncValidationFragment;
import com.evlanix.idrive360.login.encryption.SetPrivateEncryptionFragment;
import com.evlanix.idrive360.login.encryption.ValidateEncryptionKeyViewModel;
import com.evlanix.idrive360.login.encryption.ValidateEncryptionKeyViewModel_Factory;
import com.evlanix.idrive360.login.encryption.ValidateEncryptionKeyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evlanix.idrive360.restore.AccessAndRestore;
import com.evlanix.idrive360.restore.AccessAndRestore_MembersInjector;
import com.evlanix.idrive360.restore.dialogs.ChooseFolderNameDialogFragment;
import com.evlanix.idrive360.restore.dialogs.ExportDialogFragment;
import com.evlanix.idrive360.restore.dialogs.RestoreConfirmationDialogFragment;
import com.evlanix.idrive360.restore.dialogs.SelectVersionDialogFragment;
import com.evlanix.idrive360.restore.fragments.AccessFilesFragment;
import com.evlanix.idrive360.restore.fragments.CalendarEventDetailsFragment;
import com.evlanix.idrive360.restore.fragments.CalendarEventsListFragment;
import com.evlanix.idrive360.restore.fragments.CallLogsListFragment;
import com.evlanix.idrive360.restore.fragments.ContactDetailsFragment;
import com.evlanix.idrive360.restore.fragments.ContactListFragment;
import com.evlanix.idrive360.restore.fragments.DownloadsFragment;
import com.evlanix.idrive360.restore.fragments.SMSThreadDetailsFragment;
import com.evlanix.idrive360.restore.fragments.SearchFilesFragment;
import com.evlanix.idrive360.restore.fragments.SelectCloudUploadFolderFragment;
import com.evlanix.idrive360.restore.fragments.SmsListFragment;
import com.evlanix.idrive360.restore.fragments.SmsListFragment_MembersInjector;
import com.evlanix.idrive360.restore.viewmodel.AccessFilesViewModel;
import com.evlanix.idrive360.restore.viewmodel.AccessFilesViewModel_Factory;
import com.evlanix.idrive360.restore.viewmodel.AccessFilesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evlanix.idrive360.restore.viewmodel.CalendarEventDetailsViewModel;
import com.evlanix.idrive360.restore.viewmodel.CalendarEventDetailsViewModel_Factory;
import com.evlanix.idrive360.restore.viewmodel.CalendarEventDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evlanix.idrive360.restore.viewmodel.CalendarViewModel;
import com.evlanix.idrive360.restore.viewmodel.CalendarViewModel_Factory;
import com.evlanix.idrive360.restore.viewmodel.CalendarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evlanix.idrive360.restore.viewmodel.CallLogsViewModel;
import com.evlanix.idrive360.restore.viewmodel.CallLogsViewModel_Factory;
import com.evlanix.idrive360.restore.viewmodel.CallLogsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evlanix.idrive360.restore.viewmodel.ContactDetailsViewModel;
import com.evlanix.idrive360.restore.viewmodel.ContactDetailsViewModel_Factory;
import com.evlanix.idrive360.restore.viewmodel.ContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evlanix.idrive360.restore.viewmodel.ContactsViewModel;
import com.evlanix.idrive360.restore.viewmodel.ContactsViewModel_Factory;
import com.evlanix.idrive360.restore.viewmodel.ContactsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evlanix.idrive360.restore.viewmodel.DownloadsViewModel;
import com.evlanix.idrive360.restore.viewmodel.DownloadsViewModel_Factory;
import com.evlanix.idrive360.restore.viewmodel.DownloadsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evlanix.idrive360.restore.viewmodel.MediaDetailViewModel;
import com.evlanix.idrive360.restore.viewmodel.MediaDetailViewModel_Factory;
import com.evlanix.idrive360.restore.viewmodel.MediaDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evlanix.idrive360.restore.viewmodel.SMSViewModel;
import com.evlanix.idrive360.restore.viewmodel.SMSViewModel_Factory;
import com.evlanix.idrive360.restore.viewmodel.SMSViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evlanix.idrive360.restore.viewmodel.SearchFilesViewModel;
import com.evlanix.idrive360.restore.viewmodel.SearchFilesViewModel_Factory;
import com.evlanix.idrive360.restore.viewmodel.SearchFilesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evlanix.idrive360.restore.viewmodel.SelectCloudUploadFolderViewModel;
import com.evlanix.idrive360.restore.viewmodel.SelectCloudUploadFolderViewModel_Factory;
import com.evlanix.idrive360.restore.viewmodel.SelectCloudUploadFolderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evlanix.idrive360.restore.viewmodel.SelectVersionViewModel;
import com.evlanix.idrive360.restore.viewmodel.SelectVersionViewModel_Factory;
import com.evlanix.idrive360.restore.viewmodel.SelectVersionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evlanix.idrive360.settings.dialogs.ConfirmationDialog;
import com.evlanix.idrive360.settings.dialogs.ScheduleBackupTimeSelectionDialog;
import com.evlanix.idrive360.settings.fragments.AutoBackupSettingsFragment;
import com.evlanix.idrive360.settings.fragments.HelpFragment;
import com.evlanix.idrive360.settings.fragments.PasscodeFragment;
import com.evlanix.idrive360.settings.fragments.PasscodeFragment_MembersInjector;
import com.evlanix.idrive360.settings.fragments.PasscodePreferenceFragment;
import com.evlanix.idrive360.settings.fragments.PasscodePreferenceFragment_MembersInjector;
import com.evlanix.idrive360.settings.fragments.PrivacyPolicyFragment;
import com.evlanix.idrive360.settings.fragments.PrivacyPolicyFragment_MembersInjector;
import com.evlanix.idrive360.settings.fragments.ReportProblem;
import com.evlanix.idrive360.settings.fragments.ReportProblem_MembersInjector;
import com.evlanix.idrive360.settings.fragments.SettingsFragment;
import com.evlanix.idrive360.settings.fragments.SettingsFragment_MembersInjector;
import com.evlanix.idrive360.settings.fragments.WebViewFragment;
import com.evlanix.idrive360.upload.auto_backup.charge.AutoBackupOnChargeHelper;
import com.evlanix.idrive360.upload.auto_backup.charge.receiver.BatteryChangeBroadcastReceiverForMarshmallowAndBelow;
import com.evlanix.idrive360.upload.auto_backup.charge.receiver.BatteryChangeBroadcastReceiverForMarshmallowAndBelow_MembersInjector;
import com.evlanix.idrive360.upload.auto_backup.charge.worker.ChargeBackupWorker;
import com.evlanix.idrive360.upload.auto_backup.charge.worker.ChargeBackupWorker_AssistedFactory;
import com.evlanix.idrive360.upload.auto_backup.schedule.AutoBackupOnScheduleHelper;
import com.evlanix.idrive360.upload.auto_backup.schedule.receiver.ScheduleBackupReceiver;
import com.evlanix.idrive360.upload.auto_backup.schedule.receiver.ScheduleBackupReceiver_MembersInjector;
import com.evlanix.idrive360.upload.contracts.IUploadDataSource;
import com.evlanix.idrive360.upload.db.dao.UploadDao;
import com.evlanix.idrive360.upload.utils.FileUploadManager;
import com.evlanix.idrive360.upload.worker.NetworkMonitorWorker;
import com.evlanix.idrive360.upload.worker.NetworkMonitorWorker_AssistedFactory;
import com.evlanix.idrive360.upload.worker.UploadWorker;
import com.evlanix.idrive360.upload.worker.UploadWorker_AssistedFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Only a namespace for the component classes: the private constructor blocks instances, and
 * builder() is the one way to start a graph.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerIDrive360App_HiltComponents_SingletonC {
  private DaggerIDrive360App_HiltComponents_SingletonC() {
  }

  // Returns a fresh Builder on each call, so two separate build() calls produce two independent
  // graphs, each with its own database, Retrofit clients, NetworkMonitor and other cached objects;
  // sharing those instances requires building once and reusing the resulting component.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the two modules the root component needs; AppModule may be left unset and is then
  // defaulted, but ApplicationContextModule must be supplied before build() or the build fails.
  public static final class Builder {
    /**
     * Module whose factory methods build the database, DAOs, data sources, Retrofit clients and
     * backup helpers; it stays null until appModule(...) is called or build() fills in a default.
     */
    private AppModule appModule;

    /**
     * Source of the application Context that the database, NetworkMonitor and IDrive360App recipes
     * read; build() has no default for it and throws if it was never set.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException right here, so a null module fails at the call
      // site instead of surfacing later as a confusing error inside build() or a recipe.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Same fail-fast null check as appModule; calling this setter twice simply keeps the last
      // module passed, since the field is overwritten without any check for a previous value.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // The argument is null-checked and then dropped, so passing any module here leaves the graph
      // unchanged; the only observable effect is the NullPointerException thrown for a null
      // argument.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      // Also does nothing beyond the null check: the worker factory this module stands for is
      // assembled directly by hiltWorkerFactory() inside SingletonCImpl from the class-name map of
      // worker factories.
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * Finishes the root component; the returned object is the sole owner of every app-wide cached
     * instance, so callers must keep and reuse it rather than calling build() again.
     */
    public IDrive360App_HiltComponents.SingletonC build() {
      // A missing AppModule is created with its no-argument constructor, so AppModule needs an
      // accessible no-argument constructor for this default to compile.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule when
      // it was never set; unlike AppModule there is no default, since a Context cannot be made
      // here.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Both modules go to SingletonCImpl, whose constructor wraps every recipe in a provider but
      // builds no actual object until the first get() call on one of them.
      return new SingletonCImpl(appModule, applicationContextModule);
    }
  }

  // Needs no seed object, so build() can be called straight away; each call returns a new
  // ActivityRetainedCImpl with its own lifecycle provider, sharing only the root's singletons.
  public static final class ActivityRetainedCBuilder implements IDrive360App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Keeps the root so the new retained component, and everything built under it, reads the same
     * app-wide cached objects.
     */
    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public IDrive360App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Makes an activity component under a given retained component; the activity must be set before
  // build(), and both parents are fixed at construction so they cannot be swapped later.
  public static final class ActivityCBuilder implements IDrive360App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    /**
     * Private, so only the retained component's activityComponentBuilder() can create this builder
     * with the right pair of parents.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected at once; build() separately rejects a builder on which activity(...) was
      // never called.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public IDrive360App_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was never called, so build() never yields an
      // activity component without its seed.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Makes a fragment component nested under an activity component, keeping all three ancestors so
  // its inject methods and child builders can reach singletons and the activity's view model
  // factory.
  public static final class FragmentCBuilder implements IDrive360App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public IDrive360App_HiltComponents.FragmentC build() {
      // Without a fragment the build fails with IllegalStateException naming Fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Makes a component for a view that sits inside a fragment; unlike ViewCBuilder it also carries
  // the fragment component, so the new component has four ancestors.
  public static final class ViewWithFragmentCBuilder implements IDrive360App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * Created only by FragmentCImpl.viewWithFragmentComponentBuilder(), which passes itself as the
     * fragment parent.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public IDrive360App_HiltComponents.ViewWithFragmentC build() {
      // A view must have been set, else IllegalStateException naming View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Makes a component for a view attached directly to an activity; its parent chain stops at the
  // activity component, so it has no fragment component to reach.
  public static final class ViewCBuilder implements IDrive360App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    /**
     * Created by ActivityCImpl.viewComponentBuilder(), which supplies itself as the activity
     * parent.
     */
    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public IDrive360App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Makes a view model component; its parents are the singleton and retained components, not an
  // activity component, so nothing built here can be handed an activity or fragment.
  public static final class ViewModelCBuilder implements IDrive360App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    /**
     * Created both by ActivityCImpl.getViewModelComponentBuilder() and inside
     * getHiltInternalFactoryFactory(); each call gets its own builder instance.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // The saved state handle is the required seed; null is rejected immediately rather than at
      // build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public IDrive360App_HiltComponents.ViewModelC build() {
      // build() fails with IllegalStateException unless savedStateHandle(...) was called on this
      // builder first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Makes a service component directly under the singleton component, skipping the activity
  // layers, so service injection can reach only app-wide objects.
  public static final class ServiceCBuilder implements IDrive360App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    /**
     * Created by the root's serviceComponentBuilder(); the root is its only parent.
     */
    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public IDrive360App_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if no service was set.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Root component: owns the two modules and the 29 app-wide providers, fills fields on the
  // application and broadcast receivers, and hands out builders for retained and service
  // components.
  public static final class SingletonCImpl extends IDrive360App_HiltComponents.SingletonC {
    /**
     * Kept so the SwitchingProvider recipes can pass it to each AppModule factory method at the
     * moment an object is first built.
     */
    private final AppModule appModule;

    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference handed to every SwitchingProvider and child builder; as a field initializer
     * it is already set when the constructor body calls initialize(), so no provider captures
     * null.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field below is assigned once in initialize() and read later by
     * SwitchingProvider.get(); get() reads fields at call time, so assignment order does not
     * matter as long as no get() runs before initialize() returns.
     */
    private Provider<IDrive360Database> provideDatabaseProvider;

    private Provider<MediaDao> provideMediaDaoProvider;

    private Provider<UploadDao> provideUploadDaoProvider;

    private Provider<ILocalDataSource> provideLocalDataSourceProvider;

    private Provider<IUploadDataSource> provideUploadDataSourceProvider;

    private Provider<NetworkMonitor> networkMonitorProvider;

    /**
     * Provides the IDrive360App itself, derived from the application Context; UserRepo and several
     * view models take it as an input.
     */
    private Provider<IDrive360App> provideApplicationProvider;

    private Provider<UserRepo> provideUserRepoProvider;

    /**
     * The plain Retrofit client behind ApiService; kept apart from provideRetrofitSecureProvider,
     * which holds a second Retrofit (id 15) built from the download progress handler.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ApiService> provideApiServiceProvider;

    private Provider<DownloadDao> provideDownloadDaoProvider;

    private Provider<IDownloadDataSource> provideDownloadDataSourceProvider;

    private Provider<DownloadProgressHandler> provideDownloadProgressHandlerProvider;

    /**
     * Second Retrofit instance from a different AppModule method; it has the same type as
     * provideRetrofitProvider, so the two are told apart only by which field a recipe reads.
     */
    private Provider<Retrofit> provideRetrofitSecureProvider;

    private Provider<SecureApiService> provideSecureApiServiceProvider;

    private Provider<IRemoteDataSource> provideRemoteDataSourceProvider;

    private Provider<FileUploadManager> provideFileUploadManagerProvider;

    private Provider<AutoBackupOnChargeHelper> provideAutoBackupOnChargeHelperProvider;

    /**
     * Worker factory providers use SingleCheck: the factory object is cached, while each
     * create(...) on it still builds a new worker.
     */
    private Provider<ChargeBackupWorker_AssistedFactory> chargeBackupWorker_AssistedFactoryProvider;

    private Provider<CleanUpWorker_AssistedFactory> cleanUpWorker_AssistedFactoryProvider;

    private Provider<FileDownloadManager> provideFileDownloadManagerProvider;

    private Provider<DownloadWorker_AssistedFactory> downloadWorker_AssistedFactoryProvider;

    private Provider<LocalSyncWorker_AssistedFactory> localSyncWorker_AssistedFactoryProvider;

    private Provider<LocationWorker_AssistedFactory> locationWorker_AssistedFactoryProvider;

    private Provider<NetworkMonitorWorker_AssistedFactory> networkMonitorWorker_AssistedFactoryProvider;

    private Provider<RemoteSyncWorker_AssistedFactory> remoteSyncWorker_AssistedFactoryProvider;

    private Provider<UploadWorker_AssistedFactory> uploadWorker_AssistedFactoryProvider;

    private Provider<AutoBackupOnScheduleHelper> provideAutoBackupOnScheduleHelperProvider;

    /**
     * Repository over the remote and local data sources; in this component only view model recipes
     * read it.
     */
    private Provider<IDataRepository> provideRepositoryProvider;

    /**
     * Stores both modules before initialize(), because recipes read appModule and
     * applicationContextModule from this object during any later get().
     */
    private SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam) {
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      initialize(appModuleParam, applicationContextModuleParam);

    }

    /**
     * Wraps each SwitchingProvider without calling it, so constructing the component builds no
     * database, client or helper; the first get() on a field builds that object and everything it
     * needs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam) {
      // DoubleCheck caches the first result behind a lock, so every later get() on any thread
      // returns the same database; the DAOs at ids 3, 5 and 18 all read this one field and so
      // share a single database.
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<IDrive360Database>(singletonCImpl, 4));
      // Ids are case labels in SwitchingProvider.get() and do not follow field order (the database
      // is 4, its media DAO is 3); a new binding needs an unused id plus a matching case, or get()
      // throws AssertionError.
      this.provideMediaDaoProvider = DoubleCheck.provider(new SwitchingProvider<MediaDao>(singletonCImpl, 3));
      this.provideUploadDaoProvider = DoubleCheck.provider(new SwitchingProvider<UploadDao>(singletonCImpl, 5));
      this.provideLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ILocalDataSource>(singletonCImpl, 2));
      this.provideUploadDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<IUploadDataSource>(singletonCImpl, 7));
      // NetworkMonitor is cached like the other singletons, so the application, receivers,
      // NewMediaFetcher, several workers and every view model share one monitor object.
      this.networkMonitorProvider = DoubleCheck.provider(new SwitchingProvider<NetworkMonitor>(singletonCImpl, 8));
      this.provideApplicationProvider = DoubleCheck.provider(new SwitchingProvider<IDrive360App>(singletonCImpl, 10));
      this.provideUserRepoProvider = DoubleCheck.provider(new SwitchingProvider<UserRepo>(singletonCImpl, 9));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 13));
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 12));
      this.provideDownloadDaoProvider = DoubleCheck.provider(new SwitchingProvider<DownloadDao>(singletonCImpl, 18));
      this.provideDownloadDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<IDownloadDataSource>(singletonCImpl, 17));
      this.provideDownloadProgressHandlerProvider = DoubleCheck.provider(new SwitchingProvider<DownloadProgressHandler>(singletonCImpl, 16));
      this.provideRetrofitSecureProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 15));
      this.provideSecureApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<SecureApiService>(singletonCImpl, 14));
      this.provideRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<IRemoteDataSource>(singletonCImpl, 11));
      this.provideFileUploadManagerProvider = DoubleCheck.provider(new SwitchingProvider<FileUploadManager>(singletonCImpl, 6));
      this.provideAutoBackupOnChargeHelperProvider = DoubleCheck.provider(new SwitchingProvider<AutoBackupOnChargeHelper>(singletonCImpl, 1));
      // SingleCheck caches without locking, so two threads racing on the first get() may each
      // build a factory; these anonymous factories hold only the root reference, so either copy
      // behaves the same.
      this.chargeBackupWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ChargeBackupWorker_AssistedFactory>(singletonCImpl, 0));
      this.cleanUpWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<CleanUpWorker_AssistedFactory>(singletonCImpl, 19));
      this.provideFileDownloadManagerProvider = DoubleCheck.provider(new SwitchingProvider<FileDownloadManager>(singletonCImpl, 21));
      this.downloadWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<DownloadWorker_AssistedFactory>(singletonCImpl, 20));
      this.localSyncWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<LocalSyncWorker_AssistedFactory>(singletonCImpl, 22));
      this.locationWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<LocationWorker_AssistedFactory>(singletonCImpl, 23));
      this.networkMonitorWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<NetworkMonitorWorker_AssistedFactory>(singletonCImpl, 24));
      this.remoteSyncWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<RemoteSyncWorker_AssistedFactory>(singletonCImpl, 25));
      this.uploadWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<UploadWorker_AssistedFactory>(singletonCImpl, 26));
      this.provideAutoBackupOnScheduleHelperProvider = DoubleCheck.provider(new SwitchingProvider<AutoBackupOnScheduleHelper>(singletonCImpl, 27));
      // Wrapped last; nothing else in the root component reads it, and the view model recipes
      // fetch it on demand.
      this.provideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IDataRepository>(singletonCImpl, 28));
    }

    /**
     * Public entry for the receiver; delegates to the private method that actually sets its fields
     * and ignores the returned instance.
     */
    @Override
    public void injectCameraCapturedMediaReceiverForMarshmallowAndBelow(
        CameraCapturedMediaReceiverForMarshmallowAndBelow receiver) {
      injectCameraCapturedMediaReceiverForMarshmallowAndBelow2(receiver);
    }

    @Override
    public void injectScheduleBackupReceiver(ScheduleBackupReceiver receiver) {
      injectScheduleBackupReceiver2(receiver);
    }

    @Override
    public void injectBatteryChangeBroadcastReceiverForMarshmallowAndBelow(
        BatteryChangeBroadcastReceiverForMarshmallowAndBelow receiver) {
      injectBatteryChangeBroadcastReceiverForMarshmallowAndBelow2(receiver);
    }

    @Override
    public void injectIDrive360App(IDrive360App app) {
      injectIDrive360App2(app);
    }

    /**
     * This receiver has no injected fields here, so the body is empty and the call returns at
     * once.
     */
    @Override
    public void injectBootCompleteReceiver(BootCompleteReceiver receiver) {
    }

    /**
     * An empty set means no module supplied a value for this flag, leaving the library's default
     * handling of a fragment's getContext().
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Returns a new builder per call; every build() from it creates a separate retained component
     * with its own lifecycle instance.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call yields a new service builder bound to this root, so every service component shares
     * the root's singletons.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets four fields; on first use each get() may build a whole chain, e.g. the upload data
     * source (7) first builds UploadDao (5), which in turn builds the database (4).
     */
    @CanIgnoreReturnValue
    private CameraCapturedMediaReceiverForMarshmallowAndBelow injectCameraCapturedMediaReceiverForMarshmallowAndBelow2(CameraCapturedMediaReceiverForMarshmallowAndBelow instance) {
      CameraCapturedMediaReceiverForMarshmallowAndBelow_MembersInjector.injectUploadDataSource(instance, provideUploadDataSourceProvider.get());
      CameraCapturedMediaReceiverForMarshmallowAndBelow_MembersInjector.injectFileUploadManager(instance, provideFileUploadManagerProvider.get());
      CameraCapturedMediaReceiverForMarshmallowAndBelow_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
      CameraCapturedMediaReceiverForMarshmallowAndBelow_MembersInjector.injectUserRepo(instance, provideUserRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ScheduleBackupReceiver injectScheduleBackupReceiver2(ScheduleBackupReceiver instance) {
      // The schedule helper (27) pulls in the local data source, file upload manager and user
      // repo, so the first injection here can create most of the storage and network stack.
      ScheduleBackupReceiver_MembersInjector.injectScheduleBackupHelper(instance, provideAutoBackupOnScheduleHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BatteryChangeBroadcastReceiverForMarshmallowAndBelow injectBatteryChangeBroadcastReceiverForMarshmallowAndBelow2(BatteryChangeBroadcastReceiverForMarshmallowAndBelow instance) {
      // Cold-start trace: the charge helper (1) needs the local data source (2), which needs
      // MediaDao (3) and UploadDao (5), both reading the database (4); it also needs
      // FileUploadManager (6) and UserRepo (9).
      BatteryChangeBroadcastReceiverForMarshmallowAndBelow_MembersInjector.injectBackupOnChargeHelper(instance, provideAutoBackupOnChargeHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private IDrive360App injectIDrive360App2(IDrive360App instance) {
      // hiltWorkerFactory() builds a new factory object on each call, but it wraps the same cached
      // worker-factory providers, so injecting twice yields factories that create workers the same
      // way.
      IDrive360App_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      IDrive360App_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
      IDrive360App_MembersInjector.injectLocalDataSource(instance, provideLocalDataSourceProvider.get());
      IDrive360App_MembersInjector.injectUploadDataSource(instance, provideUploadDataSourceProvider.get());
      // The download data source is the same cached instance that DownloadProgressHandler (16) and
      // FileDownloadManager (21) wrap.
      IDrive360App_MembersInjector.injectDownloadDataSource(instance, provideDownloadDataSourceProvider.get());
      IDrive360App_MembersInjector.injectUserRepo(instance, provideUserRepoProvider.get());
      return instance;
    }

    /**
     * Passes the class-name map to the worker factory module; the resulting factory finds a
     * worker's assisted factory by the worker's fully qualified class name.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Keys are fully qualified worker class names and must equal each worker's real name, or that
     * worker is not found; the raw Provider casts only widen the value type to fit the map.
     */
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // Eight entries match the eight SingleCheck worker fields; ImmutableMap.Builder.build()
      // throws IllegalArgumentException on a repeated key, so a worker listed twice fails when
      // this map is built.
      return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>builderWithExpectedSize(8).put("com.evlanix.idrive360.upload.auto_backup.charge.worker.ChargeBackupWorker", (Provider) chargeBackupWorker_AssistedFactoryProvider).put("com.evlanix.idrive360.CleanUpWorker", (Provider) cleanUpWorker_AssistedFactoryProvider).put("com.evlanix.idrive360.download.worker.DownloadWorker", (Provider) downloadWorker_AssistedFactoryProvider).put("com.evlanix.idrive360.dashboard.workers.LocalSyncWorker", (Provider) localSyncWorker_AssistedFactoryProvider).put("com.evlanix.idrive360.dashboard.workers.LocationWorker", (Provider) locationWorker_AssistedFactoryProvider).put("com.evlanix.idrive360.upload.worker.NetworkMonitorWorker", (Provider) networkMonitorWorker_AssistedFactoryProvider).put("com.evlanix.idrive360.dashboard.workers.RemoteSyncWorker", (Provider) remoteSyncWorker_AssistedFactoryProvider).put("com.evlanix.idrive360.upload.worker.UploadWorker", (Provider) uploadWorker_AssistedFactoryProvider).build();
    }

    /**
     * One class serves all 29 root bindings: the id given in initialize() selects which branch of
     * get() builds the object, and the unchecked cast to T relies on each field's declared type
     * matching its case.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction; an id with no case reaches the default branch and throws
       * AssertionError.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each branch fetches its inputs through the root's cached fields, never by calling
        // another branch directly, so a shared input is built once no matter which branch asks for
        // it first.
        switch (id) {
          case 0: // com.evlanix.idrive360.upload.auto_backup.charge.worker.ChargeBackupWorker_AssistedFactory 
          // The anonymous factory holds only the root reference; create(...) fetches the charge
          // helper on each call, and since that helper is DoubleCheck-cached every worker gets the
          // same helper.
          return (T) new ChargeBackupWorker_AssistedFactory() {
            @Override
            public ChargeBackupWorker create(Context context, WorkerParameters parameters) {
              return new ChargeBackupWorker(context, parameters, singletonCImpl.provideAutoBackupOnChargeHelperProvider.get());
            }
          };

          case 1: // com.evlanix.idrive360.upload.auto_backup.charge.AutoBackupOnChargeHelper 
          // Needs the local data source, file upload manager and user repo, the same three inputs
          // in the same order as the schedule helper at case 27.
          return (T) AppModule_ProvideAutoBackupOnChargeHelperFactory.provideAutoBackupOnChargeHelper(singletonCImpl.appModule, singletonCImpl.provideLocalDataSourceProvider.get(), singletonCImpl.provideFileUploadManagerProvider.get(), singletonCImpl.provideUserRepoProvider.get());

          case 2: // com.evlanix.idrive360.common.contracts.ILocalDataSource 
          // Builds the local data source from both DAOs, which share the one database.
          return (T) AppModule_ProvideLocalDataSourceFactory.provideLocalDataSource(singletonCImpl.appModule, singletonCImpl.provideMediaDaoProvider.get(), singletonCImpl.provideUploadDaoProvider.get());

          case 3: // com.evlanix.idrive360.dashboard.db.MediaDao 
          // Reads the cached database, so this DAO and those at cases 5 and 18 work against one
          // database object.
          return (T) AppModule_ProvideMediaDaoFactory.provideMediaDao(singletonCImpl.appModule, singletonCImpl.provideDatabaseProvider.get());

          case 4: // com.evlanix.idrive360.common.IDrive360Database 
          // Root of the storage chain: takes only the application Context, so it can be built with
          // no other binding; every DAO depends on it.
          return (T) AppModule_ProvideDatabaseFactory.provideDatabase(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.evlanix.idrive360.upload.db.dao.UploadDao 
          return (T) AppModule_ProvideUploadDaoFactory.provideUploadDao(singletonCImpl.appModule, singletonCImpl.provideDatabaseProvider.get());

          case 6: // com.evlanix.idrive360.upload.utils.FileUploadManager 
          // Widest of the singleton recipes: it needs the upload store (7), network monitor (8),
          // user repo (9), remote data source (11) and local data source (2), so the first call
          // builds nearly the whole graph, including both Retrofit clients behind 11.
          return (T) AppModule_ProvideFileUploadManagerFactory.provideFileUploadManager(singletonCImpl.appModule, singletonCImpl.provideUploadDataSourceProvider.get(), singletonCImpl.networkMonitorProvider.get(), singletonCImpl.provideUserRepoProvider.get(), singletonCImpl.provideRemoteDataSourceProvider.get(), singletonCImpl.provideLocalDataSourceProvider.get());

          case 7: // com.evlanix.idrive360.upload.contracts.IUploadDataSource 
          // Wraps UploadDao (5), so upload records and media records live in the same database.
          return (T) AppModule_ProvideUploadDataSourceFactory.provideUploadDataSource(singletonCImpl.appModule, singletonCImpl.provideUploadDaoProvider.get());

          case 8: // com.evlanix.idrive360.common.utility.NetworkMonitor 
          // Constructed with its own constructor instead of an AppModule method; its only input is
          // the application Context.
          return (T) new NetworkMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.evlanix.idrive360.common.utility.prefs.UserRepo 
          // Reads the IDrive360App from case 10 rather than a raw Context.
          return (T) AppModule_ProvideUserRepoFactory.provideUserRepo(singletonCImpl.appModule, singletonCImpl.provideApplicationProvider.get());

          case 10: // com.evlanix.idrive360.IDrive360App 
          // Turns the application Context into the IDrive360App through AppModule; this binding
          // depends on no other cached provider.
          return (T) AppModule_ProvideApplicationFactory.provideApplication(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // com.evlanix.idrive360.common.contracts.IRemoteDataSource 
          // Combines the plain API (12), the secure API (14) and the user repo (9); first-use
          // trace: 12 builds Retrofit 13, while 14 builds secure Retrofit 15, which builds the
          // progress handler 16, download source 17, download DAO 18 and the database 4.
          return (T) AppModule_ProvideRemoteDataSourceFactory.provideRemoteDataSource(singletonCImpl.appModule, singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideSecureApiServiceProvider.get(), singletonCImpl.provideUserRepoProvider.get());

          case 12: // com.evlanix.idrive360.common.datasource.remote.retrofit.ApiService 
          return (T) AppModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.appModule, singletonCImpl.provideRetrofitProvider.get());

          case 13: // retrofit2.Retrofit 
          // Takes no other binding, so building the plain client never triggers further recipes.
          return (T) AppModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.appModule);

          case 14: // com.evlanix.idrive360.common.datasource.remote.retrofit.SecureApiService 
          return (T) AppModule_ProvideSecureApiServiceFactory.provideSecureApiService(singletonCImpl.appModule, singletonCImpl.provideRetrofitSecureProvider.get());

          case 15: // retrofit2.Retrofit (secure) 
          // The secure client depends on DownloadProgressHandler, so creating it also builds the
          // download data source and its DAO.
          return (T) AppModule_ProvideRetrofitSecureFactory.provideRetrofitSecure(singletonCImpl.appModule, singletonCImpl.provideDownloadProgressHandlerProvider.get());

          case 16: // com.evlanix.idrive360.download.contracts.DownloadProgressHandler 
          // Wraps the download data source (17); the same handler instance goes to the secure
          // Retrofit client and to FileDownloadManager (21).
          return (T) AppModule_ProvideDownloadProgressHandlerFactory.provideDownloadProgressHandler(singletonCImpl.appModule, singletonCImpl.provideDownloadDataSourceProvider.get());

          case 17: // com.evlanix.idrive360.download.contracts.IDownloadDataSource 
          return (T) AppModule_ProvideDownloadDataSourceFactory.provideDownloadDataSource(singletonCImpl.appModule, singletonCImpl.provideDownloadDaoProvider.get());

          case 18: // com.evlanix.idrive360.download.db.dao.DownloadDao 
          return (T) AppModule_ProvideDownloadDaoFactory.provideDownloadDao(singletonCImpl.appModule, singletonCImpl.provideDatabaseProvider.get());

          case 19: // com.evlanix.idrive360.CleanUpWorker_AssistedFactory 
          // Clean-up workers get only the network monitor besides the Context and WorkerParameters
          // passed to create(...).
          return (T) new CleanUpWorker_AssistedFactory() {
            @Override
            public CleanUpWorker create(Context context, WorkerParameters parameters) {
              return new CleanUpWorker(context, parameters, singletonCImpl.networkMonitorProvider.get());
            }
          };

          case 20: // com.evlanix.idrive360.download.worker.DownloadWorker_AssistedFactory 
          // Each create(...) passes seven cached singletons; only Context and WorkerParameters
          // differ from one download worker to the next.
          return (T) new DownloadWorker_AssistedFactory() {
            @Override
            public DownloadWorker create(Context context, WorkerParameters parameters) {
              return new DownloadWorker(context, parameters, singletonCImpl.provideUserRepoProvider.get(), singletonCImpl.provideFileUploadManagerProvider.get(), singletonCImpl.provideRemoteDataSourceProvider.get(), singletonCImpl.provideDownloadDataSourceProvider.get(), singletonCImpl.networkMonitorProvider.get(), singletonCImpl.provideFileDownloadManagerProvider.get(), singletonCImpl.provideLocalDataSourceProvider.get());
            }
          };

          case 21: // com.evlanix.idrive360.download.worker.FileDownloadManager 
          // FileDownloadManager shares the progress handler (16) with the secure Retrofit client,
          // so both see the same handler object.
          return (T) AppModule_ProvideFileDownloadManagerFactory.provideFileDownloadManager(singletonCImpl.appModule, singletonCImpl.provideDownloadDataSourceProvider.get(), singletonCImpl.provideRemoteDataSourceProvider.get(), singletonCImpl.networkMonitorProvider.get(), singletonCImpl.provideDownloadProgressHandlerProvider.get());

          case 22: // com.evlanix.idrive360.dashboard.workers.LocalSyncWorker_AssistedFactory 
          // Local sync workers need both local stores plus the upload manager, but no remote data
          // source directly.
          return (T) new LocalSyncWorker_AssistedFactory() {
            @Override
            public LocalSyncWorker create(Context context, WorkerParameters parameters) {
              return new LocalSyncWorker(context, parameters, singletonCImpl.provideLocalDataSourceProvider.get(), singletonCImpl.provideUploadDataSourceProvider.get(), singletonCImpl.provideFileUploadManagerProvider.get());
            }
          };

          case 23: // com.evlanix.idrive360.dashboard.workers.LocationWorker_AssistedFactory 
          // The location worker needs only the local data source.
          return (T) new LocationWorker_AssistedFactory() {
            @Override
            public LocationWorker create(Context context, WorkerParameters parameters) {
              return new LocationWorker(context, parameters, singletonCImpl.provideLocalDataSourceProvider.get());
            }
          };

          case 24: // com.evlanix.idrive360.upload.worker.NetworkMonitorWorker_AssistedFactory 
          // Wraps the same shared NetworkMonitor that the application and view models hold.
          return (T) new NetworkMonitorWorker_AssistedFactory() {
            @Override
            public NetworkMonitorWorker create(Context context, WorkerParameters parameters) {
              return new NetworkMonitorWorker(context, parameters, singletonCImpl.networkMonitorProvider.get());
            }
          };

          case 25: // com.evlanix.idrive360.dashboard.workers.RemoteSyncWorker_AssistedFactory 
          // Remote sync workers take both the upload and download managers along with the remote
          // and local sources, the user repo and the monitor.
          return (T) new RemoteSyncWorker_AssistedFactory() {
            @Override
            public RemoteSyncWorker create(Context context, WorkerParameters parameters) {
              return new RemoteSyncWorker(context, parameters, singletonCImpl.provideRemoteDataSourceProvider.get(), singletonCImpl.provideLocalDataSourceProvider.get(), singletonCImpl.provideUserRepoProvider.get(), singletonCImpl.networkMonitorProvider.get(), singletonCImpl.provideFileUploadManagerProvider.get(), singletonCImpl.provideFileDownloadManagerProvider.get());
            }
          };

          case 26: // com.evlanix.idrive360.upload.worker.UploadWorker_AssistedFactory 
          // Upload workers take seven singletons, one more than remote sync workers: the upload
          // data source.
          return (T) new UploadWorker_AssistedFactory() {
            @Override
            public UploadWorker create(Context context, WorkerParameters parameters) {
              return new UploadWorker(context, parameters, singletonCImpl.provideRemoteDataSourceProvider.get(), singletonCImpl.provideLocalDataSourceProvider.get(), singletonCImpl.provideUploadDataSourceProvider.get(), singletonCImpl.provideUserRepoProvider.get(), singletonCImpl.networkMonitorProvider.get(), singletonCImpl.provideFileUploadManagerProvider.get(), singletonCImpl.provideFileDownloadManagerProvider.get());
            }
          };

          case 27: // com.evlanix.idrive360.upload.auto_backup.schedule.AutoBackupOnScheduleHelper 
          // Same three inputs as case 1, but its result is cached in a separate field, so the
          // schedule and charge helpers are distinct objects.
          return (T) AppModule_ProvideAutoBackupOnScheduleHelperFactory.provideAutoBackupOnScheduleHelper(singletonCImpl.appModule, singletonCImpl.provideLocalDataSourceProvider.get(), singletonCImpl.provideFileUploadManagerProvider.get(), singletonCImpl.provideUserRepoProvider.get());

          case 28: // com.evlanix.idrive360.common.contracts.IDataRepository 
          return (T) AppModule_ProvideRepositoryFactory.provideRepository(singletonCImpl.appModule, singletonCImpl.provideRemoteDataSourceProvider.get(), singletonCImpl.provideLocalDataSourceProvider.get());

          // Reached only if a provider was created with an id missing above; the AssertionError
          // carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Sits between the root and each activity component; it holds one lifecycle object and is the
  // parent of both activity and view model components.
  public static final class ActivityRetainedCImpl extends IDrive360App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Wires the lifecycle provider during construction; no lifecycle object exists until the
      // first getActivityRetainedLifecycle() call.
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes the lifecycle a single instance per retained component, so every caller
      // of getActivityRetainedLifecycle() on this component sees the same object.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component built from here shares this retained component and hence its
      // lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Same switching scheme as the root's, with a single id 0.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle takes no dependencies, so it is built with no other provider involved.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component: fills fields on NewMediaFetcher from the root's singletons.
  public static final class ServiceCImpl extends IDrive360App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * Only the root reference is stored; the service parameter is the seed that
     * ServiceCBuilder.build() insisted on.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectNewMediaFetcher(NewMediaFetcher fetcher) {
      injectNewMediaFetcher2(fetcher);
    }

    @CanIgnoreReturnValue
    private NewMediaFetcher injectNewMediaFetcher2(NewMediaFetcher instance) {
      NewMediaFetcher_MembersInjector.injectUploadDataSource(instance, singletonCImpl.provideUploadDataSourceProvider.get());
      NewMediaFetcher_MembersInjector.injectFileUploadManager(instance, singletonCImpl.provideFileUploadManagerProvider.get());
      NewMediaFetcher_MembersInjector.injectNetworkMonitor(instance, singletonCImpl.networkMonitorProvider.get());
      NewMediaFetcher_MembersInjector.injectUserRepo(instance, singletonCImpl.provideUserRepoProvider.get());
      return instance;
    }
  }

  // View model component: holds 26 uncached providers, one per view model class, and exposes them
  // as a map keyed by class name.
  public static final class ViewModelCImpl extends IDrive360App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of these providers caches, so every get() constructs and injects a fresh view model;
     * keeping one alive is up to whoever holds it.
     */
    private Provider<AccessFilesViewModel> accessFilesViewModelProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<AutoBackupSettingsViewModel> autoBackupSettingsViewModelProvider;

    private Provider<BackupAllViewModel> backupAllViewModelProvider;

    private Provider<BaseViewModel> baseViewModelProvider;

    private Provider<CalendarEventDetailsViewModel> calendarEventDetailsViewModelProvider;

    private Provider<CalendarViewModel> calendarViewModelProvider;

    private Provider<CallLogsViewModel> callLogsViewModelProvider;

    private Provider<ContactDetailsViewModel> contactDetailsViewModelProvider;

    private Provider<ContactsViewModel> contactsViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<DownloadsViewModel> downloadsViewModelProvider;

    private Provider<FilesViewModel> filesViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MediaDetailViewModel> mediaDetailViewModelProvider;

    private Provider<MediaViewModel> mediaViewModelProvider;

    private Provider<SMSViewModel> sMSViewModelProvider;

    private Provider<ScheduleBackupTimeSelectionViewModel> scheduleBackupTimeSelectionViewModelProvider;

    private Provider<SearchFilesViewModel> searchFilesViewModelProvider;

    private Provider<SelectCloudUploadFolderViewModel> selectCloudUploadFolderViewModelProvider;

    private Provider<SelectVersionViewModel> selectVersionViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<TextEditorViewModel> textEditorViewModelProvider;

    private Provider<UploadDetailsViewModel> uploadDetailsViewModelProvider;

    private Provider<ValidateEncryptionKeyViewModel> validateEncryptionKeyViewModelProvider;

    /**
     * Stores both parents before initialize(), because the recipes read singletons through
     * singletonCImpl.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Assigns plain SwitchingProviders with no caching wrapper; the ids run 0 to 25 in field order
     * here, unlike the root's ids.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.accessFilesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.autoBackupSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.backupAllViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.baseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.calendarEventDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.calendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.callLogsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.contactDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.contactsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.downloadsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.filesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.mediaDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.mediaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.sMSViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.scheduleBackupTimeSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.searchFilesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.selectCloudUploadFolderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.selectVersionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.textEditorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.uploadDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.validateEncryptionKeyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // 26 entries, one per provider; build() throws IllegalArgumentException on a repeated key,
      // and a view model whose class name is missing here cannot be created through this
      // component.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(26).put("com.evlanix.idrive360.restore.viewmodel.AccessFilesViewModel", ((Provider) accessFilesViewModelProvider)).put("com.evlanix.idrive360.login.AuthViewModel", ((Provider) authViewModelProvider)).put("com.evlanix.idrive360.dashboard.viewmodel.AutoBackupSettingsViewModel", ((Provider) autoBackupSettingsViewModelProvider)).put("com.evlanix.idrive360.dashboard.viewmodel.BackupAllViewModel", ((Provider) backupAllViewModelProvider)).put("com.evlanix.idrive360.base.base_ui.BaseViewModel", ((Provider) baseViewModelProvider)).put("com.evlanix.idrive360.restore.viewmodel.CalendarEventDetailsViewModel", ((Provider) calendarEventDetailsViewModelProvider)).put("com.evlanix.idrive360.restore.viewmodel.CalendarViewModel", ((Provider) calendarViewModelProvider)).put("com.evlanix.idrive360.restore.viewmodel.CallLogsViewModel", ((Provider) callLogsViewModelProvider)).put("com.evlanix.idrive360.restore.viewmodel.ContactDetailsViewModel", ((Provider) contactDetailsViewModelProvider)).put("com.evlanix.idrive360.restore.viewmodel.ContactsViewModel", ((Provider) contactsViewModelProvider)).put("com.evlanix.idrive360.dashboard.viewmodel.DashboardViewModel", ((Provider) dashboardViewModelProvider)).put("com.evlanix.idrive360.restore.viewmodel.DownloadsViewModel", ((Provider) downloadsViewModelProvider)).put("com.evlanix.idrive360.dashboard.viewmodel.FilesViewModel", ((Provider) filesViewModelProvider)).put("com.evlanix.idrive360.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.evlanix.idrive360.dashboard.viewmodel.MainViewModel", ((Provider) mainViewModelProvider)).put("com.evlanix.idrive360.restore.viewmodel.MediaDetailViewModel", ((Provider) mediaDetailViewModelProvider)).put("com.evlanix.idrive360.dashboard.viewmodel.MediaViewModel", ((Provider) mediaViewModelProvider)).put("com.evlanix.idrive360.restore.viewmodel.SMSViewModel", ((Provider) sMSViewModelProvider)).put("com.evlanix.idrive360.dashboard.viewmodel.ScheduleBackupTimeSelectionViewModel", ((Provider) scheduleBackupTimeSelectionViewModelProvider)).put("com.evlanix.idrive360.restore.viewmodel.SearchFilesViewModel", ((Provider) searchFilesViewModelProvider)).put("com.evlanix.idrive360.restore.viewmodel.SelectCloudUploadFolderViewModel", ((Provider) selectCloudUploadFolderViewModelProvider)).put("com.evlanix.idrive360.restore.viewmodel.SelectVersionViewModel", ((Provider) selectVersionViewModelProvider)).put("com.evlanix.idrive360.dashboard.viewmodel.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.evlanix.idrive360.editor.viewmodel.TextEditorViewModel", ((Provider) textEditorViewModelProvider)).put("com.evlanix.idrive360.dashboard.viewmodel.UploadDetailsViewModel", ((Provider) uploadDetailsViewModelProvider)).put("com.evlanix.idrive360.login.encryption.ValidateEncryptionKeyViewModel", ((Provider) validateEncryptionKeyViewModelProvider)).build();
    }

    /**
     * Runs after the constructor returns, so these five fields are unset while
     * AccessFilesViewModel's constructor runs; four of them (user repo, local and remote sources,
     * download manager) are also constructor arguments and are the same cached instances.
     */
    @CanIgnoreReturnValue
    private AccessFilesViewModel injectAccessFilesViewModel(AccessFilesViewModel instance) {
      BaseViewModel_MembersInjector.injectUserRepoI(instance, singletonCImpl.provideUserRepoProvider.get());
      BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, singletonCImpl.provideLocalDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, singletonCImpl.provideRemoteDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, singletonCImpl.provideFileUploadManagerProvider.get());
      BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, singletonCImpl.provideFileDownloadManagerProvider.get());
      return instance;
    }

    /**
     * Auth gets only the user repo and monitor in its constructor, so the remote source and both
     * file managers reach it solely through these fields.
     */
    @CanIgnoreReturnValue
    private AuthViewModel injectAuthViewModel(AuthViewModel instance) {
      BaseViewModel_MembersInjector.injectUserRepoI(instance, singletonCImpl.provideUserRepoProvider.get());
      BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, singletonCImpl.provideLocalDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, singletonCImpl.provideRemoteDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, singletonCImpl.provideFileUploadManagerProvider.get());
      BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, singletonCImpl.provideFileDownloadManagerProvider.get());
      return instance;
    }

    /**
     * The constructor already has the application, local source and user repo, so only the remote
     * source and the two managers are new to this instance here.
     */
    @CanIgnoreReturnValue
    private AutoBackupSettingsViewModel injectAutoBackupSettingsViewModel(AutoBackupSettingsViewModel instance) {
      BaseViewModel_MembersInjector.injectUserRepoI(instance, singletonCImpl.provideUserRepoProvider.get());
      BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, singletonCImpl.provideLocalDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, singletonCImpl.provideRemoteDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, singletonCImpl.provideFileUploadManagerProvider.get());
      BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, singletonCImpl.provideFileDownloadManagerProvider.get());
      return instance;
    }

    /**
     * The constructor also takes the upload manager and user repo; the field copies point at those
     * same cached objects.
     */
    @CanIgnoreReturnValue
    private BackupAllViewModel injectBackupAllViewModel(BackupAllViewModel instance) {
      BaseViewModel_MembersInjector.injectUserRepoI(instance, singletonCImpl.provideUserRepoProvider.get());
      BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, singletonCImpl.provideLocalDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, singletonCImpl.provideRemoteDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, singletonCImpl.provideFileUploadManagerProvider.get());
      BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, singletonCImpl.provideFileDownloadManagerProvider.get());
      return instance;
    }

    /**
     * Also applied to the plain BaseViewModel built at case 4, so a bare base instance carries the
     * same five fields as any subclass.
     */
    @CanIgnoreReturnValue
    private BaseViewModel injectBaseViewModel(BaseViewModel instance) {
      BaseViewModel_MembersInjector.injectUserRepoI(instance, singletonCImpl.provideUserRepoProvider.get());
      BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, singletonCImpl.provideLocalDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, singletonCImpl.provideRemoteDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, singletonCImpl.provideFileUploadManagerProvider.get());
      BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, singletonCImpl.provideFileDownloadManagerProvider.get());
      return instance;
    }

    /**
     * Its constructor has only the local source and monitor; the other four dependencies arrive
     * through these fields.
     */
    @CanIgnoreReturnValue
    private CalendarEventDetailsViewModel injectCalendarEventDetailsViewModel(CalendarEventDetailsViewModel instance) {
      BaseViewModel_MembersInjector.injectUserRepoI(instance, singletonCImpl.provideUserRepoProvider.get());
      BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, singletonCImpl.provideLocalDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, singletonCImpl.provideRemoteDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, singletonCImpl.provideFileUploadManagerProvider.get());
      BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, singletonCImpl.provideFileDownloadManagerProvider.get());
      return instance;
    }

    /**
     * Calendar also gets the repository in its constructor; the repository is not among these five
     * fields, so it exists there only as a constructor argument.
     */
    @CanIgnoreReturnValue
    private CalendarViewModel injectCalendarViewModel(CalendarViewModel instance) {
      BaseViewModel_MembersInjector.injectUserRepoI(instance, singletonCImpl.provideUserRepoProvider.get());
      BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, singletonCImpl.provideLocalDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, singletonCImpl.provideRemoteDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, singletonCImpl.provideFileUploadManagerProvider.get());
      BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, singletonCImpl.provideFileDownloadManagerProvider.get());
      return instance;
    }

    /**
     * Call logs: the local data source comes only through these fields, not through the
     * constructor.
     */
    @CanIgnoreReturnValue
    private CallLogsViewModel injectCallLogsViewModel(CallLogsViewModel instance) {
      BaseViewModel_MembersInjector.injectUserRepoI(instance, singletonCImpl.provideUserRepoProvider.get());
      BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, singletonCImpl.provideLocalDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, singletonCImpl.provideRemoteDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, singletonCImpl.provideFileUploadManagerProvider.get());
      BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, singletonCImpl.provideFileDownloadManagerProvider.get());
      return instance;
    }

    /**
     * Contact details: user repo, remote source and upload manager come only through these fields.
     */
    @CanIgnoreReturnValue
    private ContactDetailsViewModel injectContactDetailsViewModel(ContactDetailsViewModel instance) {
      BaseViewModel_MembersInjector.injectUserRepoI(instance, singletonCImpl.provideUserRepoProvider.get());
      BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, singletonCImpl.provideLocalDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, singletonCImpl.provideRemoteDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, singletonCImpl.provideFileUploadManagerProvider.get());
      BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, singletonCImpl.provideFileDownloadManagerProvider.get());
      return instance;
    }

    /**
     * Contacts: remote source and upload manager come only through fields.
     */
    @CanIgnoreReturnValue
    private ContactsViewModel injectContactsViewModel(ContactsViewModel instance) {
      BaseViewModel_MembersInjector.injectUserRepoI(instance, singletonCImpl.provideUserRepoProvider.get());
      BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, singletonCImpl.provideLocalDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, singletonCImpl.provideRemoteDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, singletonCImpl.provideFileUploadManagerProvider.get());
      BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, singletonCImpl.provideFileDownloadManagerProvider.get());
      return instance;
    }

    /**
     * Dashboard gets the upload data source in its constructor but the upload manager only here.
     */
    @CanIgnoreReturnValue
    private DashboardViewModel injectDashboardViewModel(DashboardViewModel instance) {
      BaseViewModel_MembersInjector.injectUserRepoI(instance, singletonCImpl.provideUserRepoProvider.get());
      BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, singletonCImpl.provideLocalDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, singletonCImpl.provideRemoteDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, singletonCImpl.provideFileUploadManagerProvider.get());
      BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, singletonCImpl.provideFileDownloadManagerProvider.get());
      return instance;
    }

    /**
     * Downloads: every base field except the download manager is new to this instance here.
     */
    @CanIgnoreReturnValue
    private DownloadsViewModel injectDownloadsViewModel(DownloadsViewModel instance) {
      BaseViewModel_MembersInjector.injectUserRepoI(instance, singletonCImpl.provideUserRepoProvider.get());
      BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, singletonCImpl.provideLocalDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, singletonCImpl.provideRemoteDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, singletonCImpl.provideFileUploadManagerProvider.get());
      BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, singletonCImpl.provideFileDownloadManagerProvider.get());
      return instance;
    }

    /**
     * Files: apart from the monitor its constructor has only the local source, so the other four
     * arrive here.
     */
    @CanIgnoreReturnValue
    private FilesViewModel injectFilesViewModel(FilesViewModel instance) {
      BaseViewModel_MembersInjector.injectUserRepoI(instance, singletonCImpl.provideUserRepoProvider.get());
      BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, singletonCImpl.provideLocalDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, singletonCImpl.provideRemoteDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, singletonCImpl.provideFileUploadManagerProvider.get());
      BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, singletonCImpl.provideFileDownloadManagerProvider.get());
      return instance;
    }

    /**
     * Login: the remote source is both a constructor argument and a field, the same cached
     * instance either way.
     */
    @CanIgnoreReturnValue
    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
      BaseViewModel_MembersInjector.injectUserRepoI(instance, singletonCImpl.provideUserRepoProvider.get());
      BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, singletonCImpl.provideLocalDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, singletonCImpl.provideRemoteDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, singletonCImpl.provideFileUploadManagerProvider.get());
      BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, singletonCImpl.provideFileDownloadManagerProvider.get());
      return instance;
    }

    /**
     * Main already takes all five base dependencies in its constructor, so these calls only repeat
     * references it holds; they still run, since member injection happens unconditionally after
     * construction.
     */
    @CanIgnoreReturnValue
    private MainViewModel injectMainViewModel(MainViewModel instance) {
      BaseViewModel_MembersInjector.injectUserRepoI(instance, singletonCImpl.provideUserRepoProvider.get());
      BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, singletonCImpl.provideLocalDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, singletonCImpl.provideRemoteDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, singletonCImpl.provideFileUploadManagerProvider.get());
      BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, singletonCImpl.provideFileDownloadManagerProvider.get());
      return instance;
    }

    /**
     * Media detail: only the upload manager is new to it here.
     */
    @CanIgnoreReturnValue
    private MediaDetailViewModel injectMediaDetailViewModel(MediaDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectUserRepoI(instance, singletonCImpl.provideUserRepoProvider.get());
      BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, singletonCImpl.provideLocalDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, singletonCImpl.provideRemoteDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, singletonCImpl.provideFileUploadManagerProvider.get());
      BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, singletonCImpl.provideFileDownloadManagerProvider.get());
      return instance;
    }

    /**
     * Media: like Files, only the local source and monitor come through the constructor.
     */
    @CanIgnoreReturnValue
    private MediaViewModel injectMediaViewModel(MediaViewModel instance) {
      BaseViewModel_MembersInjector.injectUserRepoI(instance, singletonCImpl.provideUserRepoProvider.get());
      BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, singletonCImpl.provideLocalDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, singletonCImpl.provideRemoteDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, singletonCImpl.provideFileUploadManagerProvider.get());
      BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, singletonCImpl.provideFileDownloadManagerProvider.get());
      return instance;
    }

    /**
     * SMS: remote source and upload manager arrive only through fields.
     */
    @CanIgnoreReturnValue
    private SMSViewModel injectSMSViewModel(SMSViewModel instance) {
      BaseViewModel_MembersInjector.injectUserRepoI(instance, singletonCImpl.provideUserRepoProvider.get());
      BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, singletonCImpl.provideLocalDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, singletonCImpl.provideRemoteDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, singletonCImpl.provideFileUploadManagerProvider.get());
      BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, singletonCImpl.provideFileDownloadManagerProvider.get());
      return instance;
    }

    /**
     * Schedule time selection: the user repo is the only base dependency in its constructor.
     */
    @CanIgnoreReturnValue
    private ScheduleBackupTimeSelectionViewModel injectScheduleBackupTimeSelectionViewModel(ScheduleBackupTimeSelectionViewModel instance) {
      BaseViewModel_MembersInjector.injectUserRepoI(instance, singletonCImpl.provideUserRepoProvider.get());
      BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, singletonCImpl.provideLocalDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, singletonCImpl.provideRemoteDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, singletonCImpl.provideFileUploadManagerProvider.get());
      BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, singletonCImpl.provideFileDownloadManagerProvider.get());
      return instance;
    }

    /**
     * Search: the constructor covers the remote source and user repo; the local source and both
     * managers arrive here.
     */
    @CanIgnoreReturnValue
    private SearchFilesViewModel injectSearchFilesViewModel(SearchFilesViewModel instance) {
      BaseViewModel_MembersInjector.injectUserRepoI(instance, singletonCImpl.provideUserRepoProvider.get());
      BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, singletonCImpl.provideLocalDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, singletonCImpl.provideRemoteDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, singletonCImpl.provideFileUploadManagerProvider.get());
      BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, singletonCImpl.provideFileDownloadManagerProvider.get());
      return instance;
    }

    /**
     * Select cloud folder: only the download manager is new through these fields.
     */
    @CanIgnoreReturnValue
    private SelectCloudUploadFolderViewModel injectSelectCloudUploadFolderViewModel(SelectCloudUploadFolderViewModel instance) {
      BaseViewModel_MembersInjector.injectUserRepoI(instance, singletonCImpl.provideUserRepoProvider.get());
      BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, singletonCImpl.provideLocalDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, singletonCImpl.provideRemoteDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, singletonCImpl.provideFileUploadManagerProvider.get());
      BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, singletonCImpl.provideFileDownloadManagerProvider.get());
      return instance;
    }

    /**
     * Select version: only the remote source is in its constructor; four base dependencies come
     * here.
     */
    @CanIgnoreReturnValue
    private SelectVersionViewModel injectSelectVersionViewModel(SelectVersionViewModel instance) {
      BaseViewModel_MembersInjector.injectUserRepoI(instance, singletonCImpl.provideUserRepoProvider.get());
      BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, singletonCImpl.provideLocalDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, singletonCImpl.provideRemoteDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, singletonCImpl.provideFileUploadManagerProvider.get());
      BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, singletonCImpl.provideFileDownloadManagerProvider.get());
      return instance;
    }

    /**
     * Settings: of the five base dependencies only the user repo is in its constructor.
     */
    @CanIgnoreReturnValue
    private SettingsViewModel injectSettingsViewModel(SettingsViewModel instance) {
      BaseViewModel_MembersInjector.injectUserRepoI(instance, singletonCImpl.provideUserRepoProvider.get());
      BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, singletonCImpl.provideLocalDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, singletonCImpl.provideRemoteDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, singletonCImpl.provideFileUploadManagerProvider.get());
      BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, singletonCImpl.provideFileDownloadManagerProvider.get());
      return instance;
    }

    /**
     * Text editor: the download manager and remote source come only from these fields.
     */
    @CanIgnoreReturnValue
    private TextEditorViewModel injectTextEditorViewModel(TextEditorViewModel instance) {
      BaseViewModel_MembersInjector.injectUserRepoI(instance, singletonCImpl.provideUserRepoProvider.get());
      BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, singletonCImpl.provideLocalDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, singletonCImpl.provideRemoteDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, singletonCImpl.provideFileUploadManagerProvider.get());
      BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, singletonCImpl.provideFileDownloadManagerProvider.get());
      return instance;
    }

    /**
     * Upload details: all five base dependencies are new to it here, since its constructor holds
     * only the upload store and monitor.
     */
    @CanIgnoreReturnValue
    private UploadDetailsViewModel injectUploadDetailsViewModel(UploadDetailsViewModel instance) {
      BaseViewModel_MembersInjector.injectUserRepoI(instance, singletonCImpl.provideUserRepoProvider.get());
      BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, singletonCImpl.provideLocalDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, singletonCImpl.provideRemoteDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, singletonCImpl.provideFileUploadManagerProvider.get());
      BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, singletonCImpl.provideFileDownloadManagerProvider.get());
      return instance;
    }

    /**
     * Validate key: like Select version, only the remote source comes through the constructor.
     */
    @CanIgnoreReturnValue
    private ValidateEncryptionKeyViewModel injectValidateEncryptionKeyViewModel(ValidateEncryptionKeyViewModel instance) {
      BaseViewModel_MembersInjector.injectUserRepoI(instance, singletonCImpl.provideUserRepoProvider.get());
      BaseViewModel_MembersInjector.injectLocalDataSourceI(instance, singletonCImpl.provideLocalDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectRemoteDataSourceI(instance, singletonCImpl.provideRemoteDataSourceProvider.get());
      BaseViewModel_MembersInjector.injectFileUploadManagerI(instance, singletonCImpl.provideFileUploadManagerProvider.get());
      BaseViewModel_MembersInjector.injectFileDownloadManagerI(instance, singletonCImpl.provideFileDownloadManagerProvider.get());
      return instance;
    }

    /**
     * Each branch calls the view model's factory with its constructor inputs, then passes the new
     * object through the matching inject method before returning it.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every branch passes the shared NetworkMonitor to the constructor; all other inputs come
        // from the root's cached providers, so view models never get private copies of a data
        // source.
        switch (id) {
          case 0: // com.evlanix.idrive360.restore.viewmodel.AccessFilesViewModel 
          // Seven inputs, including the repository (28) and download data source (17); on a cold
          // graph the first call may also build the repository's remote and local sources.
          return (T) viewModelCImpl.injectAccessFilesViewModel(AccessFilesViewModel_Factory.newInstance(singletonCImpl.provideUserRepoProvider.get(), singletonCImpl.provideRemoteDataSourceProvider.get(), singletonCImpl.provideLocalDataSourceProvider.get(), singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideDownloadDataSourceProvider.get(), singletonCImpl.provideFileDownloadManagerProvider.get(), singletonCImpl.networkMonitorProvider.get()));

          case 1: // com.evlanix.idrive360.login.AuthViewModel 
          // Smallest set on the login side: user repo and monitor only.
          return (T) viewModelCImpl.injectAuthViewModel(AuthViewModel_Factory.newInstance(singletonCImpl.provideUserRepoProvider.get(), singletonCImpl.networkMonitorProvider.get()));

          case 2: // com.evlanix.idrive360.dashboard.viewmodel.AutoBackupSettingsViewModel 
          // Gets the IDrive360App from root case 10, the same object UserRepo was built from.
          return (T) viewModelCImpl.injectAutoBackupSettingsViewModel(AutoBackupSettingsViewModel_Factory.newInstance(singletonCImpl.provideApplicationProvider.get(), singletonCImpl.provideLocalDataSourceProvider.get(), singletonCImpl.provideUserRepoProvider.get(), singletonCImpl.networkMonitorProvider.get()));

          case 3: // com.evlanix.idrive360.dashboard.viewmodel.BackupAllViewModel 
          // Takes both the upload data source and the upload manager, plus the application.
          return (T) viewModelCImpl.injectBackupAllViewModel(BackupAllViewModel_Factory.newInstance(singletonCImpl.provideLocalDataSourceProvider.get(), singletonCImpl.provideUploadDataSourceProvider.get(), singletonCImpl.provideFileUploadManagerProvider.get(), singletonCImpl.provideUserRepoProvider.get(), singletonCImpl.provideApplicationProvider.get(), singletonCImpl.networkMonitorProvider.get()));

          case 4: // com.evlanix.idrive360.base.base_ui.BaseViewModel 
          // Needs only the monitor in its constructor; the rest arrives through
          // injectBaseViewModel.
          return (T) viewModelCImpl.injectBaseViewModel(BaseViewModel_Factory.newInstance(singletonCImpl.networkMonitorProvider.get()));

          case 5: // com.evlanix.idrive360.restore.viewmodel.CalendarEventDetailsViewModel 
          return (T) viewModelCImpl.injectCalendarEventDetailsViewModel(CalendarEventDetailsViewModel_Factory.newInstance(singletonCImpl.provideLocalDataSourceProvider.get(), singletonCImpl.networkMonitorProvider.get()));

          case 6: // com.evlanix.idrive360.restore.viewmodel.CalendarViewModel 
          return (T) viewModelCImpl.injectCalendarViewModel(CalendarViewModel_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideUserRepoProvider.get(), singletonCImpl.provideLocalDataSourceProvider.get(), singletonCImpl.provideFileDownloadManagerProvider.get(), singletonCImpl.networkMonitorProvider.get()));

          case 7: // com.evlanix.idrive360.restore.viewmodel.CallLogsViewModel 
          return (T) viewModelCImpl.injectCallLogsViewModel(CallLogsViewModel_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideUserRepoProvider.get(), singletonCImpl.provideFileDownloadManagerProvider.get(), singletonCImpl.networkMonitorProvider.get()));

          case 8: // com.evlanix.idrive360.restore.viewmodel.ContactDetailsViewModel 
          return (T) viewModelCImpl.injectContactDetailsViewModel(ContactDetailsViewModel_Factory.newInstance(singletonCImpl.provideLocalDataSourceProvider.get(), singletonCImpl.provideFileDownloadManagerProvider.get(), singletonCImpl.networkMonitorProvider.get(), singletonCImpl.provideDownloadDataSourceProvider.get()));

          case 9: // com.evlanix.idrive360.restore.viewmodel.ContactsViewModel 
          return (T) viewModelCImpl.injectContactsViewModel(ContactsViewModel_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideLocalDataSourceProvider.get(), singletonCImpl.provideUserRepoProvider.get(), singletonCImpl.provideFileDownloadManagerProvider.get(), singletonCImpl.networkMonitorProvider.get()));

          case 10: // com.evlanix.idrive360.dashboard.viewmodel.DashboardViewModel 
          // Reads the repository and upload data source; the repository's first use builds it from
          // the remote and local sources.
          return (T) viewModelCImpl.injectDashboardViewModel(DashboardViewModel_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideUploadDataSourceProvider.get(), singletonCImpl.provideUserRepoProvider.get(), singletonCImpl.networkMonitorProvider.get()));

          case 11: // com.evlanix.idrive360.restore.viewmodel.DownloadsViewModel 
          return (T) viewModelCImpl.injectDownloadsViewModel(DownloadsViewModel_Factory.newInstance(singletonCImpl.provideDownloadDataSourceProvider.get(), singletonCImpl.provideFileDownloadManagerProvider.get(), singletonCImpl.networkMonitorProvider.get()));

          case 12: // com.evlanix.idrive360.dashboard.viewmodel.FilesViewModel 
          return (T) viewModelCImpl.injectFilesViewModel(FilesViewModel_Factory.newInstance(singletonCImpl.provideLocalDataSourceProvider.get(), singletonCImpl.networkMonitorProvider.get()));

          case 13: // com.evlanix.idrive360.login.LoginViewModel 
          return (T) viewModelCImpl.injectLoginViewModel(LoginViewModel_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideRemoteDataSourceProvider.get(), singletonCImpl.networkMonitorProvider.get()));

          case 14: // com.evlanix.idrive360.dashboard.viewmodel.MainViewModel 
          // Seven inputs, tied with AccessFilesViewModel for the most here, and the only recipe
          // that passes both file managers plus the application.
          return (T) viewModelCImpl.injectMainViewModel(MainViewModel_Factory.newInstance(singletonCImpl.provideApplicationProvider.get(), singletonCImpl.provideUserRepoProvider.get(), singletonCImpl.provideLocalDataSourceProvider.get(), singletonCImpl.provideRemoteDataSourceProvider.get(), singletonCImpl.provideFileDownloadManagerProvider.get(), singletonCImpl.provideFileUploadManagerProvider.get(), singletonCImpl.networkMonitorProvider.get()));

          case 15: // com.evlanix.idrive360.restore.viewmodel.MediaDetailViewModel 
          return (T) viewModelCImpl.injectMediaDetailViewModel(MediaDetailViewModel_Factory.newInstance(singletonCImpl.provideRemoteDataSourceProvider.get(), singletonCImpl.provideUserRepoProvider.get(), singletonCImpl.provideLocalDataSourceProvider.get(), singletonCImpl.provideFileDownloadManagerProvider.get(), singletonCImpl.networkMonitorProvider.get()));

          case 16: // com.evlanix.idrive360.dashboard.viewmodel.MediaViewModel 
          return (T) viewModelCImpl.injectMediaViewModel(MediaViewModel_Factory.newInstance(singletonCImpl.provideLocalDataSourceProvider.get(), singletonCImpl.networkMonitorProvider.get()));

          case 17: // com.evlanix.idrive360.restore.viewmodel.SMSViewModel 
          return (T) viewModelCImpl.injectSMSViewModel(SMSViewModel_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideLocalDataSourceProvider.get(), singletonCImpl.provideFileDownloadManagerProvider.get(), singletonCImpl.provideUserRepoProvider.get(), singletonCImpl.networkMonitorProvider.get()));

          case 18: // com.evlanix.idrive360.dashboard.viewmodel.ScheduleBackupTimeSelectionViewModel 
          return (T) viewModelCImpl.injectScheduleBackupTimeSelectionViewModel(ScheduleBackupTimeSelectionViewModel_Factory.newInstance(singletonCImpl.provideUserRepoProvider.get(), singletonCImpl.networkMonitorProvider.get()));

          case 19: // com.evlanix.idrive360.restore.viewmodel.SearchFilesViewModel 
          return (T) viewModelCImpl.injectSearchFilesViewModel(SearchFilesViewModel_Factory.newInstance(singletonCImpl.provideRemoteDataSourceProvider.get(), singletonCImpl.provideUserRepoProvider.get(), singletonCImpl.networkMonitorProvider.get()));

          case 20: // com.evlanix.idrive360.restore.viewmodel.SelectCloudUploadFolderViewModel 
          // Six inputs, among them the repository and the upload manager.
          return (T) viewModelCImpl.injectSelectCloudUploadFolderViewModel(SelectCloudUploadFolderViewModel_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideFileUploadManagerProvider.get(), singletonCImpl.provideRemoteDataSourceProvider.get(), singletonCImpl.networkMonitorProvider.get(), singletonCImpl.provideLocalDataSourceProvider.get(), singletonCImpl.provideUserRepoProvider.get()));

          case 21: // com.evlanix.idrive360.restore.viewmodel.SelectVersionViewModel 
          return (T) viewModelCImpl.injectSelectVersionViewModel(SelectVersionViewModel_Factory.newInstance(singletonCImpl.provideRemoteDataSourceProvider.get(), singletonCImpl.networkMonitorProvider.get()));

          case 22: // com.evlanix.idrive360.dashboard.viewmodel.SettingsViewModel 
          return (T) viewModelCImpl.injectSettingsViewModel(SettingsViewModel_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.networkMonitorProvider.get(), singletonCImpl.provideUserRepoProvider.get(), singletonCImpl.provideUploadDataSourceProvider.get()));

          case 23: // com.evlanix.idrive360.editor.viewmodel.TextEditorViewModel 
          return (T) viewModelCImpl.injectTextEditorViewModel(TextEditorViewModel_Factory.newInstance(singletonCImpl.provideFileUploadManagerProvider.get(), singletonCImpl.provideLocalDataSourceProvider.get(), singletonCImpl.networkMonitorProvider.get(), singletonCImpl.provideUserRepoProvider.get()));

          case 24: // com.evlanix.idrive360.dashboard.viewmodel.UploadDetailsViewModel 
          return (T) viewModelCImpl.injectUploadDetailsViewModel(UploadDetailsViewModel_Factory.newInstance(singletonCImpl.provideUploadDataSourceProvider.get(), singletonCImpl.networkMonitorProvider.get()));

          case 25: // com.evlanix.idrive360.login.encryption.ValidateEncryptionKeyViewModel 
          return (T) viewModelCImpl.injectValidateEncryptionKeyViewModel(ValidateEncryptionKeyViewModel_Factory.newInstance(singletonCImpl.provideRemoteDataSourceProvider.get(), singletonCImpl.networkMonitorProvider.get()));

          // An id outside 0 to 25 means a provider was created with a bad id; the AssertionError
          // reports it.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Activity component: sets the user repo on the two activities and supplies the view model
  // factory pieces that its fragments reuse.
  public static final class ActivityCImpl extends IDrive360App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Stores the two parents; fragment and view builders made later receive them along with this
     * component.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectLoginActivity(LoginActivity activity) {
      injectLoginActivity2(activity);
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
      injectMainActivity2(activity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds the internal factory from the Application, the view model key set and a fresh
      // ViewModelCBuilder; a new key set and builder are made on every call, nothing is cached.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // 26 keys, one per view model in the map; ImmutableSet.of drops a repeated key silently
      // rather than failing, unlike the map builder.
      return ImmutableSet.<String>of(AccessFilesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AutoBackupSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BackupAllViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BaseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CalendarEventDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CalendarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CallLogsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DownloadsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FilesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MediaDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MediaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SMSViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScheduleBackupTimeSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchFilesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectCloudUploadFolderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectVersionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TextEditorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UploadDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ValidateEncryptionKeyViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      LoginActivity_MembersInjector.injectUserRepo(instance, singletonCImpl.provideUserRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectUserRepo(instance, singletonCImpl.provideUserRepoProvider.get());
      return instance;
    }
  }

  // Fragment component: most inject methods are empty because those fragments take nothing here;
  // nine fill fields, mostly just the user repo.
  public static final class FragmentCImpl extends IDrive360App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Stores the three ancestors so the view-with-fragment builder and the factory delegation can
     * reach them.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * No injected fields for this fragment, so the call returns at once; the same holds for every
     * other empty inject method below.
     */
    @Override
    public void injectAccessFilesFragment(AccessFilesFragment fragment) {
    }

    @Override
    public void injectCallLogsListFragment(CallLogsListFragment fragment) {
    }

    @Override
    public void injectContactDetailsFragment(ContactDetailsFragment fragment) {
    }

    @Override
    public void injectContactListFragment(ContactListFragment fragment) {
    }

    @Override
    public void injectDownloadsFragment(DownloadsFragment fragment) {
    }

    @Override
    public void injectSMSThreadDetailsFragment(SMSThreadDetailsFragment fragment) {
    }

    @Override
    public void injectAccessAndRestore(AccessAndRestore restore) {
      injectAccessAndRestore2(restore);
    }

    @Override
    public void injectExportDialogFragment(ExportDialogFragment fragment) {
    }

    @Override
    public void injectChooseFolderNameDialogFragment(ChooseFolderNameDialogFragment fragment) {
    }

    @Override
    public void injectRestoreConfirmationDialogFragment(RestoreConfirmationDialogFragment fragment) {
    }

    @Override
    public void injectAutoBackupSettingsFragment(AutoBackupSettingsFragment fragment) {
    }

    @Override
    public void injectScheduleBackupTimeSelectionDialog(ScheduleBackupTimeSelectionDialog dialog) {
    }

    @Override
    public void injectBackupAllFragment(BackupAllFragment fragment) {
      injectBackupAllFragment2(fragment);
    }

    @Override
    public void injectEncValidationFragment(EncValidationFragment fragment) {
    }

    @Override
    public void injectChooseEncryptionFragment(ChooseEncryptionFragment fragment) {
    }

    @Override
    public void injectSetPrivateEncryptionFragment(SetPrivateEncryptionFragment fragment) {
    }

    @Override
    public void injectDashboardFragment(DashboardFragment fragment) {
    }

    @Override
    public void injectAutoCameraUploadConfirmIncludeVideoDialog(
        AutoCameraUploadConfirmIncludeVideoDialog dialog) {
    }

    @Override
    public void injectAutoCameraUploadInfoDialog(AutoCameraUploadInfoDialog dialog) {
    }

    @Override
    public void injectFilesFragment(FilesFragment fragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment fragment) {
    }

    @Override
    public void injectMediaDetailFragment(MediaDetailFragment fragment) {
      injectMediaDetailFragment2(fragment);
    }

    @Override
    public void injectCalendarEventDetailsFragment(CalendarEventDetailsFragment fragment) {
    }

    @Override
    public void injectCalendarEventsListFragment(CalendarEventsListFragment fragment) {
    }

    @Override
    public void injectMediaFragment(MediaFragment fragment) {
    }

    @Override
    public void injectSmsListFragment(SmsListFragment fragment) {
      injectSmsListFragment2(fragment);
    }

    @Override
    public void injectPasscodeFragment(PasscodeFragment fragment) {
      injectPasscodeFragment2(fragment);
    }

    @Override
    public void injectPasscodePreferenceFragment(PasscodePreferenceFragment fragment) {
      injectPasscodePreferenceFragment2(fragment);
    }

    @Override
    public void injectPrivacyPolicyFragment(PrivacyPolicyFragment fragment) {
      injectPrivacyPolicyFragment2(fragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment fragment) {
      injectSettingsFragment2(fragment);
    }

    @Override
    public void injectHelpFragment(HelpFragment fragment) {
    }

    @Override
    public void injectWebViewFragment(WebViewFragment fragment) {
    }

    @Override
    public void injectReportProblem(ReportProblem problem) {
      injectReportProblem2(problem);
    }

    @Override
    public void injectConfirmationDialog(ConfirmationDialog dialog) {
    }

    @Override
    public void injectSearchFilesFragment(SearchFilesFragment fragment) {
    }

    @Override
    public void injectSelectCloudUploadFolderFragment(SelectCloudUploadFolderFragment fragment) {
    }

    @Override
    public void injectSelectVersionDialogFragment(SelectVersionDialogFragment fragment) {
    }

    @Override
    public void injectTextEditorFragment(TextEditorFragment fragment) {
    }

    @Override
    public void injectUploadDetailsFragment(UploadDetailsFragment fragment) {
    }

    @Override
    public void injectRestoreFolderConfirmationDialogFragment(
        RestoreFolderConfirmationDialogFragment fragment) {
    }

    @Override
    public void injectRestoreCancelConfirmDialogFragment(RestoreCancelConfirmDialogFragment fragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @CanIgnoreReturnValue
    private AccessAndRestore injectAccessAndRestore2(AccessAndRestore instance) {
      AccessAndRestore_MembersInjector.injectRemoteDataSource(instance, singletonCImpl.provideRemoteDataSourceProvider.get());
      AccessAndRestore_MembersInjector.injectUserRepo(instance, singletonCImpl.provideUserRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BackupAllFragment injectBackupAllFragment2(BackupAllFragment instance) {
      BackupAllFragment_MembersInjector.injectUserRepo(instance, singletonCImpl.provideUserRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MediaDetailFragment injectMediaDetailFragment2(MediaDetailFragment instance) {
      MediaDetailFragment_MembersInjector.injectUserRepo(instance, singletonCImpl.provideUserRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SmsListFragment injectSmsListFragment2(SmsListFragment instance) {
      SmsListFragment_MembersInjector.injectUserRepo(instance, singletonCImpl.provideUserRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PasscodeFragment injectPasscodeFragment2(PasscodeFragment instance) {
      PasscodeFragment_MembersInjector.injectUserRepo(instance, singletonCImpl.provideUserRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PasscodePreferenceFragment injectPasscodePreferenceFragment2(
        PasscodePreferenceFragment instance) {
      PasscodePreferenceFragment_MembersInjector.injectUserRepo(instance, singletonCImpl.provideUserRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PrivacyPolicyFragment injectPrivacyPolicyFragment2(PrivacyPolicyFragment instance) {
      PrivacyPolicyFragment_MembersInjector.injectUserRepo(instance, singletonCImpl.provideUserRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectUserRepo(instance, singletonCImpl.provideUserRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReportProblem injectReportProblem2(ReportProblem instance) {
      ReportProblem_MembersInjector.injectUserRepo(instance, singletonCImpl.provideUserRepoProvider.get());
      return instance;
    }
  }

  // Component for a view inside a fragment; it holds its four ancestors and has no inject methods
  // or bindings of its own.
  public static final class ViewWithFragmentCImpl extends IDrive360App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Component for a view attached straight to an activity; it holds three ancestors and defines
  // nothing beyond its constructor.
  public static final class ViewCImpl extends IDrive360App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }
}
