/*
 * Uploads a whole category export (contacts, SMS, call logs or calendar) as a single file.
 * prepareItemForUpload takes the first selected queue item for the category and rebuilds the
 * export if the file is missing. It skips the upload when the server already has the category.
 * Otherwise it builds a LocalFile and a ContentFileRequestBody and hands them to the caller's
 * uploadFile callback, then turns the response into a success or failure notification. During the
 * transfer, the request body calls isCancelled and onProgressUpdate, which read and write the
 * queue item through uploadDataSource.
 */
package com.evlanix.idrive360.upload.worker

import android.content.Context
import android.content.pm.ServiceInfo

import androidx.work.ForegroundInfo

import com.evlanix.common.enums.Category
import com.evlanix.common.utils.Version
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.R
import com.evlanix.idrive360.base.data.models.FileUploadResponse
import com.evlanix.idrive360.base.data.models.LocalFile
import com.evlanix.idrive360.base.data.models.UploadItem
import com.evlanix.idrive360.common.UPLOAD_FOREGROUND_NOTIFICATION_ID
import com.evlanix.idrive360.common.UploadNotificationsHelper
import com.evlanix.idrive360.common.contracts.IRemoteDataSource
import com.evlanix.idrive360.common.utility.cleanUpResources
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.dashboard.enums.CategoryUIResources
import com.evlanix.idrive360.upload.contracts.IUploadDataSource
import com.evlanix.idrive360.upload.enums.UploadStatus
import com.evlanix.idrive360.upload.requestbody.ContentFileRequestBody
import com.evlanix.idrive360.upload.utils.CalendarUploadUtility
import com.evlanix.idrive360.upload.utils.CallLogsUtility
import com.evlanix.idrive360.upload.utils.ContactUploadUtility
import com.evlanix.idrive360.upload.utils.SMSUploadUtility

import java.io.File
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.RequestBody

private const val TAG = "NSCU"

/**
 * useCellularData and isWifiEnabled are functions handed on to ContentFileRequestBody, so each
 * call reads the value at that moment rather than one fixed at construction.
 */
