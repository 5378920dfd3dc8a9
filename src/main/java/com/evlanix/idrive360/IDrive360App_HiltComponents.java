/*
 * Declares the Dagger component tree that Hilt uses to inject the application and its Android
 * classes, from an application-wide singleton root down to per-view children. Each child has a
 * nested Builder, and a small module on the parent turns that Builder into a Hilt builder type, so
 * the parent can create the child on demand. The chain runs SingletonC to ActivityRetainedC and
 * ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and
 * FragmentC to ViewWithFragmentC. Hilt's component managers walk that chain through the
 * entry-point interfaces each component implements, fetching the next builder from the component
 * above. Each component's scope annotation fixes how long its scoped bindings live.
 */
package com.evlanix.idrive360;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.evlanix.idrive360.base.base_ui.BaseViewModel_HiltModules;
import com.evlanix.idrive360.common.receiver.BootCompleteReceiver_GeneratedInjector;
import com.evlanix.idrive360.dashboard.MainActivity_GeneratedInjector;
import com.evlanix.idrive360.dashboard.dialogs.AutoCameraUploadConfirmIncludeVideoDialog_GeneratedInjector;
import com.evlanix.idrive360.dashboard.dialogs.AutoCameraUploadInfoDialog_GeneratedInjector;
import com.evlanix.idrive360.dashboard.fragments.BackupAllFragment_GeneratedInjector;
import com.evlanix.idrive360.dashboard.fragments.DashboardFragment_GeneratedInjector;
import com.evlanix.idrive360.dashboard.fragments.FilesFragment_GeneratedInjector;
import com.evlanix.idrive360.dashboard.fragments.MediaFragment_GeneratedInjector;
import com.evlanix.idrive360.dashboard.fragments.UploadDetailsFragment_GeneratedInjector;
import com.evlanix.idrive360.dashboard.jobs.NewMediaFetcher_GeneratedInjector;
import com.evlanix.idrive360.dashboard.receivers.CameraCapturedMediaReceiverForMarshmallowAndBelow_GeneratedInjector;
import com.evlanix.idrive360.dashboard.viewmodel.AutoBackupSettingsViewModel_HiltModules;
import com.evlanix.idrive360.dashboard.viewmodel.BackupAllViewModel_HiltModules;
import com.evlanix.idrive360.dashboard.viewmodel.DashboardViewModel_HiltModules;
import com.evlanix.idrive360.dashboard.viewmodel.FilesViewModel_HiltModules;
import com.evlanix.idrive360.dashboard.viewmodel.MainViewModel_HiltModules;
import com.evlanix.idrive360.dashboard.viewmodel.MediaViewModel_HiltModules;
import com.evlanix.idrive360.dashboard.viewmodel.ScheduleBackupTimeSelectionViewModel_HiltModules;
import com.evlanix.idrive360.dashboard.viewmodel.SettingsViewModel_HiltModules;
import com.evlanix.idrive360.dashboard.viewmodel.UploadDetailsViewModel_HiltModules;
import com.evlanix.idrive360.dashboard.workers.LocalSyncWorker_HiltModule;
import com.evlanix.idrive360.dashboard.workers.LocationWorker_HiltModule;
import com.evlanix.idrive360.dashboard.workers.RemoteSyncWorker_HiltModule;
import com.evlanix.idrive360.details.dialogs.RestoreCancelConfirmDialogFragment_GeneratedInjector;
import com.evlanix.idrive360.details.dialogs.RestoreFolderConfirmationDialogFragment_GeneratedInjector;
import com.evlanix.idrive360.details.fragment.MediaDetailFragment_GeneratedInjector;
import com.evlanix.idrive360.di.AppModule;
import com.evlanix.idrive360.download.worker.DownloadWorker_HiltModule;
import com.evlanix.idrive360.editor.fragment.TextEditorFragment_GeneratedInjector;
import com.evlanix.idrive360.editor.viewmodel.TextEditorViewModel_HiltModules;
import com.evlanix.idrive360.login.AuthViewModel_HiltModules;
import com.evlanix.idrive360.login.LoginActivity_GeneratedInjector;
import com.evlanix.idrive360.login.LoginFragment_GeneratedInjector;
import com.evlanix.idrive360.login.LoginViewModel_HiltModules;
import com.evlanix.idrive360.login.encryption.ChooseEncryptionFragment_GeneratedInjector;
import com.evlanix.idrive360.login.encryption.EncValidationFragment_GeneratedInjector;
import com.evlanix.idrive360.login.encryption.SetPrivateEncryptionFragment_GeneratedInjector;
import com.evlanix.idrive360.login.encryption.ValidateEncryptionKeyViewModel_HiltModules;
import com.evlanix.idrive360.restore.AccessAndRestore_GeneratedInjector;
import com.evlanix.idrive360.restore.dialogs.ChooseFolderNameDialogFragment_GeneratedInjector;
import com.evlanix.idrive360.restore.dialogs.ExportDialogFragment_GeneratedInjector;
import com.evlanix.idrive360.restore.dialogs.RestoreConfirmationDialogFragment_GeneratedInjector;
import com.evlanix.idrive360.restore.dialogs.SelectVersionDialogFragment_GeneratedInjector;
import com.evlanix.idrive360.restore.fragments.AccessFilesFragment_GeneratedInjector;
import com.evlanix.idrive360.restore.fragments.CalendarEventDetailsFragment_GeneratedInjector;
import com.evlanix.idrive360.restore.fragments.CalendarEventsListFragment_GeneratedInjector;
import com.evlanix.idrive360.restore.fragments.CallLogsListFragment_GeneratedInjector;
import com.evlanix.idrive360.restore.fragments.ContactDetailsFragment_GeneratedInjector;
import com.evlanix.idrive360.restore.fragments.ContactListFragment_GeneratedInjector;
import com.evlanix.idrive360.restore.fragments.DownloadsFragment_GeneratedInjector;
import com.evlanix.idrive360.restore.fragments.SMSThreadDetailsFragment_GeneratedInjector;
import com.evlanix.idrive360.restore.fragments.SearchFilesFragment_GeneratedInjector;
import com.evlanix.idrive360.restore.fragments.SelectCloudUploadFolderFragment_GeneratedInjector;
import com.evlanix.idrive360.restore.fragments.SmsListFragment_GeneratedInjector;
import com.evlanix.idrive360.restore.viewmodel.AccessFilesViewModel_HiltModules;
import com.evlanix.idrive360.restore.viewmodel.CalendarEventDetailsViewModel_HiltModules;
import com.evlanix.idrive360.restore.viewmodel.CalendarViewModel_HiltModules;
import com.evlanix.idrive360.restore.viewmodel.CallLogsViewModel_HiltModules;
import com.evlanix.idrive360.restore.viewmodel.ContactDetailsViewModel_HiltModules;
import com.evlanix.idrive360.restore.viewmodel.ContactsViewModel_HiltModules;
import com.evlanix.idrive360.restore.viewmodel.DownloadsViewModel_HiltModules;
import com.evlanix.idrive360.restore.viewmodel.MediaDetailViewModel_HiltModules;
import com.evlanix.idrive360.restore.viewmodel.SMSViewModel_HiltModules;
import com.evlanix.idrive360.restore.viewmodel.SearchFilesViewModel_HiltModules;
import com.evlanix.idrive360.restore.viewmodel.SelectCloudUploadFolderViewModel_HiltModules;
import com.evlanix.idrive360.restore.viewmodel.SelectVersionViewModel_HiltModules;
import com.evlanix.idrive360.settings.dialogs.ConfirmationDialog_GeneratedInjector;
import com.evlanix.idrive360.settings.dialogs.ScheduleBackupTimeSelectionDialog_GeneratedInjector;
import com.evlanix.idrive360.settings.fragments.AutoBackupSettingsFragment_GeneratedInjector;
import com.evlanix.idrive360.settings.fragments.HelpFragment_GeneratedInjector;
import com.evlanix.idrive360.settings.fragments.PasscodeFragment_GeneratedInjector;
import com.evlanix.idrive360.settings.fragments.PasscodePreferenceFragment_GeneratedInjector;
import com.evlanix.idrive360.settings.fragments.PrivacyPolicyFragment_GeneratedInjector;
import com.evlanix.idrive360.settings.fragments.ReportProblem_GeneratedInjector;
import com.evlanix.idrive360.settings.fragments.SettingsFragment_GeneratedInjector;
import com.evlanix.idrive360.settings.fragments.WebViewFragment_GeneratedInjector;
import com.evlanix.idrive360.upload.auto_backup.charge.receiver.BatteryChangeBroadcastReceiverForMarshmallowAndBelow_GeneratedInjector;
import com.evlanix.idrive360.upload.auto_backup.charge.worker.ChargeBackupWorker_HiltModule;
import com.evlanix.idrive360.upload.auto_backup.schedule.receiver.ScheduleBackupReceiver_GeneratedInjector;
import com.evlanix.idrive360.upload.worker.NetworkMonitorWorker_HiltModule;
import com.evlanix.idrive360.upload.worker.UploadWorker_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

