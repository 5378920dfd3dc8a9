package com.evlanix.idrive360.upload

import android.app.AlarmManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.evlanix.common.enums.Category
import com.evlanix.common.enums.Category.*
import com.evlanix.idrive360.AppDriver
import com.evlanix.idrive360.base.data.models.UploadItem
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.utility.NetworkStatus
import com.evlanix.idrive360.common.utility.extensions.setUploadCancelled
import com.evlanix.idrive360.dashboard.enums.UploadType
import com.evlanix.idrive360.di.AppModule
import com.evlanix.idrive360.settings.model.AutoBackupPreferences
import com.evlanix.idrive360.settings.model.ScheduleBackupOptions
import com.evlanix.idrive360.upload.auto_backup.CommonAutoBackupHelper
import com.evlanix.idrive360.upload.auto_backup.schedule.AutoBackupOnScheduleHelper
import com.evlanix.idrive360.upload.enums.UploadStatus
import com.evlanix.idrive360.upload.enums.UploadStatus.*
import com.evlanix.idrive360.upload.utils.FileUploadManager
import com.evlanix.idrive360.upload.utils.onNetworkChanged
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StubServer

/** The backup engine in the real app: its queue, WorkManager and the call-log export. */
abstract class BackupEngine : AppDriver() {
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

    protected val queue get() = app.uploadDataSource
    protected val manager by lazy {
        val remote = AppModule().run {
            provideRemoteDataSource(provideApiService(provideRetrofit()),
                provideSecureApiService(provideRetrofitSecure(provideDownloadProgressHandler(app.downloadDataSource))), app.userRepo)
        }
        FileUploadManager(app.uploadDataSource, app.networkMonitor, app.userRepo, remote, app.localDataSource)
    }

    /** Runs the engine off the main thread, which keeps its looper turning for the engine's main-thread steps. */
    protected fun engine(block: suspend () -> Unit) {
        val run = CoroutineScope(Dispatchers.IO).async { block() }
        while (!run.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        runBlocking { run.await() }
    }

    /** The app's database and WorkManager outlive a test in this JVM. */
    @After fun clearQueue() = runBlocking(Dispatchers.IO) {
        WorkManager.getInstance(app).cancelAllWork().result.get()
        queue.clearUploadItems()
    }
}

/** The backup engine's rules in the real app: the schedule, the category exports and the relay servers. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the uploads first: WorkManager's network watch doesn't survive a test's constraints
class BackupEngineTest : BackupEngine() {
    /** Waits on the phone's Wi-Fi until [done]. */
    private fun online(done: suspend () -> Boolean) = waitFor { runBlocking(Dispatchers.IO) { done() } }

    @Test
    fun scheduleArmsTheNextChosenDayAndADailyRunADayLaterIsNotSkipped() {
        phoneOn(null)
        engine {
            val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
            AutoBackupOnScheduleHelper.scheduleAutoBackup(true, ScheduleBackupOptions(sortedSetOf(tomorrow[Calendar.DAY_OF_WEEK]), 10, 30))
            tomorrow.apply { set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 30); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
            val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
            assertEquals(tomorrow.timeInMillis, alarms.peekNextScheduledAlarm()!!.triggerAtTime)

            val repo = app.userRepo
            repo.saveLastTriggeredBackupTime(System.currentTimeMillis() - 60 * 60_000)
            assertEquals(23 * 60L, CommonAutoBackupHelper.getMinutesDelay(repo))

            repo.saveAutoBackupPreferences(AutoBackupPreferences(mutableSetOf(CALL_LOGS), mutableMapOf()))
            val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0) }.timeInMillis
            suspend fun runAfter(last: Long): Int {
                repo.saveLastTriggeredBackupTime(last)
                CommonAutoBackupHelper.applyCategorySettingsAndStartUpload(app.localDataSource, manager, repo, UploadType.SCHEDULE_UPLOAD)
                return queue.totalCount()
            }
            assertEquals(0, runAfter(today))
            assertEquals(1, runAfter(today - 60_000))
        }
    }

    @Test
    fun callLogsBackedUpAgainWithNothingChangedAreSkipped() {
        signedIn()
        storageMounted()
        Robolectric.setupContentProvider(CallLogProvider::class.java, "call_log")
        fun backUp(): Int {
            runBlocking(Dispatchers.IO) { queue.saveItemToUpload(UploadItem(CALL_LOGS, uploadStatus = ENQUEUE)); FileUploadManager.initMaxWorks() }
            online { queue.totalCount() == 0 && WorkManager.getInstance(app).getWorkInfosByTag(CALL_LOGS.name).get().all { it.state.isFinished } }
            return versions("calllogs.xml").size
        }
        assertEquals(1, backUp())
        assertEquals(1, backUp())
    }

    @Test
    fun aRelayServerThatRefusesUploadsIsReplacedByTheNext() {
        server.setRelayServers(StubServer.RELAY_LIST_HOST, StubServer.WEB_API_HOST)
        signedIn()
        storageMounted()
        waitFor { CommonData.bestServersList?.size == 2 }
        val refusing = CommonData.bestServersList!!.first().host!!
        server.refuseUploadsOn(refusing)
        val photo = Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media").addPhoto("a.jpg", byteArrayOf(1, 2, 3))
        runBlocking(Dispatchers.IO) {
            app.localDataSource.cacheLocalFiles()
            val file = app.localDataSource.getLocalFile(PHOTOS, photo.toString())!!
            queue.saveItemToUpload(UploadItem(PHOTOS, file.uri, file.title, file.path, uploadStatus = ENQUEUE))
            FileUploadManager.initMaxWorks()
        }
        online { queue.totalCount() == 0 }
        assertEquals(listOf(false, true), CommonData.bestServersList!!.map { it.isAvailable })
        assertEquals(1, versions("a.jpg").size)
    }
}

/** Its own JVM: WorkManager keeps the network state a process first saw, and this queue must wait for the network. */
@RunWith(RobolectricTestRunner::class)
class UploadQueueNetworkTest : BackupEngine() {
    private fun item(c: Category, uri: String, s: UploadStatus) = UploadItem(c, uri, uri, uri, uploadStatus = s)
    private suspend fun statuses() = queue.getAllItemsToUpload().associate { it.uri to it.uploadStatus }

    @Test
    fun networkLossPausesTheQueueItsReturnResumesItAndACancelledCategoryStops() {
        app.networkMonitor.stopNetworkCallback() // the test tells the engine of the changes itself
        phoneOn(null)
        engine {
            app.userRepo.useCellularData(false)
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
            fun waiting() = listOf(PHOTOS, VIDEOS).map { c -> works.getWorkInfosByTag(c.name).get().count { it.state == WorkInfo.State.ENQUEUED } }
            // WorkManager enqueues and cancels on its own thread
            suspend fun assertWaiting(photos: Int, videos: Int? = null) {
                val expected = listOfNotNull(photos, videos)
                repeat(100) { if (waiting().take(expected.size) == expected) return; delay(50) }
                assertEquals(expected, waiting().take(expected.size))
            }
            assertWaiting(2, 1)

            manager.cancelUpload(PHOTOS)
            assertEquals(mapOf("v1" to READY, "c" to COMPLETED), statuses())
            assertWaiting(0) // the videos' own work may have started meanwhile
            // queued again while cancelled: not scheduled
            PHOTOS.setUploadCancelled(true)
            queue.saveItemToUpload(item(PHOTOS, "p3", ENQUEUE))
            FileUploadManager.initMaxWorks()
            assertEquals(ENQUEUE, statuses()["p3"])
            PHOTOS.setUploadCancelled(false)
        }
    }
}
