package com.evlanix.idrive360.download.worker

import com.evlanix.common.enums.Category

/**
 * Delegates to the companion. A null category is passed through unchanged.
 */
suspend fun FileDownloadManager.scheduleSelectiveWork(category: Category?) {
    FileDownloadManager.scheduleUniqueWork(category)
}
