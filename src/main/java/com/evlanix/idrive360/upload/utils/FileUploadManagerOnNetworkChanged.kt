/*
 * Reacts to a connectivity change by moving stored uploads between states. On an allowed network
 * (Wi-Fi, or cellular when the user permits it), paused rows are re-enqueued and workers
 * restarted. Otherwise active rows are paused, tagged upload work is cancelled and a notification
 * explains why.
 */
package com.evlanix.idrive360.upload.utils

import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.UploadNotificationsHelper
import com.evlanix.idrive360.common.utility.NetworkStatus
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.upload.enums.UploadStatus

internal suspend fun onNetworkChanged(cancelEnqueued: Boolean, networkStatus: NetworkStatus, isConnected: Boolean) {
    // With nothing queued, no rows change and no notification is shown.
    if (!CommonData.hasDataToUpload()) return

    val workManager = FileUploadManager.workManager
    val uploadDataSource = FileUploadManager.uploadDataSource

    // When pending work is dropped first, READY rows are also re-enqueued below, not only PAUSED
    // ones.
    if (cancelEnqueued) {
        FileUploadManager.cancelEnqueued()
    }

    AppLogger.log("FUM Network state ${networkStatus.name}")

    if (isConnected && (networkStatus == NetworkStatus.NETWORK_WIFI || (networkStatus == NetworkStatus.NETWORK_CELLULAR && CommonData.useCellularData))) {
        if (cancelEnqueued) {
            uploadDataSource.updateUploadStatus(
                arrayOf(UploadStatus.READY, UploadStatus.PAUSED),
                UploadStatus.ENQUEUE
            )
        } else {
            uploadDataSource.updateUploadStatus(arrayOf(UploadStatus.PAUSED), UploadStatus.ENQUEUE)
        }
        // Workers restart only if not every category was cancelled, though rows stay ENQUEUE
        // either way.
        if (!FileUploadManager.isAllCategoriesCancelled()) {
            FileUploadManager.initMaxWorks()
        }
    } else {
        uploadDataSource.updateUploadStatus(
            arrayOf(UploadStatus.IN_PROGRESS, UploadStatus.READY, UploadStatus.ENQUEUE, UploadStatus.RETRY),
            UploadStatus.PAUSED
        )
        workManager.cancelAllWorkByTag("TAG_UPLOAD_ALL_CATEGORIES")
        // Disallowed cellular gets the cellular prompt; every other case, e.g. disconnected Wi-Fi,
        // reports no internet.
        if (networkStatus == NetworkStatus.NETWORK_CELLULAR && !CommonData.useCellularData){
            UploadNotificationsHelper.notifyNoWifiUseCellular()
        } else {
            UploadNotificationsHelper.notifyNoInternet()
        }
    }
}
