/*
 * Runs as a WorkManager coroutine worker that first tries to become a foreground job with an
 * ongoing notification, then calls the release helpers and stops the NetworkMonitor callback. The
 * release step runs only when CommonData reports neither data to restore nor data to upload;
 * otherwise the worker succeeds without touching anything. A failure to go foreground is logged
 * and ignored, so cleanup proceeds without the notification. Any exception in the release step is
 * logged and makes the result failure.
 */
package com.evlanix.idrive360

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import androidx.core.app.NotificationCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.evlanix.common.utils.Version
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.releasePowerLock
import com.evlanix.idrive360.common.utility.releaseWifiWakeLock
import com.evlanix.idrive360.common.utility.revertDefaultSMSHandlerApp
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.common.utils.getBackupAllPendingIntent
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

private const val TAG = "CLW"

@HiltWorker
class CleanUpWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val networkMonitor: NetworkMonitor
) : CoroutineWorker(appContext, workerParams) {

    @SuppressLint("NewApi")
    override suspend fun doWork(): ListenableWorker.Result {
        try {
            try {
                // Any exception from setForeground is caught here, so the release step below still
                // runs.
                setForeground(cleanUpForegroundInfo())
            } catch (ex: Exception) {
                val stackTraceHelper = "$TAG : doWork: setForeground: "
                AppLogger.log(applicationContext, stackTraceHelper + ex.stackTraceToString())
            }
            // Release resources only when no restore or upload is pending
            if (!CommonData.hasDataToRestore() && !CommonData.hasDataToUpload()) {
                // The four calls run in this order; if one throws, the ones after it are skipped
                // and the outer catch returns failure.
                revertDefaultSMSHandlerApp()
                releasePowerLock()
                releaseWifiWakeLock()
                networkMonitor.stopNetworkCallback()
            }
        } catch (ex: Exception) {
            val stackTraceHelper = "$TAG : doWork: "
            AppLogger.log(stackTraceHelper + ex.stackTraceToString())
            // Only an exception in the release step gives failure; skipping the release step still
            // returns success.
            return ListenableWorker.Result.failure()
        }
        return ListenableWorker.Result.success()
    }

    private fun cleanUpForegroundInfo(): ForegroundInfo {
        val context = IDrive360App.appContext
        val title = context.getString(R.string.app_name)
        val message = context.getString(R.string.releasing_resources)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The channel is created only when it does not exist yet, so later runs reuse it; before
        // Oreo no channel is needed.
        if (Version.isOreoPlus() && notificationManager.getNotificationChannel(CLEAN_UP_CHANNEL_ID) == null) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    CLEAN_UP_CHANNEL_ID,
                    "IDrive360 Notifications",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }

        val notification = NotificationCompat.Builder(context, CLEAN_UP_CHANNEL_ID)
            .setContentTitle(title)
            .setContentIntent(getBackupAllPendingIntent(context))
            .setContentText(message)
            .setSmallIcon(R.drawable.lock_icon_info)
            .setProgress(100, 10, true)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT).apply {
                if (Version.isSPlus()) {
                    // Asks Android 12 and later to show the notification at once instead of
                    // deferring it.
                    setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                }
            }.build()

        // The three-argument ForegroundInfo with a service type exists only from Android Q; older
        // versions use the two-argument form.
        return if (Version.isQPlus()) {
            ForegroundInfo(
                CLEAN_UP_FOREGROUND_NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_NONE
            )
        } else {
            ForegroundInfo(CLEAN_UP_FOREGROUND_NOTIFICATION_ID, notification)
        }
    }
}
