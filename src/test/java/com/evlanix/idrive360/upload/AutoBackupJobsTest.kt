package com.evlanix.idrive360.upload

import android.app.AlarmManager
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import androidx.work.WorkManager
import com.evlanix.common.enums.Category.CALL_LOGS
import com.evlanix.common.enums.Category.PHOTOS
import com.evlanix.idrive360.AppDriver
import com.evlanix.idrive360.base.data.models.UploadItem
import com.evlanix.idrive360.dashboard.viewmodel.BackupAllViewModel
import com.evlanix.idrive360.di.AppModule
import com.evlanix.idrive360.settings.model.AutoBackupPreferences
import com.evlanix.idrive360.settings.model.ScheduleBackupOptions
import com.evlanix.idrive360.upload.auto_backup.charge.AutoBackupOnChargeHelper
import com.evlanix.idrive360.upload.auto_backup.schedule.AutoBackupOnScheduleHelper
import com.evlanix.idrive360.upload.enums.UploadStatus.ENQUEUE
import com.evlanix.idrive360.upload.utils.FileUploadManager
import com.evlanix.idrive360.upload.utils.triggerLocalSyncWorker
import java.time.Duration
import java.util.Calendar
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The backup jobs the app runs by itself (WorkManager, alarms, the charger, new photos), against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AutoBackupJobsTest : AppDriver() {
    private val manager by lazy {
        val remote = AppModule().run {
            provideRemoteDataSource(provideApiService(provideRetrofit()),
                provideSecureApiService(provideRetrofitSecure(provideDownloadProgressHandler(app.downloadDataSource))), app.userRepo)
        }
        FileUploadManager(app.uploadDataSource, app.networkMonitor, app.userRepo, remote, app.localDataSource)
    }
    private lateinit var media: MediaStoreProvider
    private val token = "job_" + tests.incrementAndGet()

    /** An account per test: the stand-in's storage folder outlives a test. */
    companion object { private val tests = AtomicInteger() }

    @Before fun phone() {
        signedIn(token)
        storageMounted()
        media = Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        Robolectric.setupContentProvider(BackupEngine.CallLogProvider::class.java, "call_log")
    }

    /** The app's database and WorkManager outlive a test in this JVM. */
    @After fun clearQueue() = runBlocking(Dispatchers.IO) {
        WorkManager.getInstance(app).cancelAllWork().result.get()
        app.uploadDataSource.clearUploadItems()
    }

    /** Waits on the phone's Wi-Fi until [done]. */
    private fun online(step: () -> Unit = {}, done: suspend () -> Boolean) =
        waitFor { step(); runBlocking(Dispatchers.IO) { done() } }

    /** Runs [block] off the main thread, turning the main looper for the app's main-thread steps. */
    private fun <T> offMain(block: suspend () -> T): T {
        val run = CoroutineScope(Dispatchers.IO).async { block() }
        while (!run.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        return runBlocking { run.await() }
    }

    private fun chooseCallLogs() = runBlocking {
        app.userRepo.saveAutoBackupPreferences(AutoBackupPreferences(mutableSetOf(CALL_LOGS), mutableMapOf()))
        app.userRepo.clearLastTriggeredBackupTime()
    }

    @Test
    fun aQueuedPhotoIsUploadedWithItsChecksumMarkedBackedUpAndTheRunReported() {
        val uri = media.addPhoto("p.jpg", byteArrayOf(1, 2, 3, 4)).toString()
        val file = offMain {
            app.localDataSource.cacheLocalFiles()
            app.localDataSource.getLocalFile(PHOTOS, uri)!!.also {
                manager.uploadItems(listOf(UploadItem(PHOTOS, it.uri, it.title, it.path, uploadStatus = ENQUEUE)))
            }
        }
        online { server.account(token).backupStatus == "01000000" }
        assertEquals(listOf(file.checkSum), versions("p.jpg", token).map { it.getProperty("chk") })
        assertEquals(true, runBlocking(Dispatchers.IO) { app.localDataSource.getLocalFile(PHOTOS, uri)!!.isUploaded })
    }

    @Test
    fun theScheduledAlarmBacksUpTheChosenCategories() {
        chooseCallLogs()
        val options = ScheduleBackupOptions(sortedSetOf(Calendar.getInstance()[Calendar.DAY_OF_WEEK]), 23, 59)
        runBlocking { app.userRepo.setScheduleBackup(options) }
        AutoBackupOnScheduleHelper.scheduleAutoBackup(true, options)
        shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!.operation!!.send()
        online { versions("calllogs.xml", token).size == 1 }
    }

    @Test
    fun pluggingTheChargerBacksUpTheChosenCategories() {
        chooseCallLogs()
        runBlocking { app.userRepo.setBackupOnCharge(true) }
        AutoBackupOnChargeHelper.scheduleChargeBackup(true)
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
            .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC))
        online({ app.sendBroadcast(Intent(BatteryManager.ACTION_CHARGING)) }) { versions("calllogs.xml", token).size == 1 }
    }

    @Test
    fun withAutoCameraUploadOnANewPhotoIsUploaded() {
        val vm = BackupAllViewModel(app.localDataSource, app.uploadDataSource, manager, app.userRepo, app, app.networkMonitor)
        vm.autoUploadCamera.observeForever { }
        waitFor { vm.autoUploadCamera.value == false }
        vm.switchAutoUpload(false)
        waitFor { vm.autoUploadCamera.value == true }
        media.addPhoto("new.jpg", byteArrayOf(5, 6, 7))
        triggerLocalSyncWorker(app, false)
        online { versions("new.jpg", token).size == 1 }
    }
}
