package com.evlanix.idrive360.upload

import android.app.AlarmManager
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.evlanix.common.enums.Category
import com.evlanix.common.enums.Category.*
import com.evlanix.idrive360.BuildConfig
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.base.data.models.LoginRequest
import com.evlanix.idrive360.base.data.models.UploadItem
import com.evlanix.idrive360.common.IDrive360Database
import com.evlanix.idrive360.common.datasource.local.LocalDataSource
import com.evlanix.idrive360.common.datasource.remote.RemoteDataSource
import com.evlanix.idrive360.common.datasource.remote.retrofit.ApiService
import com.evlanix.idrive360.common.datasource.remote.retrofit.MultipleConverterFactory
import com.evlanix.idrive360.common.datasource.remote.retrofit.SecureApiService
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.NetworkStatus
import com.evlanix.idrive360.common.utility.extensions.setUploadCancelled
import com.evlanix.idrive360.common.utility.prefs.UserRepoImpl
import com.evlanix.idrive360.dashboard.enums.UploadType
import com.evlanix.idrive360.download.datasource.DownloadDataSource
import com.evlanix.idrive360.download.contracts.DownloadProgressHandler
import com.evlanix.idrive360.download.worker.FileDownloadManager
import com.evlanix.idrive360.settings.model.AutoBackupPreferences
import com.evlanix.idrive360.settings.model.ScheduleBackupOptions
import com.evlanix.idrive360.upload.auto_backup.CommonAutoBackupHelper
import com.evlanix.idrive360.upload.auto_backup.schedule.AutoBackupOnScheduleHelper
import com.evlanix.idrive360.upload.datasource.UploadDataSource
import com.evlanix.idrive360.upload.enums.UploadStatus
import com.evlanix.idrive360.upload.enums.UploadStatus.*
import com.evlanix.idrive360.upload.utils.FileUploadManager
import com.evlanix.idrive360.upload.utils.onNetworkChanged
import com.evlanix.idrive360.upload.worker.UploadWorker
import com.google.common.util.concurrent.Futures
import java.time.Duration
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetwork
import retrofit2.Retrofit
import stubs.StubServer

