/*
 * Runs the backups the app starts by itself end to end under Robolectric. Each test signs in a new
 * account, mounts storage and registers media and call-log providers. It then stores a backup
 * choice and sets off one trigger: the scheduled alarm's PendingIntent, a charging broadcast, or a
 * new photo followed by a local sync. It polls until versions() reports exactly one copy of the
 * expected file. clearQueue cancels all WorkManager work and clears upload items after every test.
 */
package com.evlanix.idrive360.upload

import android.Manifest
import android.app.AlarmManager
import android.content.DialogInterface
import android.content.Intent
import android.os.BatteryManager
import androidx.appcompat.app.AlertDialog
import androidx.work.WorkManager
import com.evlanix.common.enums.Category.CALL_LOGS
import com.evlanix.idrive360.AppDriver
import com.evlanix.idrive360.R
import com.evlanix.idrive360.dashboard.MainActivity
import com.evlanix.idrive360.settings.model.AutoBackupPreferences
import com.evlanix.idrive360.settings.model.ScheduleBackupOptions
import com.evlanix.idrive360.upload.auto_backup.charge.AutoBackupOnChargeHelper
import com.evlanix.idrive360.upload.auto_backup.charge.receiver.BatteryChangeBroadcastReceiverForMarshmallowAndBelow
import com.evlanix.idrive360.upload.auto_backup.charge.service.BatteryChangeService
import com.evlanix.idrive360.upload.auto_backup.schedule.AutoBackupOnScheduleHelper
import com.evlanix.idrive360.upload.utils.triggerLocalSyncWorker
import java.util.Calendar
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The backup jobs the app runs by itself (WorkManager, alarms, the charger, new photos), against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AutoBackupJobsTest : AppDriver() {
    private lateinit var main: MainActivity
    private lateinit var media: MediaStoreProvider
    /**
     * JUnit builds a new instance per test, so each test takes the next counter value: "job_1",
     * "job_2" and so on.
     */
    private val token = "job_" + tests.incrementAndGet()

    /** An account per test: the stand-in's storage folder outlives a test. */
    companion object { private val tests = AtomicInteger() }

    @Before fun phone() {
        main = signedIn(token) // the first run opens the backup screen
        storageMounted()
        // Kept so a test can add photos after setup.
        media = Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        Robolectric.setupContentProvider(BackupEngine.CallLogProvider::class.java, "call_log")
    }

    /** The app's database and WorkManager outlive a test in this JVM. */
    @After fun clearQueue() = runBlocking(Dispatchers.IO) {
        // result.get() blocks until the cancellation is applied, so the next test starts with an
        // empty queue.
        WorkManager.getInstance(app).cancelAllWork().result.get()
        app.uploadDataSource.clearUploadItems()
    }

    /** Waits on the phone's Wi-Fi until [done]. */
    private fun online(step: () -> Unit = {}, done: suspend () -> Boolean) =
        waitFor { step(); runBlocking(Dispatchers.IO) { done() } }

    /**
     * Chooses call logs only, with no folders.
     */
    private fun chooseCallLogs() = runBlocking {
        app.userRepo.saveAutoBackupPreferences(AutoBackupPreferences(mutableSetOf(CALL_LOGS), mutableMapOf()))
        // Clears the stored last trigger time, so each test starts without a recorded earlier run.
        app.userRepo.clearLastTriggeredBackupTime()
    }

    @Test
    fun theScheduledAlarmBacksUpTheChosenCategories() {
        chooseCallLogs()
        // Today's weekday at 23:59.
        val options = ScheduleBackupOptions(sortedSetOf(Calendar.getInstance()[Calendar.DAY_OF_WEEK]), 23, 59)
        runBlocking { app.userRepo.setScheduleBackup(options) }
        AutoBackupOnScheduleHelper.scheduleAutoBackup(true, options)
        // send() fires the alarm's PendingIntent at once instead of waiting for its time.
        shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!.operation!!.send()
        online { versions("calllogs.xml", token).size == 1 }
    }

    @Test
    fun pluggingTheChargerBacksUpTheChosenCategories() {
        chooseCallLogs()
        runBlocking { app.userRepo.setBackupOnCharge(true) }
        AutoBackupOnChargeHelper.scheduleChargeBackup(true)
        // A sticky broadcast stays stored, so any later read of the battery state sees charging on
        // AC power.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
            .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC))
        // Each poll sends ACTION_CHARGING again until calllogs.xml has one version.
        online({ app.sendBroadcast(Intent(BatteryManager.ACTION_CHARGING)) }) { versions("calllogs.xml", token).size == 1 }

        // before Nougat a service holds the battery receiver: each stop takes its receiver with it
        repeat(2) { Robolectric.buildService(BatteryChangeService::class.java).create().destroy() }
        // After two create and destroy cycles, no receiver of that class may still be registered.
        assertEquals(0, shadowOf(app).registeredReceivers.count { it.broadcastReceiver is BatteryChangeBroadcastReceiverForMarshmallowAndBelow })
    }

    @Test
    fun withAutoCameraUploadOnANewPhotoIsUploaded() {
        // Both read permissions are granted before the toggle, so turning on camera upload does
        // not stop to ask for them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        waitFor { main.shows(R.id.auto_camera_upload_toggle) }
        main.click(R.id.auto_camera_upload_toggle)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick() // "Include videos"
        // Waits until the choice is stored before adding the photo.
        waitFor { runBlocking { app.userRepo.isAutoCameraUpload().first() } }
        media.addPhoto("new.jpg", byteArrayOf(5, 6, 7))
        // Starts the local sync worker; online then waits until new.jpg has one version.
        triggerLocalSyncWorker(app, false)
        online { versions("new.jpg", token).size == 1 }
    }
}
