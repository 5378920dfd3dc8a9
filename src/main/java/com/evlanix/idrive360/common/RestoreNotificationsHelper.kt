package com.evlanix.idrive360.common

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.util.Log
import androidx.core.app.NotificationCompat
import com.evlanix.common.enums.Category
import com.evlanix.common.utils.Version
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.utils.getDashBoardPendingIntent
import com.evlanix.idrive360.common.utils.getDownloadsPendingIntent
import com.evlanix.idrive360.common.utils.getSettingsPendingIntent
import com.evlanix.idrive360.dashboard.enums.CategoryUIResources
import com.evlanix.idrive360.restore.utils.RestoreNotificationData

/**
 * Builds and posts restore notifications on one low-importance channel, through a single
 * NotificationManager taken from the application context. The channel is created in init, so it
 * exists before any builder naming RESTORE_CHANNEL_ID is posted. Progress comes from
 * getRestoreNotificationBuilder, while both paused notices reuse RESTORE_NO_WIFI_NOTIFICATION_ID,
 * so a new one replaces the old. The cancel methods treat each Category ordinal as a notification
 * ID. Building progress clears the paused and finished notices, and showing a finished notice
 * first clears the progress ones.
 */
object RestoreNotificationsHelper {

    private val notificationManager: NotificationManager =
        IDrive360App.appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Runs on first access to the object, before any of its methods.
     */
    init {
        createNotificationChannel()
    }

    /**
     * The finished notice survives unless cancelAll is true, so a completed-restore summary is
     * kept by default.
     */
    fun cancelAllNotifications(cancelAll: Boolean = false) {
        notificationManager.cancel(RESTORE_NO_WIFI_NOTIFICATION_ID)
        notificationManager.cancel(RESTORE_FOREGROUND_NOTIFICATION_ID)

        //---Others:-
        notificationManager.cancel(Category.ROOT.ordinal)

        //---Contacts:-
        notificationManager.cancel(Category.CONTACTS.ordinal)

        //---Video:-
        notificationManager.cancel(Category.VIDEOS.ordinal)


        //---Media:-
        notificationManager.cancel(Category.PHOTOS.ordinal)
        notificationManager.cancel(Category.CALENDAR.ordinal)
        notificationManager.cancel(Category.CALL_LOGS.ordinal)
        notificationManager.cancel(Category.SMS.ordinal)

        //---Music:---

        notificationManager.cancel(Category.MUSIC.ordinal)

        // Cancelling an ID with nothing posted does nothing, so every listed category is cleared
        // whether or not it was shown.
        notificationManager.cancel(Category.OTHER_FILES.ordinal)

        if (cancelAll)
            notificationManager.cancel(RESTORE_FINISHED_NOTIFICATION_ID)
    }

    /**
     * Clears both shared status notifications plus one given ID, such as a Category ordinal.
     */
    fun cancelNotification(notificationId: Int) {
        notificationManager.cancel(RESTORE_NO_WIFI_NOTIFICATION_ID)
        notificationManager.cancel(RESTORE_FOREGROUND_NOTIFICATION_ID)
        notificationManager.cancel(notificationId)
    }

    /**
     * Progress update to [RESTORE_FOREGROUND_NOTIFICATION_ID]
     */
    fun notifyCategoryRestoreProgress(category: Category, desc: String) {
      // The builder's default text is replaced: if the category title resolves to Photos and desc
      // is "2 of 10", the text reads "Photos 2 of 10".
      val notification = getRestoreNotificationBuilder(category).setContentText("${getCategoryName(category)} $desc").build()
      // Posting under the shared foreground ID updates the one progress notification in place
      // instead of stacking new ones.
      notificationManager.notify(RESTORE_FOREGROUND_NOTIFICATION_ID, notification)
    }