/** The backup engine's rules on the app's own classes: the queue, the schedule and the category exports. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackupEngineTest {
    /** A call log of the test's own, for the call-logs export. */
    class CallLogProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("_id", "type", "name", "number", "date", "duration")).apply {
                addRow(arrayOf("1", "1", "Ann", "5550100", "1700000000000", "60"))
                addRow(arrayOf("2", "5", null, "5550111", "1700000600000", "0"))
            }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** One app for all tests: FileUploadManager's companion keeps the first app's queue and WorkManager. */
    companion object {
        private val ctx: Application by lazy { RuntimeEnvironment.getApplication() }
        private val db by lazy { Room.inMemoryDatabaseBuilder(ctx, IDrive360Database::class.java).allowMainThreadQueries().build() }
        private val app: IDrive360App by lazy {
            IDrive360App().apply {
                ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
                    .apply { isAccessible = true }.invoke(this, ctx)
                userRepo = UserRepoImpl(ctx)
                uploadDataSource = UploadDataSource(db.uploadDao())
                localDataSource = LocalDataSource(db.mediaDao(), db.uploadDao())
                networkMonitor = NetworkMonitor(ctx)
                downloadDataSource = DownloadDataSource(db.downloadDao())
                IDrive360App.appContext = this
                WorkManager.initialize(ctx, Configuration.Builder().setExecutor { it.run() }.build())
            }
        }
        private var server: StubServer? = null
        private val remote by lazy {
            // the stand-in, trusted before the client is built
            server = StubServer(createTempDir()).apply {
                val trust = createTempFile()
                startHttps443(trust)
                System.setProperty("javax.net.ssl.trustStore", trust.path)
            }
            val retrofit = Retrofit.Builder().baseUrl(BuildConfig.BASE_URL).client(OkHttpClient())
                .addConverterFactory(MultipleConverterFactory()).build()
            RemoteDataSource(retrofit.create(ApiService::class.java), retrofit.create(SecureApiService::class.java), app.userRepo)
        }
        @AfterClass @JvmStatic
        fun stopServer() { server?.close() }

        private val manager by lazy {
            FileUploadManager(app.uploadDataSource, app.networkMonitor, app.userRepo, remote, app.localDataSource)
        }
    }

    private val queue get() = app.uploadDataSource

    @Before
    fun setUp() { app.userRepo }

    /** Runs the engine off the main thread, which keeps its looper turning for the engine's main-thread steps. */
    private fun engine(block: suspend () -> Unit) {
        val run = CoroutineScope(Dispatchers.IO).async { block() }
        while (!run.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        runBlocking { run.await() }
    }
    private fun item(c: Category, uri: String, s: UploadStatus) = UploadItem(c, uri, uri, uri, uploadStatus = s)
    private suspend fun statuses() = queue.getAllItemsToUpload().associate { it.uri to it.uploadStatus }

    @Test
    fun networkLossPausesTheQueueItsReturnResumesItAndACancelledCategoryStops() = engine {
        // no network for WorkManager: scheduled uploads wait
        shadowOf(ctx.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        app.userRepo.useCellularData(false)
        queue.clearUploadItems()
        queue.saveItemsToUpload(listOf(item(PHOTOS, "p1", IN_PROGRESS), item(PHOTOS, "p2", ENQUEUE),
            item(VIDEOS, "v1", RETRY), item(CONTACTS, "c", COMPLETED)))

        onNetworkChanged(false, NetworkStatus.NETWORK_NONE, false)
        assertEquals(mapOf("p1" to PAUSED, "p2" to PAUSED, "v1" to PAUSED, "c" to COMPLETED), statuses())
        // cellular without the user's leave keeps it paused
        onNetworkChanged(false, NetworkStatus.NETWORK_CELLULAR, true)
        assertEquals(3, queue.totalCountForStatus(PAUSED))
        onNetworkChanged(false, NetworkStatus.NETWORK_WIFI, true)
        assertEquals(mapOf("p1" to READY, "p2" to READY, "v1" to READY, "c" to COMPLETED), statuses())
        val works = WorkManager.getInstance(app)
        fun waiting(c: Category) = works.getWorkInfosByTag(c.name).get().count { it.state == WorkInfo.State.ENQUEUED }
        assertEquals(2 to 1, waiting(PHOTOS) to waiting(VIDEOS))

        manager.cancelUpload(PHOTOS)
        assertEquals(mapOf("v1" to READY, "c" to COMPLETED), statuses())
        assertEquals(0 to 1, waiting(PHOTOS) to waiting(VIDEOS))
        // queued again while cancelled: not scheduled
        PHOTOS.setUploadCancelled(true)
        queue.saveItemToUpload(item(PHOTOS, "p3", ENQUEUE))
        FileUploadManager.initMaxWorks()
        assertEquals(ENQUEUE, statuses()["p3"])
        PHOTOS.setUploadCancelled(false)
    }

    @Test
    fun scheduleArmsTheNextChosenDayAndADailyRunADayLaterIsNotSkipped() = engine {
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        AutoBackupOnScheduleHelper.scheduleAutoBackup(true, ScheduleBackupOptions(sortedSetOf(tomorrow[Calendar.DAY_OF_WEEK]), 10, 30))
        tomorrow.apply { set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 30); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        val alarms = shadowOf(ctx.getSystemService(AlarmManager::class.java))
        assertEquals(tomorrow.timeInMillis, alarms.peekNextScheduledAlarm()!!.triggerAtTime)

        val repo = app.userRepo
        repo.saveLastTriggeredBackupTime(System.currentTimeMillis() - 60 * 60_000)
        assertEquals(23 * 60L, CommonAutoBackupHelper.getMinutesDelay(repo))

        repo.saveAutoBackupPreferences(AutoBackupPreferences(mutableSetOf(CALL_LOGS), mutableMapOf()))
        queue.clearUploadItems()
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0) }.timeInMillis
        suspend fun runAfter(last: Long): Int {
            repo.saveLastTriggeredBackupTime(last)
            CommonAutoBackupHelper.applyCategorySettingsAndStartUpload(app.localDataSource, manager, repo, UploadType.SCHEDULE_UPLOAD)
            return queue.totalCount()
        }
        assertEquals(0, runAfter(today))
        assertEquals(1, runAfter(today - 60_000))
    }

    @Test
    fun secondCallLogsBackupWithNothingChangedIsSkipped() = engine {
        remote.run {
            server!!.addAccount("abc_123", "").configure("DEFAULT", "")
            app.userRepo.saveLoginResponse(remote.login(LoginRequest("abc_123", "dev1", "Pixel", "android")).body()!!.desc)
            app.userRepo.useCellularData(true)
            Settings.Secure.putString(ctx.contentResolver, Settings.Secure.ANDROID_ID, "dev1")
            ContextCompat.getExternalCacheDirs(ctx).forEach { ShadowEnvironment.setExternalStorageState(it, Environment.MEDIA_MOUNTED) }
            Robolectric.setupContentProvider(CallLogProvider::class.java, "call_log")
            app.networkMonitor.startNetworkCallback()
            shadowOf(ctx.getSystemService(ConnectivityManager::class.java)).networkCallbacks
                .forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
            val downloads = app.downloadDataSource
                .let { FileDownloadManager(it, remote, app.networkMonitor, DownloadProgressHandler(it)) }
            val updated = ProgressUpdater { _, _, _ -> Futures.immediateVoidFuture() }
            val foreground = ForegroundUpdater { _, _, _ -> Futures.immediateVoidFuture() }
            suspend fun backUp(): Int {
                queue.saveItemToUpload(UploadItem(CALL_LOGS, uploadStatus = READY))
                val params = WorkerParameters(UUID.randomUUID(), workDataOf("KEY_UPLOAD_ITEM_CATEGORY" to "CALL_LOGS",
                    "UPLOAD_ITEM_URI" to "CALL_LOGS"), emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
                    Executors.newSingleThreadExecutor(), Dispatchers.IO, WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
                    object : WorkerFactory() { override fun createWorker(c: Context, n: String, p: WorkerParameters) = null },
                    updated, foreground)
                UploadWorker(ctx, params, remote, app.localDataSource, queue, app.userRepo, app.networkMonitor, manager, downloads).doWork()
                delay(500)
                // the row is gone (uploaded or up to date), none is left for a retry
                assertEquals(0, queue.totalCount())
                // older versions of calllogs.xml on the server: a second upload would leave one
                return remote.getVersions(CALL_LOGS).body()?.serverFileVersion?.size ?: 0
            }
            queue.clearUploadItems()
            assertEquals(0, backUp())
            assertEquals(listOf("calllogs.xml"), remote.fetchBrowseFolderAPI("/Call Logs/").body()!!.contents.map { it.name })
            assertEquals(0, backUp())
        }
    }
}
