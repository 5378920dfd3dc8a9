/*
 * Defines how one category's items are uploaded. prepareItemForUpload receives the actual transfer
 * as the uploadFile callback and reports status text through notifyProgress. getForegroundInfo
 * builds the foreground notification, with an optional description.
 */
package com.evlanix.idrive360.upload.worker

import androidx.work.ForegroundInfo
import com.evlanix.idrive360.base.data.models.FileUploadResponse
import com.evlanix.idrive360.base.data.models.LocalFile
import com.evlanix.idrive360.base.data.models.UploadItem
import okhttp3.RequestBody

interface ICategoryUploader {
    suspend fun prepareItemForUpload(
        uploadItem: UploadItem,
        uploadFile: suspend (UploadItem, localFile: LocalFile, progressRequestBody: RequestBody) -> FileUploadResponse?,
        notifyProgress: suspend (String) -> Unit
    )

    suspend fun getForegroundInfo(desc: String = ""): ForegroundInfo
}