class NonSelectiveCategoryUploader(
  private val appContext: Context,
  private val remoteDataSource: IRemoteDataSource,
  private val uploadDataSource: IUploadDataSource,
  private val userRepo: UserRepo,
  private val category: Category,
  private val useCellularData: () -> Boolean,
  private val isWifiEnabled: () -> Boolean,
) : ICategoryUploader {

  override suspend fun getForegroundInfo(desc: String): ForegroundInfo {
    val contentText =
      desc.ifBlank {
        IDrive360App.appContext.getString(R.string.upload_in_progress)
      }
    val notification =
      UploadNotificationsHelper.notifyUploadingProgress(contentText, 0, 0)
    // On Android Q and later the data-sync foreground service type is passed; earlier versions use
    // the two-argument constructor.
    return if (Version.isQPlus()) {
      ForegroundInfo(UPLOAD_FOREGROUND_NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    } else {
      ForegroundInfo(UPLOAD_FOREGROUND_NOTIFICATION_ID, notification)
    }
  }

  override suspend fun prepareItemForUpload(
    uploadItem: UploadItem,
    uploadFile: suspend (
      uploadItem: UploadItem,
      file: LocalFile,
      contentRequestBody: RequestBody,
    ) -> FileUploadResponse?,
    notifyProgress: suspend (desc: String) -> Unit,
  ) {
    try {
      // Only the first selected item is used. An empty selection returns without uploading or
      // notifying.
      val selectedItem =
        uploadDataSource.getSelectedItemsForUploadSynchronous(category).firstOrNull()
          ?: return

      // If the export file is gone, it is regenerated and its new path is saved on the item before
      // upload.
      if (!File(selectedItem.filePath).exists()) {
        selectedItem.filePath = prepareZipFile(category)
        uploadDataSource.updateUploadItem(selectedItem)
      }

      if (remoteDataSource.isFileExists(category)) {
        AppLogger.log("NSCU : $category already uploaded")
        selectedItem.uploadStatus = UploadStatus.ALREADY_EXISTS
        uploadDataSource.updateUploadItem(selectedItem)
        // Deletion runs in a separate coroutine after 100 ms, so this method returns without
        // waiting for it. The deletion uses the uri of the uploadItem argument, not of
        // selectedItem.
        CoroutineScope(Dispatchers.IO).launch {
          delay(100L)
          uploadDataSource.deleteUploadItem(category, uploadItem.uri)
        }
        val message =
          appContext.getString(CategoryUIResources.get(category).allProtected)
        notifyWithProgress(category, message)
        return
      }

      val uploadStartedText =
        IDrive360App.appContext.getString(R.string.upload_started)
      notifyProgress(uploadStartedText)

      prepareRequestAndUploadFile(selectedItem, category, uploadFile)
    } catch (e: CancellationException) {
      AppLogger.log(appContext, "NSCU CancellationException: category:${category}")
    } catch (e: Exception) {
      AppLogger.log(appContext, "NSCU Exception: ${e.stackTraceToString()}")
    }
  }

  /**
   * Any category other than these four throws RuntimeException, which prepareItemForUpload catches
   * and logs.
   */
  private suspend fun prepareZipFile(category: Category): String {
    return when (category) {
      // Each branch writes the category export and returns its path, and saves the md5 it reports.
      Category.CONTACTS ->
        ContactUploadUtility
          .getInstance(IDrive360App.appContext)
          .getContactXMLFile { md5 ->
            userRepo.saveMd5(category, md5)
          }

      Category.SMS ->
        SMSUploadUtility
          .getInstance(IDrive360App.appContext)
          .getSmsXmlFile { md5 ->
            userRepo.saveMd5(category, md5)
          }

      Category.CALL_LOGS ->
        CallLogsUtility
          .getInstance(IDrive360App.appContext)
          .retrieveCallLogs { md5 ->
            userRepo.saveMd5(category, md5)
          }

      Category.CALENDAR ->
        CalendarUploadUtility
          .getInstance(IDrive360App.appContext)
          .generateCalendarXmlForUpload { md5 ->
            userRepo.saveMd5(category, md5)
          }

      else -> throw RuntimeException("Category $category not implemented for zipping")
    }
  }

  private suspend fun prepareRequestAndUploadFile(
    uploadItem: UploadItem,
    category: Category,
    uploadFile:
    suspend (
      uploadItem: UploadItem,
      file: LocalFile,
      contentRequestBody: RequestBody,
    ) -> FileUploadResponse?,
  ) {
    val file = File(uploadItem.filePath)
    val lastModified = file.lastModified()
    // Both dates are the file's last-modified milliseconds as text. checkSum joins the path,
    // modified time and length; for example "/a/c.zip", 1234 and 56 give "/a/c.zip123456", so it
    // changes whenever the file is rewritten.
    val localFile =
      LocalFile(
        id = -1,
        uri = uploadItem.uri,
        path = uploadItem.filePath,
        dateCreated = lastModified.toString(),
        dateModified = file.lastModified().toString(),
        mediaType = 0,
        mimeType = "zip",
        title = file.name,
        checkSum =
          StringBuilder(
            "",
          ).apply {
            append(file.absolutePath) // content path
            append(file.lastModified())
            append(file.length())
          }.toString(),
        size = file.length(),
        duration = 0,
        orientation = "",
        isUploaded = false,
        category = category,
        bucketID = "",
      )

    // The body gets the item plus the cancellation and progress callbacks defined below.
    val contentRequestBody =
      ContentFileRequestBody(
        uploadItem,
        isWifiEnabled,
        useCellularData,
        ::isCancelled,
        ::onProgressUpdate,
      )

    AppLogger.log(
      "NSCU File Upload started - ${localFile.path}; ${localFile.title}; size : ${localFile.size}",
    )
    val response = uploadFile(uploadItem, localFile, contentRequestBody)
    handleUploadResponse(response)
  }

  /**
   * An item counts as cancelled once it is no longer in the upload store, for example after
   * deleteUploadItem removes it.
   */
  private fun isCancelled(uploadItem: UploadItem): Boolean =
    !uploadDataSource.hasUploadItem(uploadItem)

  private fun onProgressUpdate(
    uploadingFile: UploadItem,
    percentage: Int,
  ): Boolean {
    // Item went to paused state
    if (uploadingFile.uploadStatus == UploadStatus.PAUSED) {
      // A paused item returns false without writing its status or progress.
      return false
    }
    // Only exactly 100 marks COMPLETED; for example, 99 stays IN_PROGRESS.
    uploadingFile.uploadStatus = if (percentage == 100) {
      UploadStatus.COMPLETED
    } else {
      UploadStatus.IN_PROGRESS
    }
    uploadingFile.progress = percentage
    // The update result is treated as a row count, so 0 means no stored row matched the item.
    val isSuccess = uploadDataSource.updateUploadItem(uploadingFile) > 0
    // if, for some reason local data does not exist, cancel the upload
    if (!isSuccess) {
      // the upload has been cancelled
      val prefix = IDrive360App.appContext.getString(CategoryUIResources.get(category).categoryTitle)
      val suffix = IDrive360App.appContext.getString(R.string.upload_cancelled)
      val message = "$prefix $suffix"
      notifyWithProgress(uploadingFile.category, message)
    }
    return isSuccess
  }

  private fun handleUploadResponse(response: FileUploadResponse?) {
    when {
      // Only a non-null response whose message is exactly "SUCCESS" counts as success; a null
      // response or any other message takes the failure branch.
      response != null && response.message == "SUCCESS" -> {
        val message =
          IDrive360App.appContext.getString(
            CategoryUIResources.get(category).backUpSuccess,
          )
        notifyWithProgress(category, message)
        // cleanUpResources runs only after a successful upload.
        cleanUpResources()
      }

      else -> {
        val message =
          IDrive360App.appContext.getString(
            CategoryUIResources.get(category).backUpFailed,
          )
        notifyWithProgress(category, message)
      }
    }
  }

  private fun notifyWithProgress(
    category: Category,
    status: String,
  ) {
    // Posts from a new main-dispatcher coroutine, so non-suspend callers such as onProgressUpdate
    // return without waiting for the notification.
    CoroutineScope(Dispatchers.Main).launch {
      UploadNotificationsHelper.notifyCategoryUploadingProgress(category, status)
    }
  }
}
