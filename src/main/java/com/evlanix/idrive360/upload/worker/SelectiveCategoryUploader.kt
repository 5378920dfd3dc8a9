/*
 * Uploads one queued item of a selective category and records the outcome in the upload table.
 * prepareItemForUpload looks up the item's local file record, wraps its content in a
 * ContentUriRequestBody, and hands that body to the caller's uploadFile function. It then marks
 * the item COMPLETED or resets its progress, depending on the server message. The body's callbacks
 * share the upload table with the rest of the code: isCancelled checks that the item's row still
 * exists, and onProgressUpdate writes the status and percentage into that row. Errors raised while
 * uploading are logged rather than rethrown, so the per-category counts are still logged
 * afterwards.
 */
package com.evlanix.idrive360.upload.worker

import android.app.Notification
import android.content.Context
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC

import androidx.work.ForegroundInfo

import com.evlanix.common.enums.Category
import com.evlanix.common.utils.Version
import com.evlanix.idrive360.base.data.models.FileUploadResponse
import com.evlanix.idrive360.base.data.models.LocalFile
import com.evlanix.idrive360.base.data.models.UploadItem
import com.evlanix.idrive360.common.UPLOAD_FOREGROUND_NOTIFICATION_ID
import com.evlanix.idrive360.common.UploadNotificationsHelper
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.common.utility.extensions.isUploadCancelled
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.upload.contracts.IUploadDataSource
import com.evlanix.idrive360.upload.enums.UploadStatus
import com.evlanix.idrive360.upload.requestbody.ContentUriRequestBody

import java.util.concurrent.CancellationException

import okhttp3.RequestBody

private const val TAG = "SCU"
class SelectiveCategoryUploader(
    private val appContext: Context,
    private val uploadDataSource: IUploadDataSource,
    private val localRepo: ILocalDataSource,
    private val category: Category,
    private val useCellularData: () -> Boolean,
    private val isWifiEnabled: () -> Boolean
) : ICategoryUploader {

    /**
     * The counts cover every category in the upload table, not just this uploader's. For example,
     * 3 completed of 10 gives "3 file(s) uploaded in 10".
     */
    override suspend fun getForegroundInfo(desc: String): ForegroundInfo {
        val totalComp = uploadDataSource.totalCount()
        val completed = uploadDataSource.totalCountForStatus(UploadStatus.COMPLETED)
        val notification = notifyWithProgress(totalComp, completed)
        // On Android Q and later, the data-sync foreground service type is declared; older
        // versions use the two-argument constructor.
        return if (Version.isQPlus())
            ForegroundInfo(UPLOAD_FOREGROUND_NOTIFICATION_ID, notification, FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        else
            ForegroundInfo(UPLOAD_FOREGROUND_NOTIFICATION_ID, notification)
    }

    private fun notifyWithProgress(total: Int, uploaded: Int): Notification =
        UploadNotificationsHelper.notifyUploadingProgress(
            "$uploaded file(s) uploaded in $total",
            total = total,
            progress = uploaded
        )

    override suspend fun prepareItemForUpload(
        uploadItem: UploadItem,
        uploadFile: suspend (UploadItem, LocalFile, RequestBody) -> FileUploadResponse?,
        notifyProgress: suspend (String) -> Unit
    ) {
        try {
            // Refreshes the foreground notification before any work starts.
            notifyProgress("")
            val localFile = localRepo.getLocalFile(uploadItem.category, uploadItem.uri)
            if (localFile != null) {
                if (!localFile.isUploaded) {
                    // Both callbacks are passed as function references, so they read the upload
                    // table each time they are called.
                    val fileBody = ContentUriRequestBody(
                        contentResolver = appContext.contentResolver,
                        uploadingFile = uploadItem,
                        isWifiEnabled = isWifiEnabled,
                        useCellularData = useCellularData,
                        isCancelled = ::isCancelled,
                        onProgressUpdate = ::onProgressUpdate,
                    )
                    val fileUploadResponse: FileUploadResponse? =
                        uploadFile(uploadItem, localFile, fileBody)

                    handleUploadResponse(
                        uploadItem, fileUploadResponse, notifyProgress = notifyProgress
                    )
                } else {
                    AppLogger.log("Item already Uploaded - $uploadItem")
                    // A local file already marked uploaded has its queue row deleted rather than
                    // sent again.
                    uploadDataSource.deleteUploadItem(uploadItem.category, uploadItem.uri)
                }
            } else {
                // With no local record, the upload row is left as it was.
                AppLogger.log("Couldn't find local file for $uploadItem ")
            }
        } catch (c: CancellationException) {
            AppLogger.log(appContext, "SCU CancellationException: category:$category")
        } catch (e: Exception) {
            AppLogger.log(appContext, "SCU Exception: ${e.stackTraceToString()}")
        }
        // These counts cover this category only.
        val total = uploadDataSource.totalCount(category)
        val completed = uploadDataSource.totalCountForStatus(category, arrayOf(UploadStatus.COMPLETED))
        AppLogger.log(
            appContext,
            "SCU prepareItemForUpload: category:$category; total:$total; uploaded:$completed"
        )
    }

    private suspend fun handleUploadResponse(
        uploadItem: UploadItem, response: FileUploadResponse?,
        notifyProgress: suspend (String) -> Unit,
    ) {
        // Success needs the server message to equal SERVER_MESSAGE_SUCCESS exactly; a null
        // response counts as a failure.
        val isSuccess = response?.message == SERVER_MESSAGE_SUCCESS
        if (isSuccess) {
            uploadItem.uploadStatus = UploadStatus.COMPLETED

            uploadDataSource.updateUploadItem(uploadItem)

            // Refreshes the notification so the completed count includes this item.
            notifyProgress("")
        } else {
            // On failure, only the progress is reset here; the status stays as the uploadFile
            // callback left it.
            uploadItem.progress = 0
            uploadDataSource.updateUploadItem(uploadItem)
        }
    }

    /**
     * An item counts as cancelled once its row is gone from the upload table.
     */
    private fun isCancelled(uploadItem: UploadItem) =
        !uploadDataSource.hasUploadItem(uploadItem)

    /**
     * Returns true only when a row was written. A PAUSED item, or one whose category is
     * upload-cancelled, returns false and nothing is written. For example, 45 on a READY item
     * stores IN_PROGRESS with progress 45.
     */
    private fun onProgressUpdate(uploadingFile: UploadItem, percentage: Int): Boolean =
        if (uploadingFile.uploadStatus != UploadStatus.PAUSED && !uploadingFile.category.isUploadCancelled()) {
            uploadingFile.uploadStatus =
                UploadStatus.IN_PROGRESS

            uploadingFile.progress = percentage
            uploadDataSource.updateUploadItem(uploadingFile) > 0
        } else
            false
}
