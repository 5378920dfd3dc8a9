/*
 * Logs a finished category's status; only while online does it report it remotely and clear the
 * stored status.
 */
package com.evlanix.idrive360.upload.utils

import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.upload.model.UploadStatusInfo

internal suspend fun FileUploadManager.onUploadCompletedStatus(status: UploadStatusInfo) {
    val statusText = status.toString()
    AppLogger.log("UploadStatus $statusText")
    // Offline, the stored status is kept.
    if (!networkMonitor.isNetworkConnected()) return

    remoteDataSource.categoryUploadSuccess(statusText)
    userRepo.clearUploadStatus()
}
