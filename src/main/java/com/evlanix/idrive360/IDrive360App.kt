package com.evlanix.idrive360

import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.ThemeHelper
import com.evlanix.idrive360.common.utility.acquireWakeLocks
import com.evlanix.idrive360.common.utility.cleanUpResources
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.download.contracts.IDownloadDataSource
import com.evlanix.idrive360.upload.auto_backup.charge.AutoBackupOnChargeHelper
import com.evlanix.idrive360.upload.auto_backup.schedule.AutoBackupOnScheduleHelper
import com.evlanix.idrive360.upload.contracts.IUploadDataSource
import com.evlanix.idrive360.upload.utils.scheduleNewMediaObserver
import com.evlanix.idrive360.upload.utils.triggerLocalSyncWorker
import dagger.hilt.android.HiltAndroidApp
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

private const val TAG = "IDrive360App"

@HiltAndroidApp
class IDrive360App : Hilt_IDrive360App(), Configuration.Provider, DefaultLifecycleObserver {
    @Inject
    lateinit var userRepo: UserRepo

    companion object {
        /**
         * This flag is written only by the process lifecycle callbacks below. It stays false until
         * the first onResume.
         */
        var isAppInForeground: Boolean = false
        /**
         * This is set in onCreate, so reading it before the Application is created throws an
         * UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context
    }

    private fun handleUncaughtException(thread: Thread, e: Throwable) {
        AppLogger.log(applicationContext, "$TAG: handleUncaughtException() called with: thread = $thread, e = ${e.stackTraceToString()}")
    }

    @Inject
    lateinit var uploadDataSource: IUploadDataSource

    @Inject
    lateinit var downloadDataSource: IDownloadDataSource

    @Inject
    lateinit var localDataSource: ILocalDataSource

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    private suspend fun registerScheduleBackupReceivers() {
        AutoBackupOnChargeHelper.scheduleChargeBackupIfOpted()
        AutoBackupOnScheduleHelper.scheduleBackupIfOpted()
    }

    private fun scheduleNewMediaFetcher() {
        // Schedule the new media observer
        scheduleNewMediaObserver()

        // Trigger initial sync
        triggerLocalSyncWorker(applicationContext, false)
    }

    /**
     * Override the onCreate method of the Application class.
     * This method is called when the application is starting.
     * It can be used to initialize any application-wide data or state.
     * All the initialization should be quick and efficient to maximize compatibility and avoid performance pitfalls.
     */
    override fun onCreate() {
        // super.onCreate() runs first so Hilt injects the lateinit fields before anything below
        // reads userRepo, networkMonitor or the data sources.
        super<Hilt_IDrive360App>.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)  // Register app-wide lifecycle
        appContext = applicationContext
        // This wraps any default handler: the stack trace is logged first, then the previous
        // handler runs.
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            handleUncaughtException(thread, e)
            previousHandler?.uncaughtException(thread, e)
        }

        // The preference read suspends, so it runs off the main thread, and onCreate does not wait
        // for it. The theme may therefore be applied after the first screens are created.
        CoroutineScope(Dispatchers.IO).launch {
            val theme = userRepo.themePref.first()
            // applyTheme has to run on the main thread, so only that call switches dispatchers.
            withContext(Dispatchers.Main) {
                ThemeHelper.applyTheme(theme)
            }

            // Keep the device awake while uploads or restores are pending
            if (CommonData.hasDataToUpload()) acquireWakeLocks()
            else if (CommonData.hasDataToRestore()) acquireWakeLocks()
            // Scheduled and on-charge backups are registered after the theme and wake lock steps
            // inside the same coroutine.
            registerScheduleBackupReceivers()
        }

        // Check for Media file changes
        scheduleNewMediaFetcher()

        // Initialize network monitor callback
        networkMonitor.startNetworkCallback()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isAppInForeground = true // Fire when app enters foreground

    }

    /**
     * onStop from ProcessLifecycleOwner fires when the whole app goes to the background, not when
     * a single activity stops.
     */
    override fun onStop(owner: LifecycleOwner) {
        isAppInForeground = false // Fire when app enters background
        cleanUpResources()
        super.onStop(owner)
    }

    override fun onTerminate() {
        super.onTerminate()
    }

    /**
     * Provides the WorkManager configuration.
     * This method is used to customize the WorkManager configuration.
     * Sets the worker factory to the Hilt worker factory.
     *
     * @return The Configuration instance with the specified settings.
     */
    override val workManagerConfiguration: Configuration
        get() =
            Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .setExecutor(Executors.newFixedThreadPool(5))
                // Keeps WorkManager's job ids clear of the app's own jobs (1 and 5082).
                .setJobSchedulerJobIdRange(10000, Int.MAX_VALUE)
                .build()
}
