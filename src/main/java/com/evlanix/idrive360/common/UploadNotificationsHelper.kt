/*
 * Builds and posts upload-status notifications on one low-importance channel. The no-network,
 * foreground-progress and finished notices use the fixed ids 10, 9 and 11, and each per-category
 * progress notice uses its Category ordinal as its id. The channel is created once, when the
 * object is first used, so every builder here can name UPLOADING_CHANNEL_ID on Oreo and later.
 * Building a progress notice first clears the informative notices, and showing the finished notice
 * first clears the progress notices. notifyUploadingProgress and getUploadNotification return a
 * Notification without posting it, so posting it is left to the caller.
 */
package com.evlanix.idrive360.common

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import androidx.core.app.NotificationCompat

import com.evlanix.common.enums.Category
import com.evlanix.common.enums.Category.CALENDAR
import com.evlanix.common.enums.Category.CALL_LOGS
import com.evlanix.common.enums.Category.CONTACTS
import com.evlanix.common.enums.Category.MUSIC
import com.evlanix.common.enums.Category.OTHER_FILES
import com.evlanix.common.enums.Category.PHOTOS
import com.evlanix.common.enums.Category.SMS
import com.evlanix.common.enums.Category.VIDEOS
import com.evlanix.common.utils.Version
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.utils.getBackupAllPendingIntent
import com.evlanix.idrive360.common.utils.getDashBoardPendingIntent
import com.evlanix.idrive360.common.utils.getSettingsPendingIntent
import com.evlanix.idrive360.dashboard.enums.CategoryUIResources

object UploadNotificationsHelper {

    /**
     * The manager is fetched once, from the application context, while the object initializes.
     * IDrive360App.appContext must therefore already be set when any member here is first touched.
     */
    private val notificationManager: NotificationManager =
        IDrive360App.appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Kotlin runs initializers in declaration order, so this block sees notificationManager
     * already assigned. Moving the block above that property would make createNotificationChannel
     * use an unset manager.
     */
    init {
        createNotificationChannel()
    }

    /**
     * Removes the no-network and finished notices so they do not stay beside live progress. Only
     * notifyUploadingProgress calls it.
     */
    private fun cancelInformativeNotification() {
        notificationManager.cancel(UPLOAD_NO_WIFI_NOTIFICATION_ID)
        notificationManager.cancel(UPLOAD_FINISHED_NOTIFICATION_ID)
    }

