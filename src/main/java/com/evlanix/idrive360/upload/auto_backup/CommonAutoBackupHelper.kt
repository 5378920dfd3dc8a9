package com.evlanix.idrive360.upload.auto_backup

import com.evlanix.idrive360.base.data.models.UploadItem
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.common.utility.extensions.isNonSelective
import com.evlanix.idrive360.common.utility.extensions.setUploadCancelled
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.dashboard.enums.UploadType
import com.evlanix.idrive360.upload.enums.UploadStatus
import com.evlanix.idrive360.upload.utils.FileUploadManager

import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.firstOrNull

object CommonAutoBackupHelper {

    /**
     * Runs at most once per calendar day. The trigger time is saved before preferences are read,
     * so a missing preferences value still uses up the window.
     */
    suspend fun applyCategorySettingsAndStartUpload(
        localDataSource: ILocalDataSource,
        fileUploadManager: FileUploadManager,
        userRepo: UserRepo,
        uploadType: UploadType,
    ) {
        val time = userRepo.lastTriggeredBackupTime.firstOrNull()
        // -1 and null both mean no earlier trigger was recorded.
        if (time != null && time != -1L &&
            isSameDay(time)
        ) {
            AppLogger.log("AutoBackup: triggered in same day")
            return
        }
        userRepo.saveLastTriggeredBackupTime(System.currentTimeMillis())

        val autoBackupPreferences = userRepo.autoBackupPreferences.firstOrNull() ?: return
        AppLogger.log("AutoBackup: preferences - $autoBackupPreferences")

        val uploadEntities = ArrayList<UploadItem>()
        autoBackupPreferences.selectedCategories.forEach {
            // Clears the cancelled flag for each category so its items can upload again.
            it.setUploadCancelled(false)
            val list: List<UploadItem>
            // A non-selective category is queued as a single item carrying only the category.
            // Selective categories expand to one item per unprotected local file in the chosen
            // folders.
            if (it.isNonSelective()) {
                list = arrayListOf(
                    UploadItem(
                        category = it,
                        uploadType = uploadType,
                        uploadStatus = UploadStatus.ENQUEUE
                    )
                )

            } else {
                val folders: Set<String> =
                    autoBackupPreferences.selectiveCategoryFolders[it] ?: LinkedHashSet()

                list =
                    localDataSource.getUnprotectedLocalFiles(it, folders).map { localFile ->
                        UploadItem(
                            category = localFile.category,
                            uri = localFile.uri,
                            title = localFile.title,
                            filePath = localFile.path,
                            uploadType = uploadType,
                            uploadStatus = UploadStatus.ENQUEUE
                        )
                    }
            }

            uploadEntities.addAll(list)
        }

        fileUploadManager.startBatchInsertAndUpload(uploadEntities)
    }

    /**
     * The result is the delay in minutes until a day (1440 minutes) has passed since the last
     * trigger. It is 0 when more than a day has passed.
     */
    suspend fun getMinutesDelay(userRepo: UserRepo): Long {
        val lastTime = userRepo.lastTriggeredBackupTime.firstOrNull() ?: 0L

        val currentTime = System.currentTimeMillis()
        val timeDiff = TimeUnit.MILLISECONDS.toMinutes(currentTime.minus(lastTime))

        val minutesInDay = TimeUnit.DAYS.toMinutes(1)
        val diff = when {
            timeDiff < minutesInDay -> {
                minutesInDay.minus(timeDiff)
            }

            timeDiff > minutesInDay -> {
                0L
            }

            else -> minutesInDay
        }

        return diff
    }


    /**
     * This compares calendar dates, so a daily schedule that fires a day after its last run is not
     * taken for the same day.
     */
    private fun isSameDay(lastTriggeredTime: Long): Boolean {
        val format = SimpleDateFormat("yyyyMMdd", Locale.US)
        return format.format(Date(lastTriggeredTime)) == format.format(Date())
    }

}
