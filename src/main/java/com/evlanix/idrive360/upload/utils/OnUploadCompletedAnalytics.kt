/*
 * Reports an upload count to analytics, e.g. 3 → "3 files uploaded".
 */
package com.evlanix.idrive360.upload.utils

internal suspend fun FileUploadManager.sendUploadAnalytics(uploadedCount: Int) {
    val value = "$uploadedCount files uploaded"
    remoteDataSource.sendAnalyticData(value, "/evs/postFile")
}
