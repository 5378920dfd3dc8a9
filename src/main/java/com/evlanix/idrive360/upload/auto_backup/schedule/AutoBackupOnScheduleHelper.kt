/*
 * Starts scheduled backups and sets or cancels the exact alarm that fires them. scheduleAutoBackup
 * builds a broadcast PendingIntent for ScheduleBackupReceiver under one fixed request code, so
 * setting an alarm replaces the existing one and cancelling finds it. scheduleBackupIfOpted reads
 * the stored schedule options and sets the alarm again. triggerScheduleBackup reads the same
 * options and, if they exist, hands the upload to CommonAutoBackupHelper as a schedule upload.
 */
package com.evlanix.idrive360.upload.auto_backup.schedule

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.evlanix.common.utils.Version
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.dashboard.enums.UploadType
import com.evlanix.idrive360.settings.model.ScheduleBackupOptions
import com.evlanix.idrive360.upload.auto_backup.CommonAutoBackupHelper
import com.evlanix.idrive360.upload.auto_backup.schedule.receiver.ScheduleBackupReceiver
import com.evlanix.idrive360.upload.utils.FileUploadManager

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

class AutoBackupOnScheduleHelper @Inject constructor(
    private val localDataSource: ILocalDataSource,
    private val fileUploadManager: FileUploadManager,
    private val userRepo: UserRepo
) {

    /**
     * Launches in a new IO scope tied to no lifecycle and returns the Job. Only the first emitted
     * value is read, and its contents are unused; a null value or an empty flow skips the upload.
     */
    fun triggerScheduleBackup(): Job = CoroutineScope(Dispatchers.IO).launch {
        userRepo.scheduleBackup.firstOrNull()?.let { scheduleBackup ->
            AppLogger.log("AutoBackup: triggered scheduled backup")
            CommonAutoBackupHelper.applyCategorySettingsAndStartUpload(
                localDataSource,
                fileUploadManager,
                userRepo,
                UploadType.SCHEDULE_UPLOAD
            )
        }
    }

    companion object {

        const val ACTION_SCHEDULE_AUTO_BACKUP = "ACTION_SCHEDULE_AUTO_BACKUP"
        /**
         * Every getBroadcast call must use this same code, or cancel would not match the alarm set
         * earlier.
         */
        private const val REQUEST_CODE = 1992

        /**
         * Schedules or cancels an event to get triggered on a time basis.
         * @param backupOptions if <b>null</b> then schedule will be cancelled.
         */
        fun scheduleAutoBackup(
            enable: Boolean, backupOptions:ScheduleBackupOptions?=null
        ) {
            val appContext = IDrive360App.appContext
            val alarmManager =
                appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(appContext, ScheduleBackupReceiver::class.java).apply {
                action = ACTION_SCHEDULE_AUTO_BACKUP
            }

            // When Version.isSPlus() holds, FLAG_MUTABLE is passed, since newer platforms require
            // a mutability flag; otherwise no flags are used.
            val pendingIntent = if (Version.isSPlus()) {
                PendingIntent.getBroadcast(
                    appContext, REQUEST_CODE, intent, PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    appContext, REQUEST_CODE, intent, 0
                )
            }

            // An alarm is set only when both conditions hold; enable=true with null options
            // cancels, just as enable=false does.
            if (enable && backupOptions != null) {
                val nextDateToSchedule = backupOptions.nextDateToSchedule

                AppLogger.log("AutoBackup: Scheduled for ${nextDateToSchedule.time}")

                if (Version.isMarshmallowPlus()) {
                    // RTC_WAKEUP reads the time as wall-clock milliseconds and wakes the device,
                    // and the alarm can fire while the device is idle. Each call replaces any
                    // alarm already set for this PendingIntent.
                    alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP, nextDateToSchedule.timeInMillis, pendingIntent
                    )
                } else {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, nextDateToSchedule.timeInMillis, pendingIntent)
                }
            } else {
                AppLogger.log("AutoBackup: Schedule backup cancelled.")
                alarmManager.cancel(pendingIntent)
            }
        }

        suspend fun scheduleBackupIfOpted() {
            val appContext = IDrive360App.appContext
            (appContext as IDrive360App).userRepo.scheduleBackup.firstOrNull()?.let { scheduleBackup ->
                withContext(Dispatchers.Main) {
                    // When no options are stored, nothing is set and nothing is cancelled.
                    scheduleAutoBackup(true, scheduleBackup)
                }
            }
        }
    }
}
