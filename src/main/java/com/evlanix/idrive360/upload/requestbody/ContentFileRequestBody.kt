/*
 * Streams a local file at the upload item's filePath as an OkHttp request body, using
 * ContentRequestBody's chunked writeTo. Each call to getStream opens a new FileInputStream.
 */
package com.evlanix.idrive360.upload.requestbody

import com.evlanix.idrive360.base.data.models.UploadItem
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class ContentFileRequestBody(
    private val uploadingFile: UploadItem,
    isWifiEnabled: () -> Boolean,
    useCellularData: () -> Boolean,
    isCancelled: (UploadItem) -> Boolean,
    onProgressUpdate: (UploadItem, Int) -> Boolean
) :
    ContentRequestBody(
        uploadingFile,
        isWifiEnabled,
        useCellularData,
        isCancelled,
        onProgressUpdate
    ) {

  @Throws(FileNotFoundException::class)
  override fun getStream(): FileInputStream {
    val file = File(uploadingFile.filePath)
    return FileInputStream(file)
  }

  override fun contentLength(): Long {
    val file = File(uploadingFile.filePath)
    // File.length returns 0 for a missing file; getStream then throws FileNotFoundException.
    return file.length()
  }

  override fun contentType(): MediaType? {
    // Every file sent through this body is labelled as a zip archive, whatever it contains.
    return "application/zip".toMediaTypeOrNull()
  }
}
