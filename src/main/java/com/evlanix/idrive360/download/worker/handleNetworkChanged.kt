package com.evlanix.idrive360.download.worker

import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.utility.NetworkStatus
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.download.enums.DownloadStatus

/**
 * Runs on every network change, and only moves downloads when there is data to restore.
 */
suspend fun FileDownloadManager.Companion.handleNetworkChanged(
        networkStatus: NetworkStatus,
        isConnected: Boolean
    ) {
        if (!CommonData.hasDataToRestore()) {
            return
        }
        AppLogger.log("FDM Network state ${networkStatus.name}")

        // Cellular counts as usable only when CommonData.useCellularData is set. Any other state
        // pauses work.
        if (isConnected
            && (networkStatus == NetworkStatus.NETWORK_WIFI
                    || (networkStatus == NetworkStatus.NETWORK_CELLULAR && CommonData.useCellularData))
        ) {
            // Moves PAUSED downloads back to ENQUEUED before the workers restart, so they can pick
            // them up.
            downloadDataSource.updateDownloadStatus(arrayOf(DownloadStatus.PAUSED), DownloadStatus.ENQUEUED)
        } else {
            // Returns early so workers are not restarted without a usable network.
            pauseAllDownloadIfNoInternet(networkStatus)
            return
        }

        //restart the workers unless all downloads were cancelled
        if (!FileDownloadManager.cancelledAll)
            initMaxWorks()
    }