    private fun createNotificationChannel() {
        // NotificationChannel exists only on API 26 and later. The null check skips creation when
        // a channel with this id is already registered.
        if (Version.isOreoPlus() && notificationManager.getNotificationChannel(UPLOADING_CHANNEL_ID) == null) {
            // IMPORTANCE_LOW makes every notice on this channel appear without sound. The channel
            // name is fixed text, not a string resource.
            val uploadingNotificationsChannel = NotificationChannel(
                UPLOADING_CHANNEL_ID, "IDrive360 Notifications",
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(uploadingNotificationsChannel)
        }
    }

    /**
     * Resolves the category's title string resource through CategoryUIResources.
     */
    private fun getCategoryName(category: Category) =
        IDrive360App.appContext.getString(
            CategoryUIResources.get(category).categoryTitle
        )

    /**
     * This is the shared base for per-category notices. It uses the category's own backingUpMsg
     * resource when one is set, and otherwise formats upload_progress_desc with the category
     * title. For example, a category whose backingUpMsg is -1 gets upload_progress_desc with its
     * title filled in.
     */
    private fun getUploadNotificationBuilder(category: Category) =
        NotificationCompat.Builder(IDrive360App.appContext, UPLOADING_CHANNEL_ID).run {
            val categoryName =
                if (CategoryUIResources.get(category).backingUpMsg != -1) {
                    IDrive360App.appContext.getString(CategoryUIResources.get(category).backingUpMsg)
                } else {
                    IDrive360App.appContext.getString(
                        R.string.upload_progress_desc, getCategoryName(category)
                    )
                }
            setContentTitle(IDrive360App.appContext.getString(R.string.app_name))
            setContentText(categoryName)
            setContentIntent(getBackupAllPendingIntent(IDrive360App.appContext))
            setSmallIcon(R.drawable.lock_icon_info)
            // Auto-cancel dismisses the notice when the user taps it, after the backup-all pending
            // intent fires.
            setAutoCancel(true)
        }

    /**
     * Clears the no-network notice, the foreground progress notice and the notice of each category
     * listed below. The finished notice survives unless cancelAll is true. That is why
     * showFinishedNotification can call this with the default and then post its summary.
     */
    fun cancelNotifications(cancelAll: Boolean = false) {
        notificationManager.cancel(UPLOAD_NO_WIFI_NOTIFICATION_ID)
        notificationManager.cancel(UPLOAD_FOREGROUND_NOTIFICATION_ID)
        // These ids are enum ordinals, so reordering Category changes the id each category posts
        // and cancels under. An ordinal equal to 9, 10 or 11 would share its id with one of the
        // fixed notices.
        notificationManager.cancel(CONTACTS.ordinal)
        notificationManager.cancel(VIDEOS.ordinal)
        notificationManager.cancel(PHOTOS.ordinal)
        notificationManager.cancel(CALENDAR.ordinal)
        notificationManager.cancel(CALL_LOGS.ordinal)
        notificationManager.cancel(SMS.ordinal)
        notificationManager.cancel(MUSIC.ordinal)
        notificationManager.cancel(OTHER_FILES.ordinal)

        if (cancelAll) {
            notificationManager.cancel(UPLOAD_FINISHED_NOTIFICATION_ID)
        }
    }

    /**
     * Reuses the per-category builder, replaces its default text with desc, and posts under the
     * category ordinal. Repeated calls for the same category therefore update one notice instead
     * of stacking new ones.
     */
    fun notifyCategoryUploadingProgress(category: Category, desc: String) {
        val notification =
            getUploadNotificationBuilder(category).run {
                setContentText(desc)
                build()
            }
        notificationManager.notify(category.ordinal, notification)
    }

    /**
     * Shares id 10 with notifyNoWifiUseCellular, so whichever is shown last replaces the other.
     * Tapping this one fires the dashboard pending intent.
     */
    fun notifyNoInternet() {
        val notification =
            NotificationCompat.Builder(IDrive360App.appContext, UPLOADING_CHANNEL_ID).run {
                setContentTitle(IDrive360App.appContext.getString(R.string.upload_paused))
                setContentText(
                    IDrive360App.appContext.getString(R.string.internet_connection_not_available)
                )
                setAutoCancel(true)
                // A max of 0 with indeterminate set to false removes any progress bar from the
                // notice.
                setProgress(0, 0, false)
                setContentIntent(getDashBoardPendingIntent(IDrive360App.appContext))
                setSmallIcon(R.drawable.lock_icon_info)
                build()
            }
        notificationManager.notify(UPLOAD_NO_WIFI_NOTIFICATION_ID, notification)
    }

    /**
     * Shares id 10 with notifyNoInternet, so it replaces that notice. This one opens the settings
     * pending intent, and cancelNoWifiUseCellular removes it.
     */
    fun notifyNoWifiUseCellular() {
        val notification =
            NotificationCompat.Builder(IDrive360App.appContext, UPLOADING_CHANNEL_ID).run {
                setContentTitle(IDrive360App.appContext.getString(R.string.upload_paused))
                setContentText(
                    IDrive360App.appContext.getString(R.string.wifi_disconnected_cellular_data)
                )
                setAutoCancel(true)
                setProgress(0, 0, false)
                setContentIntent(getSettingsPendingIntent(IDrive360App.appContext))
                setSmallIcon(R.drawable.lock_icon_info)
                build()
            }
        notificationManager.notify(UPLOAD_NO_WIFI_NOTIFICATION_ID, notification)
    }

    /**
     * Clears the informative notices, then builds an ongoing progress notice without posting it
     * and returns it to the caller. setOnlyAlertOnce keeps repeated updates under the same id from
     * alerting again.
     */
    fun notifyUploadingProgress(desc: String, total: Int, progress: Int): Notification {
        cancelInformativeNotification()
        val notification =
            NotificationCompat.Builder(IDrive360App.appContext, UPLOADING_CHANNEL_ID).run {
                setContentTitle(IDrive360App.appContext.getString(R.string.app_name))
                setContentIntent(getBackupAllPendingIntent(IDrive360App.appContext))
                setContentText(desc)
                setSmallIcon(R.drawable.lock_icon_info)
                setStyle(NotificationCompat.BigTextStyle())
                // The bar fills progress out of total. For example, total 200 with progress 50
                // shows a quarter-filled bar.
                setProgress(total, progress, false)
                setOngoing(true)
                setOnlyAlertOnce(true)
                priority = NotificationCompat.PRIORITY_MAX
                // On Android 12 and later, FOREGROUND_SERVICE_IMMEDIATE asks the system to show
                // this notice at once when a foreground service uses it, instead of deferring it.
                if (Version.isSPlus()) {
                    foregroundServiceBehavior = NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE
                }
                build()
            }
        return notification
    }

    /**
     * Calls cancelNotifications with its default, which removes the progress and network notices
     * but keeps id 11. It then posts the summary under the id the caller passes in.
     */
    fun showFinishedNotification(notificationID: Int, desc: String) {
        cancelNotifications()
        val finalNotification =
            NotificationCompat.Builder(IDrive360App.appContext, UPLOADING_CHANNEL_ID).run {
                setContentTitle(IDrive360App.appContext.getString(R.string.app_name))
                setContentIntent(getDashBoardPendingIntent(IDrive360App.appContext))
                setSmallIcon(R.drawable.lock_icon_info)
                // The pattern waits 1000 ms and then vibrates for 2000 ms.
                setVibrate(longArrayOf(1000, 2000))
                setWhen(System.currentTimeMillis())
                setAutoCancel(true)
                setOnlyAlertOnce(true)
                setContentText(desc)
                build()
            }
        notificationManager.notify(notificationID, finalNotification)
    }


    fun cancelNoWifiUseCellular() {
        notificationManager.cancel(UPLOAD_NO_WIFI_NOTIFICATION_ID)
    }

    /**
     * Cancels any notice by id, including category ordinals and the fixed ids.
     */
    fun cancelNotification(notificationId: Int) {
        notificationManager.cancel(notificationId)
    }

    /**
     * Builds without posting, keeping the builder's default category text.
     */
    fun getUploadNotification(category: Category) =
        getUploadNotificationBuilder(category).build()
}
