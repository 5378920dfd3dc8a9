/*
 * Runs logout teardown in a fixed order. Uploads and downloads are cancelled, the remote worker is
 * stopped and the on-charge and scheduled backups are switched off. Only after that are cached
 * server data and preferences cleared and the notifications removed. There is no try/catch, so an
 * exception in any step leaves the later steps undone. Being a suspend function, it must be called
 * from a coroutine.
 */
package com.evlanix.idrive360.common.utility

import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.common.RestoreNotificationsHelper
import com.evlanix.idrive360.common.UploadNotificationsHelper
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.download.worker.FileDownloadManager
import com.evlanix.idrive360.upload.auto_backup.charge.AutoBackupOnChargeHelper
import com.evlanix.idrive360.upload.auto_backup.schedule.AutoBackupOnScheduleHelper
import com.evlanix.idrive360.upload.utils.FileUploadManager
import com.evlanix.idrive360.upload.utils.cancelRemoteWorker

/**
 * Stops every transfer and background backup of the account, forgets its server data and its
 * preferences (the never-delete ones stay) and clears its notifications.
 */
suspend fun cleanDataForLogout(
    userRepo: UserRepo,
    localDataSource: ILocalDataSource,
    fileUploadManager: FileUploadManager,
    fileDownloadManager: FileDownloadManager
) {
    fileUploadManager.handleCancelAll(isLogout = true)
    fileDownloadManager.handleCancelAll(isLogout = true)
    cancelRemoteWorker(IDrive360App.appContext)
    AutoBackupOnChargeHelper.scheduleChargeBackup(false)
    AutoBackupOnScheduleHelper.scheduleAutoBackup(false)
    localDataSource.clearCachedServerData()
    userRepo.clearAllPreferences()
    UploadNotificationsHelper.cancelNotifications(true)
    RestoreNotificationsHelper.cancelAllNotifications(true)
}
