/*
 * Enqueues the next upload, then runs the caller's callback once that call returns.
 */
package com.evlanix.idrive360.upload.utils

internal suspend fun FileUploadManager.startBatchInsertAndUploadFlow(onFirstBatchUploadStart: () -> Unit) {
    enqueueNextUpload()
    onFirstBatchUploadStart()
}