    private fun createNotificationChannel() {
        if (Version.isOreoPlus()) {
            // Checked first, so a channel that already exists is not created again.
            if (notificationManager.getNotificationChannel(RESTORE_CHANNEL_ID) == null) {
                val channel = NotificationChannel(RESTORE_CHANNEL_ID, "IDrive360 Restore Notifications",
                        NotificationManager.IMPORTANCE_LOW)
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    private fun getCategoryName(category: Category): String {
        // Resolves the category's title string resource through CategoryUIResources.
        return IDrive360App.appContext.getString(CategoryUIResources.get(category).categoryTitle)
    }

    private fun getRestoreNotificationBuilder(category: Category): NotificationCompat.Builder {
        val restoreNotification = NotificationCompat.Builder(IDrive360App.appContext, RESTORE_CHANNEL_ID)
        restoreNotification.setContentTitle(IDrive360App.appContext.getString(R.string.app_name))
        restoreNotification.setContentText(
            IDrive360App.appContext.getString(
                R.string.restore_progress_desc,
                getCategoryName(category)
            )
        )
        // Tapping opens the target from getDownloadsPendingIntent, unlike the paused and finished
        // notices, which go to the dashboard or settings.
        restoreNotification.setContentIntent(getDownloadsPendingIntent(IDrive360App.appContext))
        restoreNotification.setSmallIcon(R.drawable.lock_icon_info)
        restoreNotification.setWhen(System.currentTimeMillis())
        // Ongoing and not auto-cancelled, so the user cannot swipe it away while restore runs.
        restoreNotification.setAutoCancel(false)
        restoreNotification.setOngoing(true)

        return restoreNotification
    }

    /**
     * Used when progress is shown again, since a paused or finished notice is then stale.
     */
    private fun cancelInformativeNotification() {
        notificationManager.cancel(RESTORE_NO_WIFI_NOTIFICATION_ID)
        notificationManager.cancel(RESTORE_FINISHED_NOTIFICATION_ID)
    }

    /**
     * Returns the default progress notification for a category without posting it.
     */
    fun getRestoreNotification(category: Category) =
        getRestoreNotificationBuilder(category).build()

    /**
     * Shows an informative notification about the restore action - Showed when no internet available
     */
    fun notifyNoInternet() {
        val notificationBuilder =
                NotificationCompat.Builder(IDrive360App.appContext, RESTORE_CHANNEL_ID)

        notificationBuilder.setContentTitle(
                IDrive360App.appContext.getString(R.string.restore_paused)
        )
        notificationBuilder.setContentText(
                IDrive360App.appContext.getString(R.string.internet_connection_not_available)
        )
        // Auto-cancel plus setProgress(0, 0, false) gives a dismissible notice with no progress
        // bar.
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setProgress(0, 0, false)
        notificationBuilder.setContentIntent(
                getDashBoardPendingIntent(IDrive360App.appContext)
        )
        notificationBuilder.setSmallIcon(R.drawable.lock_icon_info)
        val notification = notificationBuilder.build()
        // Shares its ID with notifyNoWifiUseCellular, so only one paused reason is shown at a
        // time.
        notificationManager.notify(RESTORE_NO_WIFI_NOTIFICATION_ID, notification)
    }


    /**
     * Shows Notification to user, helps to ask permission for cellular data
     */
    fun notifyNoWifiUseCellular() {
        val notificationBuilder =
                NotificationCompat.Builder(IDrive360App.appContext, RESTORE_CHANNEL_ID)

        notificationBuilder.setContentTitle(
                IDrive360App.appContext.getString(R.string.restore_paused)
        )
        notificationBuilder.setContentText(
                IDrive360App.appContext.getString(R.string.wifi_disconnected_cellular_data)
        )
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setProgress(0, 0, false)
        notificationBuilder.setContentIntent(
                getSettingsPendingIntent(IDrive360App.appContext)
        )
        notificationBuilder.setSmallIcon(R.drawable.lock_icon_info)
        val notification = notificationBuilder.build()
        // Replaces a no-internet notice if one is showing, since both use the same ID.
        notificationManager.notify(RESTORE_NO_WIFI_NOTIFICATION_ID, notification)
    }

    /**
     * Builds a progress notification for the current restore
     */
    fun notifyRestoreProgress(
            category: Category,
            notificationID: Int,
            desc: String,
            total: Int,
            progress: Int
    ): Notification {
        Log.d(
            "RNH",
            "notifyRestoreProgress() called with: category = $category," +
                " notificationID = $notificationID," +
                " desc = $desc, total = $total, progress = $progress"
        )

        cancelInformativeNotification()

        val notificationBuilder = getRestoreNotificationBuilder(category)

        // The caller's desc replaces the category text set by the builder.
        notificationBuilder.setContentText(desc)

        notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_download)
        notificationBuilder.setLargeIcon(
                BitmapFactory.decodeResource(
                        IDrive360App.appContext.resources,
                        android.R.drawable.stat_sys_download
                )
        )

        // BigTextStyle lets a long desc wrap instead of being cut to one line.
        notificationBuilder.setStyle(NotificationCompat.BigTextStyle())
        notificationBuilder.setOngoing(true)
        // Only the first post alerts; later updates under the same ID change the notification
        // silently.
        notificationBuilder.setOnlyAlertOnce(true)
        // On versions with channels, the low channel importance governs instead of this priority.
        notificationBuilder.priority = NotificationCompat.PRIORITY_MAX

        // Where Version.isSPlus() holds, FOREGROUND_SERVICE_IMMEDIATE asks the system to show this
        // at once when a foreground service uses it, rather than deferring it.
        if (Version.isSPlus()) {
            notificationBuilder.foregroundServiceBehavior =
                    NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE
        }
        // Determinate bar: total 10 and progress 4 draws it 40% full.
        notificationBuilder.setProgress(total, progress, false)
        val notification = notificationBuilder.build()

        // Returned without calling notify; notificationID is only logged here.
        return notification
    }

    /**
     * Shows the notification when restore is completed
     */
    fun showFinishedNotification(
            notificationID: Int,
            downloadedCount: Int
    ) {
        // Called with cancelAll false, so an earlier finished notice stays unless notificationID
        // matches its ID and replaces it.
        cancelAllNotifications()
        val notificationBuilder =
                NotificationCompat.Builder(IDrive360App.appContext, RESTORE_CHANNEL_ID)

        notificationBuilder.setContentTitle(
                IDrive360App.appContext.getString(R.string.app_name)
        )
        notificationBuilder.setContentIntent(
                getDashBoardPendingIntent(IDrive360App.appContext)
        )
        notificationBuilder.setSmallIcon(R.drawable.lock_icon_info)
        // The pattern waits 1000 ms and then vibrates for 2000 ms; on versions with channels, the
        // channel's settings decide vibration.
        notificationBuilder.setVibrate(longArrayOf(1000, 2000))
        notificationBuilder.setWhen(System.currentTimeMillis())
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setOnlyAlertOnce(true)

        val desc =
                if (downloadedCount == 0) {
                    "No ${IDrive360App.appContext.getString(R.string.files)} ${
                        IDrive360App.appContext.getString(R.string.restored)
                    }"
                } else {
                    "$downloadedCount " + (if (downloadedCount == 1)
                        IDrive360App.appContext.getString(R.string.file)
                    else
                        IDrive360App.appContext.getString(R.string.files)) +
                            " " +
                            IDrive360App.appContext.getString(R.string.restored)
                }

        notificationBuilder.setContentText(desc)

        val notification = notificationBuilder.build()
        notificationManager.notify(notificationID, notification)
    }

    /**
     * Shows the notification when a category restore is completed
     */
    fun showFinishedNotificationNS(category: Category, notificationID: Int, restoreNotificationData: RestoreNotificationData) {

        // Clears the paused and progress notices and this category's ordinal ID before posting the
        // summary.
        cancelNotification(category.ordinal)
        val notificationBuilder = NotificationCompat.Builder(IDrive360App.appContext, RESTORE_CHANNEL_ID)
        notificationBuilder.setContentTitle(IDrive360App.appContext.getString(R.string.app_name))
        notificationBuilder.setContentIntent(getDashBoardPendingIntent(IDrive360App.appContext))
        notificationBuilder.setSmallIcon(R.drawable.lock_icon_info)
        notificationBuilder.setWhen(System.currentTimeMillis())
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setOnlyAlertOnce(true)

        if (restoreNotificationData.successCount > 0) {
            restoreNotificationData.successCount
        }

        // The text is restoreNotificationData.message with a leading space.
        notificationBuilder.setContentText(" ${restoreNotificationData.message}")
        val notification = notificationBuilder.build()
        notificationManager.notify(notificationID, notification)
    }

    /**
     * Cancels only the notification of no wifi but allowed cellular data to use
     */
    fun cancelNoWifiUseCellular() {
        // The no-internet notice uses this same ID, so it is cleared too; the progress and
        // finished notifications are left alone.
        notificationManager.cancel(RESTORE_NO_WIFI_NOTIFICATION_ID)
    }
}
