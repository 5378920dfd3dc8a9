package com.evlanix.idrive360.download.worker

import com.evlanix.idrive360.common.utility.cleanUpResources

/**
 * Runs after a cancel-all to release shared resources.
 */
fun FileDownloadManager.cleanUpAfterCancelAll(){
    cleanUpResources()
}