public final class IDrive360App_HiltComponents {
  /**
   * The outer class only groups the nested modules and components, so a private constructor blocks
   * any instance of it.
   */
  private IDrive360App_HiltComponents() {
  }

  /**
   * Listing ViewWithFragmentC as a subcomponent makes its Builder a binding in whichever component
   * installs this module. Here that is FragmentC. DisableInstallInCheck is needed because the
   * module has no InstallIn annotation and is named directly in a component's modules list
   * instead.
   */
  @Module(
      subcomponents = IDrive360App_HiltComponents.ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes the concrete builder under Hilt's generic ViewWithFragmentComponentBuilder type.
     * FragmentC's ViewWithFragmentComponentBuilderEntryPoint returns that type, so a view tied to
     * a fragment can build its component without knowing this class.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(IDrive360App_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Makes FragmentC's Builder injectable in ActivityC, the one component that lists this module,
   * so fragment components are always children of an activity component.
   */
  @Module(
      subcomponents = IDrive360App_HiltComponents.FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Binds the concrete fragment builder to FragmentComponentBuilder, the type ActivityC exposes
     * through FragmentComponentBuilderEntryPoint for fragments hosted by that activity.
     */
    @Binds
    FragmentComponentBuilder bind(IDrive360App_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Makes ViewC's Builder available inside ActivityC, so plain views get a component whose parent
   * is the activity component rather than a fragment component.
   */
  @Module(
      subcomponents = IDrive360App_HiltComponents.ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Lets ViewComponentManager ask ActivityC for a ViewComponentBuilder without depending on the
     * concrete ViewC type.
     */
    @Binds
    ViewComponentBuilder bind(IDrive360App_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each view model component is a child of the retained
   * component and can use its bindings, including the view-model keys listed there.
   */
  @Module(
      subcomponents = IDrive360App_HiltComponents.ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Publishes the concrete view-model builder as ViewModelComponentBuilder, the type Hilt's
     * view-model factory uses when it creates a ViewModelC for a single view model.
     */
    @Binds
    ViewModelComponentBuilder bind(IDrive360App_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, making every activity component a child of the retained
   * component for that activity.
   */
  @Module(
      subcomponents = IDrive360App_HiltComponents.ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC's ActivityComponentBuilderEntryPoint returns this interface type, so the
     * activity manager can build an ActivityC from it.
     */
    @Binds
    ActivityComponentBuilder bind(IDrive360App_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, the root, so retained components are children of the application
   * component and see all its singletons.
   */
  @Module(
      subcomponents = IDrive360App_HiltComponents.ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Lets the retained-component manager build an ActivityRetainedC through the singleton
     * component's ActivityRetainedComponentBuilderEntryPoint.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        IDrive360App_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so service components hang directly off the application component,
   * with no activity above them.
   */
  @Module(
      subcomponents = IDrive360App_HiltComponents.ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * The singleton component exposes this type through ServiceComponentBuilderEntryPoint, which
     * service injection code calls to create a ServiceC.
     */
    @Binds
    ServiceComponentBuilder bind(IDrive360App_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Leaf component for views created inside a fragment; its parent is FragmentC. It reuses
   * ViewScoped like ViewC, which Dagger accepts because neither component is an ancestor of the
   * other, so the scope never repeats along one chain.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger implements this Builder, and ViewWithFragmentCBuilderModule binds it to the Hilt
     * type. Without the Builder the parent module would have nothing to bind.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-lifetime component, a child of ActivityC. Each GeneratedInjector interface it
   * implements adds an inject method for one fragment or dialog class, so a fragment can be
   * injected only if its injector is on this list. DefaultViewModelFactories.FragmentEntryPoint
   * supplies the fragment's default view-model factory, and ViewWithFragmentCBuilderModule adds
   * the builder for views inside fragments.
   */
  @Subcomponent(
      modules = IDrive360App_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements AccessAndRestore_GeneratedInjector,
      AccessFilesFragment_GeneratedInjector, AutoBackupSettingsFragment_GeneratedInjector,
      AutoCameraUploadConfirmIncludeVideoDialog_GeneratedInjector,
      AutoCameraUploadInfoDialog_GeneratedInjector, BackupAllFragment_GeneratedInjector,
      CalendarEventDetailsFragment_GeneratedInjector, CalendarEventsListFragment_GeneratedInjector,
      CallLogsListFragment_GeneratedInjector, ChooseEncryptionFragment_GeneratedInjector,
      ChooseFolderNameDialogFragment_GeneratedInjector, ConfirmationDialog_GeneratedInjector,
      ContactDetailsFragment_GeneratedInjector, ContactListFragment_GeneratedInjector,
      DashboardFragment_GeneratedInjector, DownloadsFragment_GeneratedInjector,
      EncValidationFragment_GeneratedInjector, ExportDialogFragment_GeneratedInjector,
      FilesFragment_GeneratedInjector, HelpFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector, MediaDetailFragment_GeneratedInjector,
      MediaFragment_GeneratedInjector, PasscodeFragment_GeneratedInjector,
      PasscodePreferenceFragment_GeneratedInjector, PrivacyPolicyFragment_GeneratedInjector,
      ReportProblem_GeneratedInjector, RestoreCancelConfirmDialogFragment_GeneratedInjector,
      RestoreConfirmationDialogFragment_GeneratedInjector,
      RestoreFolderConfirmationDialogFragment_GeneratedInjector,
      ScheduleBackupTimeSelectionDialog_GeneratedInjector,
      SelectCloudUploadFolderFragment_GeneratedInjector, SelectVersionDialogFragment_GeneratedInjector,
      SetPrivateEncryptionFragment_GeneratedInjector, SettingsFragment_GeneratedInjector,
      SearchFilesFragment_GeneratedInjector, SmsListFragment_GeneratedInjector,
      SMSThreadDetailsFragment_GeneratedInjector, TextEditorFragment_GeneratedInjector,
      UploadDetailsFragment_GeneratedInjector, WebViewFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // The concrete builder behind FragmentComponentBuilder. Hilt sets the fragment instance
    // through the inherited builder methods before build.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached straight to an activity; no injectors are listed, so it offers
   * only the bindings it inherits from ActivityC and above.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Dagger implements this Builder, and ViewCBuilderModule exposes it as a ViewComponentBuilder.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One ViewModelC exists per view model instance. Each BindsModule adds that view model's
   * provider to the map that ViewModelFactoriesEntryPoint hands to HiltViewModelFactory. Every
   * BindsModule here pairs with a KeyModule in ActivityRetainedC, and the two lists must stay
   * matched; otherwise the factory would find a key with no provider, or a provider it never
   * chooses. HiltWrapper_HiltViewModelFactory_ViewModelModule adds the framework bindings
   * available to view models.
   */
  @Subcomponent(
      modules = {
          AccessFilesViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          AutoBackupSettingsViewModel_HiltModules.BindsModule.class,
          BackupAllViewModel_HiltModules.BindsModule.class,
          BaseViewModel_HiltModules.BindsModule.class,
          CalendarEventDetailsViewModel_HiltModules.BindsModule.class,
          CalendarViewModel_HiltModules.BindsModule.class,
          CallLogsViewModel_HiltModules.BindsModule.class,
          ContactDetailsViewModel_HiltModules.BindsModule.class,
          ContactsViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          DownloadsViewModel_HiltModules.BindsModule.class,
          FilesViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MediaDetailViewModel_HiltModules.BindsModule.class,
          MediaViewModel_HiltModules.BindsModule.class,
          SearchFilesViewModel_HiltModules.BindsModule.class,
          SelectCloudUploadFolderViewModel_HiltModules.BindsModule.class,
          ScheduleBackupTimeSelectionViewModel_HiltModules.BindsModule.class,
          SelectVersionViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SMSViewModel_HiltModules.BindsModule.class,
          TextEditorViewModel_HiltModules.BindsModule.class,
          UploadDetailsViewModel_HiltModules.BindsModule.class,
          ValidateEncryptionKeyViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Builder the view-model factory fills with the SavedStateHandle and ViewModelLifecycle
    // inherited from ViewModelComponentBuilder before calling build for each new view model.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-lifetime component with ActivityRetainedC as parent. The two builder modules make
   * FragmentC and ViewC its children, and HiltWrapper_ActivityModule exposes activity-level
   * bindings. The entry points let Hilt's managers pull fragment and view builders from it and
   * obtain view-model factories for the activity. Only the two activities whose injectors appear
   * here can be injected.
   */
  @Subcomponent(
      modules = {
          IDrive360App_HiltComponents.FragmentCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          IDrive360App_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // The ActivityComponentBuilder that ActivityRetainedC returns. The activity instance must be
    // set on it before build, or its inject methods have no activity to work from.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Lives for one activity across configuration changes and is the parent of ActivityC and
   * ViewModelC. Each KeyModule adds that view model's key to the set HiltViewModelFactory checks
   * when deciding whether to use Hilt for a class, and each key must match a BindsModule in
   * ViewModelC. The lifecycle module and ActivityRetainedLifecycleEntryPoint supply the retained
   * lifecycle object that Hilt signals when the retained component is cleared.
   */
  @Subcomponent(
      modules = {
          AccessFilesViewModel_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          AutoBackupSettingsViewModel_HiltModules.KeyModule.class,
          BackupAllViewModel_HiltModules.KeyModule.class,
          BaseViewModel_HiltModules.KeyModule.class,
          CalendarEventDetailsViewModel_HiltModules.KeyModule.class,
          CalendarViewModel_HiltModules.KeyModule.class,
          CallLogsViewModel_HiltModules.KeyModule.class,
          ContactDetailsViewModel_HiltModules.KeyModule.class,
          ContactsViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          DownloadsViewModel_HiltModules.KeyModule.class,
          FilesViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          IDrive360App_HiltComponents.ActivityCBuilderModule.class,
          IDrive360App_HiltComponents.ViewModelCBuilderModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MediaDetailViewModel_HiltModules.KeyModule.class,
          MediaViewModel_HiltModules.KeyModule.class,
          SearchFilesViewModel_HiltModules.KeyModule.class,
          SelectCloudUploadFolderViewModel_HiltModules.KeyModule.class,
          ScheduleBackupTimeSelectionViewModel_HiltModules.KeyModule.class,
          SelectVersionViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SMSViewModel_HiltModules.KeyModule.class,
          TextEditorViewModel_HiltModules.KeyModule.class,
          UploadDetailsViewModel_HiltModules.KeyModule.class,
          ValidateEncryptionKeyViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Builder that the singleton component returns through
    // ActivityRetainedComponentBuilderEntryPoint. The retained-component manager builds one per
    // activity and keeps it across recreation.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-lifetime child of SingletonC. It implements only NewMediaFetcher's injector, so that
   * is the single class injected here, and each ServiceScoped binding gives one instance per
   * service component.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      NewMediaFetcher_GeneratedInjector, GeneratedComponent {
    /**
     * The concrete ServiceComponentBuilder. Hilt passes the service instance through the inherited
     * builder before build.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root component with Singleton scope, so each Singleton binding is created once for the whole
   * process. AppModule and ApplicationContextModule feed app-wide bindings, and the builder
   * modules make ActivityRetainedC and ServiceC its children. The worker modules add entries to
   * the worker-factory map that HiltWrapper_WorkerFactoryModule reads when WorkManager creates a
   * worker. The application and the four broadcast receivers are injected straight from this
   * component, so they see only singleton-level bindings and no activity or fragment objects.
   */
  @Component(
      modules = {
          IDrive360App_HiltComponents.ActivityRetainedCBuilderModule.class,
          IDrive360App_HiltComponents.ServiceCBuilderModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          ChargeBackupWorker_HiltModule.class,
          CleanUpWorker_HiltModule.class,
          DownloadWorker_HiltModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          LocalSyncWorker_HiltModule.class,
          LocationWorker_HiltModule.class,
          NetworkMonitorWorker_HiltModule.class,
          RemoteSyncWorker_HiltModule.class,
          UploadWorker_HiltModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements IDrive360App_GeneratedInjector,
      BootCompleteReceiver_GeneratedInjector,
      CameraCapturedMediaReceiverForMarshmallowAndBelow_GeneratedInjector,
      BatteryChangeBroadcastReceiverForMarshmallowAndBelow_GeneratedInjector,
      ScheduleBackupReceiver_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }
}
