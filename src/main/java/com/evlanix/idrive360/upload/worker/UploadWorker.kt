/*
 * A WorkManager worker that uploads the single queued item named by its input data, then decides
 * what the upload queue does next. doWork first goes foreground and loads the item. It checks the
 * network and cancellation, then hands the item to a category-specific ICategoryUploader, passing
 * uploadFile and notifyProgress as callbacks. After that it updates the saved per-category counts
 * and then either re-enqueues retry items, reports completion, or asks FileUploadManager to
 * enqueue the next upload. uploadFile builds the FileUploadRequest and sends it as multipart for
 * non-selective categories or as a media file otherwise. On failure it moves the item to RETRY or
 * FAILED. Counts by status in the shared upload table drive every decision, and doWork returns
 * Result.success on every path.
 */
package com.evlanix.idrive360.upload.worker

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri

import androidx.hilt.work.HiltWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import com.evlanix.common.enums.Category
import com.evlanix.idrive360.base.data.models.FileUploadResponse
import com.evlanix.idrive360.base.data.models.LocalFile
import com.evlanix.idrive360.base.data.models.LoginResponse
import com.evlanix.idrive360.base.data.models.UploadItem
import com.evlanix.idrive360.base.data.models.search.ServerFile
import com.evlanix.idrive360.base.data.models.upload.requests.FileUploadRequest
import com.evlanix.idrive360.base.worker.BaseWorker
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.common.contracts.IRemoteDataSource
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.acquireWakeLocks
import com.evlanix.idrive360.common.utility.changeRelayServer
import com.evlanix.idrive360.common.utility.currentRelayServer
import com.evlanix.idrive360.common.utility.extensions.encode
import com.evlanix.idrive360.common.utility.extensions.isNonSelective
import com.evlanix.idrive360.common.utility.extensions.isUploadCancelled
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.dashboard.helpers.AndroidMediaHelper
import com.evlanix.idrive360.download.utils.FileUtils
import com.evlanix.idrive360.download.worker.FileDownloadManager
import com.evlanix.idrive360.upload.contracts.IUploadDataSource
import com.evlanix.idrive360.upload.enums.UploadStatus
import com.evlanix.idrive360.upload.model.UploadCount
import com.evlanix.idrive360.upload.utils.FileUploadManager

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.io.File
import java.io.FileNotFoundException

import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

/**
 * Compared by exact string match in both this worker and SelectiveCategoryUploader.
 */
const val SERVER_MESSAGE_SUCCESS = "SUCCESS"
private const val TAG = "UW"

@HiltWorker
class UploadWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    remoteDataSource: IRemoteDataSource,
    localRepo: ILocalDataSource,
    uploadDataSource: IUploadDataSource,
    userRepo: UserRepo,
    networkMonitor: NetworkMonitor,
    fileUploadManager: FileUploadManager,
    fileDownloadManager: FileDownloadManager
) : BaseWorker(
    appContext,
    workerParams,
    localRepo,
    userRepo,
    fileUploadManager,
    fileDownloadManager,
    remoteDataSource,
    networkMonitor
) {

    /**
     * These fields keep the constructor arguments that are also handed to BaseWorker.
     */
    private val remoteDataSource: IRemoteDataSource
    private val localRepo: ILocalDataSource
    private val uploadDataSource: IUploadDataSource
    private val userRepo: UserRepo
    private val networkMonitor: NetworkMonitor
    private val fileUploadManager: FileUploadManager

    /**
     * Both values are read from input data in init; a missing key throws there because of the
     * non-null assertions.
     */
    private val uploadItemUri: String
    /**
     * Category.valueOf throws for a name that is not an enum constant.
     */
    private val uploadItemCategory: Category
    /**
     * Chosen once in init and used for every notification and upload in this run.
     */
    private var uploader: ICategoryUploader

    init {
        this.remoteDataSource = remoteDataSource
        this.localRepo = localRepo
        this.uploadDataSource = uploadDataSource
        this.userRepo = userRepo
        this.networkMonitor = networkMonitor
        this.fileUploadManager = fileUploadManager
        this.uploadItemUri = inputData.getString("UPLOAD_ITEM_URI")!!
        this.uploadItemCategory =
            Category.valueOf(inputData.getString("KEY_UPLOAD_ITEM_CATEGORY")!!)
        this.uploader = getCategoryUploader(uploadItemCategory)
    }

    /**
     * Any category outside these two groups throws during construction, so no worker is created
     * for it.
     */
    private fun getCategoryUploader(category: Category): ICategoryUploader {

        return when (category) {

            Category.CONTACTS, Category.CALL_LOGS, Category.CALENDAR, Category.SMS ->
                getUploaderForNonSelectiveCategory(category)

            Category.ROOT, Category.MUSIC, Category.PHOTOS,
            Category.VIDEOS, Category.OTHER_FILES ->
                getUploaderForSelectiveCategory(category)

            else ->
                throw RuntimeException("Unable to process upload for $category")
        }
    }

    /**
     * Username, password and title go through the encode extension. The server is the current
     * relay server if one is set, otherwise the login's web API server. A null modified date
     * becomes an empty string.
     */
    private fun getFileUploadRequest(
        loginResponse: LoginResponse,
        localFile: LocalFile,
        contentLength: Long,
        path: String,
        location: String
    ): FileUploadRequest {

        val encodedUserName = encode(loginResponse.username)

        val encodedPassword = encode(loginResponse.password)

        val deviceId = loginResponse.bucket.device_id

        val server = currentRelayServer
        val currentServer = server ?: loginResponse.server.webApiServer

        val mediaName = encode(localFile.title)

        val lastModifiedDate = localFile.dateModified ?: ""

        val checksum = localFile.checkSum

        val metaData = JSONObject()

        try {
            // The metadata becomes a JSON object with "ct" set to the creation date and "lc" set
            // to the location string, for example "lc":"12.5x77.3". If put throws, metaInfo holds
            // whatever was added before the failure.
            metaData.put("ct", localFile.dateCreated).put("lc", location)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val metaInfo = metaData.toString()

        val orientation = localFile.orientation

        return FileUploadRequest(
            encodedUserName,
            encodedPassword,
            "SampleApp-Android(1.1.5)",
            deviceId,
            currentServer,
            path,
            mediaName,
            contentLength,
            lastModifiedDate,
            checksum,
            metaInfo,
            location,
            orientation
        )
    }

    /**
     * The non-selective uploader receives the remote source and user repo; the network checks are
     * passed as references so they are read when used.
     */
    private fun getUploaderForNonSelectiveCategory(category: Category): ICategoryUploader {

        return NonSelectiveCategoryUploader(
            applicationContext,
            remoteDataSource,
            uploadDataSource,
            userRepo,
            category,
            ::useCellularData,
            ::isWifiEnabled
        )
    }

    /**
     * The selective uploader works from the local file records in localRepo instead of the remote
     * source.
     */
    private fun getUploaderForSelectiveCategory(category: Category): ICategoryUploader {

        return SelectiveCategoryUploader(
            applicationContext,
            uploadDataSource,
            localRepo,
            category,
            ::useCellularData,
            ::isWifiEnabled
        )
    }

    /**
     * Saves a fresh UploadCount: one success if the item is COMPLETED, one failure if FAILED, and
     * a default count for any other status. Nothing is saved when the row is gone.
     */
    private suspend fun handleNonSelectiveUploadComplete() {

        val uploadItem = uploadDataSource.getUploadItem(uploadItemCategory, uploadItemUri)

        uploadItem?.let { item ->

            val uploadAllCount = when (item.uploadStatus) {

                UploadStatus.COMPLETED -> UploadCount(1, 0, 0, 0)

                UploadStatus.FAILED -> UploadCount(0, 1, 0, 0)

                else -> UploadCount()
            }
            userRepo.saveUploadAllStatus(uploadItemCategory, uploadAllCount)
        }
    }

    /**
     * Runs only once every item of this category is COMPLETED or FAILED. For example, a total of 5
     * with 3 completed, 1 failed and 1 retrying gives 4, which is not 5, so it returns early.
     */
    private suspend fun handleSelectiveUploadComplete() {

        val totalFileCount = uploadDataSource.totalCount(uploadItemCategory)

        val completedAndFailedFileCount = uploadDataSource.totalCountForStatus(
            uploadItemCategory,
            arrayOf(UploadStatus.COMPLETED, UploadStatus.FAILED)
        )

        val isAllCurrentCategoryOpsCompleted = totalFileCount == completedAndFailedFileCount

        if (!isAllCurrentCategoryOpsCompleted)
            return

        val uploadSuccessFileCount = uploadDataSource.totalCountForStatus(
            uploadItemCategory,
            arrayOf(UploadStatus.COMPLETED)
        )

        val uploadFailFileCount = uploadDataSource.totalCountForStatus(
            uploadItemCategory,
            arrayOf(UploadStatus.FAILED)
        )

        // Only the success and fail fields of the stored count are overwritten; its other fields
        // are kept.
        val uploadCount = userRepo.getUploadCount(uploadItemCategory)

        uploadCount.uploadSuccess = uploadSuccessFileCount
        uploadCount.uploadFail = uploadFailFileCount

        userRepo.saveUploadAllStatus(uploadItemCategory, uploadCount)

        // These counts span all categories, unlike the per-category ones above.
        val completedOps = uploadDataSource.totalCountForStatus(UploadStatus.COMPLETED, UploadStatus.FAILED)

        val totalFiles = uploadDataSource.totalCount()

        val remainingFileCount = totalFiles - completedOps

        val hasUploadedFilesForCurrentCategory = totalFileCount > 0
        val hasUploadedAtLeastOneFileForTheOpsRunning = remainingFileCount > 0

        // The finished notification is shown only when this category had rows and some item in any
        // category is still not COMPLETED or FAILED. For example, this category at 5/5 with 2
        // pending elsewhere shows it.
        if (hasUploadedFilesForCurrentCategory && hasUploadedAtLeastOneFileForTheOpsRunning) {

            fileUploadManager.showFinishedNotification(
                uploadItemCategory, uploadSuccessFileCount, false
            )
        }
    }

    /**
     * The message is passed to the uploader's getForegroundInfo.
     */
    suspend fun notifyProgress(message: String = "") {

        val foregroundInfo = uploader.getForegroundInfo(message)

        // As in doWork, failing to start as a foreground service is only logged, so the upload
        // goes on.
        try {
            setForeground(foregroundInfo)
        } catch (ex: Exception) {
            AppLogger.log(
                applicationContext, "UW : notifyProgress: setForeground: ${ex.stackTraceToString()}"
            )
        }
    }

    // Maps the storage volume root in the path to "/" followed by the volume name
    private fun processLocalPath(localPath: String): String {

        var processedPath = localPath
        // Each volume is a pair of root and name. For example, "/storage/x/DCIM/a.jpg" with
        // ("/storage/x", "V") becomes "/V/DCIM/a.jpg". replaceFirst matches the literal root
        // anywhere in the path, not only at its start.
        for (volume in FileUtils.getStorageVolumes()) {
            // The first volume whose root is in the path maps it, whatever its place in the list.
            // With no volumes, or none in the path, the path stays as it is.
            processedPath = localPath.replaceFirst(volume.first, "/${volume.second}")
            if (processedPath != localPath) break
        }
        return processedPath
    }

    /**
     * Returns null, with no retry bookkeeping, when login data is missing, the row was removed,
     * any item is paused, or the file is missing. Otherwise a failed response moves the item to
     * RETRY or FAILED before returning.
     */
    private suspend fun uploadFile(
        uploadItem: UploadItem,
        localFile: LocalFile,
        requestBody: RequestBody
    ): FileUploadResponse? {

        val loginResponse = CommonData.loginResponse
            ?: run {

                AppLogger.log(
                    applicationContext, "UW : Couldn't find login response info."
                )
                return null
            }

        // A missing row is the same cancellation signal that SelectiveCategoryUploader.isCancelled
        // uses.
        if (!uploadDataSource.hasUploadItem(uploadItem)) {

            AppLogger.log(applicationContext, "UW : File Upload cancelled by the user")

            return null
        }

        // With folder "F" and a mapped path "/V/DCIM/a.jpg", the result is "/F/V/DCIM/a.jpg". A
        // path without a leading slash, such as "DCIM/a.jpg", gets one inserted, giving
        // "/F/DCIM/a.jpg".
        val catFolderName = FileUtils.getCategoryFolderName(uploadItem.category)

        //encoded value will be calculated in request
        val filePartName =
            "/" + catFolderName + (if (localFile.path.startsWith("/")) "" else "/") + processLocalPath(
                localFile.path
            )

        var path = filePartName
        // replace works on non-overlapping matches, so "//" becomes "/" but "///" becomes "//".
        path = path.replace("//", "/")

        val latitude = localFile.latitude
        val longitude = localFile.longitude

        // Only photos and videos with both coordinates get a real location, written as
        // "latitudexlongitude", for example "12.3x45.6". Every other file gets "x". When the
        // stored pair is "-1","-1", the location is read from the media itself.
        val location =
            if ((localFile.category == Category.PHOTOS || localFile.category == Category.VIDEOS) && latitude != null && longitude != null) {

                if (!isLocationCalculated(latitude, longitude)) {

                    val uri = Uri.parse(localFile.uri)

                    val locationInfo = AndroidMediaHelper.getLocationData(
                        uri, localFile.category == Category.VIDEOS
                    )
                    "${locationInfo[0]}x${locationInfo[1]}"
                } else {
                    "${latitude}x${longitude}"
                }
            } else {
                "x"
            }

        // The content length comes from the request body; the path is encoded here, while the
        // unencoded path is what gets stored in ServerFile below.
        val fileUploadRequest = getFileUploadRequest(
            loginResponse,
            localFile,
            requestBody.contentLength(),
            path.encode(),
            location
        )

        var uploadResponse: FileUploadResponse? = null
        try {
            // A paused item in any category blocks this upload. The early null return skips the
            // failure bookkeeping, so the item's status is left untouched.
            val pausedFiles =  uploadDataSource.totalCountForStatus(UploadStatus.PAUSED)
            AppLogger.log("UW : pausedFiles -> ${pausedFiles}")
            if (pausedFiles == 0) {
                uploadItem.uploadStatus = UploadStatus.IN_PROGRESS
                // The request is sent only if the IN_PROGRESS write hit a row. If no row was
                // updated, uploadResponse stays null and the item goes through the failure
                // handling below.
                val rowsUpdated = uploadDataSource.updateUploadItem(uploadItem)
                if(rowsUpdated> 0){
                    acquireWakeLocks()
                    uploadResponse = if (uploadItem.category.isNonSelective()) {

                        // The multipart response is converted into a FileUploadResponse using its
                        // message and its first content entry.
                        val uploadResponseFileUpload = remoteDataSource.uploadMultiPart(
                            uploadItem.category,
                            requestBody,
                            "/$catFolderName/",
                            fileUploadRequest
                        )
                        // This assumes a multipart response listing at least one entry. No response
                        // or an empty list throws, is caught by the generic handler, and is treated
                        // as a failed upload.
                        val fileInfo = uploadResponseFileUpload!!.contents[0]
                        FileUploadResponse(
                            uploadResponseFileUpload.message,
                            fileInfo.filename,
                            fileInfo.filesize,
                            fileInfo.lmd,
                            fileInfo.saveTime
                        )
                    } else {
                        remoteDataSource.uploadMediaFile(requestBody, fileUploadRequest)
                    }
                }
            } else {
                return null
            }
        } catch (ex: FileNotFoundException) {

            // A missing source file removes both the queue row and its local record, so the item
            // is not retried.
            uploadDataSource.deleteUploadItem(uploadItem.category, uploadItem.uri)
            localRepo.deleteLocalFiles(listOf(uploadItem.uri))

            AppLogger.log(applicationContext, "UW : File not exists -> ${ex.stackTraceToString()}")
            return null

        } catch (ex: Exception) {

            AppLogger.log(
                applicationContext, "UW : Upload failed with exception ${ex.stackTraceToString()}"
            )
        }

        if (uploadResponse == null || uploadResponse.message != SERVER_MESSAGE_SUCCESS) {

            AppLogger.log(
                "UW File Upload Failed - response: $uploadResponse" +
                        " ;\n Retry - ${uploadItem.retryCount}" +
                        ";\n content length : ${fileUploadRequest.size}" +
                        ";\n path: ${localFile.path}  ${localFile.title}"
            )

            // When the response has a desc and handleApiErrors returns true, the response is
            // returned at once. This skips the retry bookkeeping, so the stored status stays
            // IN_PROGRESS.
            if (uploadResponse?.desc?.let { handleApiErrors(it) } == true) {

                return uploadResponse
            } else if (uploadResponse != null) {
                //switch the relay server only when the failure was not handled as an API error
                AppLogger.log("UW : Changing server")
                // A null response, such as one lost to an exception, leaves the relay server
                // unchanged.
                changeRelayServer(fileUploadRequest.server)
            }

        } else {

            AppLogger.log(
                "UW File Upload success - response: $uploadResponse" +
                        " ;${localFile.path} ; ${localFile.title}"
            )

            // Non-selective uploads delete their zip file and the category's download file, then
            // return without recording a ServerFile.
            if (uploadItem.category.isNonSelective()) {

                //delete the uploaded file
                val zipFile = File(uploadItem.filePath)
                if (zipFile.exists())
                    zipFile.delete()

                //delete the category's download file
                val cacheFile = File(FileUtils.getNonSelectiveCategoryPathToDownload(uploadItem.category))

                if (cacheFile.exists()) cacheFile.delete()

                return uploadResponse
            }

            // Records the uploaded file with its title, path and checksum; every other field is
            // left null.
            localRepo.addServerFile(
                ServerFile(
                    0, null,
                    localFile.title, path, null, null,
                    null, null, null, null, null, null,
                    null, null, null, null,
                    localFile.checkSum,
                    null, null, null
                )
            )

            // The category's rows are deleted only when none of them has a status other than
            // COMPLETED.
            val remainingFilePendingOps = uploadDataSource.totalCountExceptStatus(
                uploadItemCategory, arrayOf(UploadStatus.COMPLETED)
            )

            if (remainingFilePendingOps == 0) {
                uploadDataSource.deleteUploadItems(uploadItemCategory)
            }

            return uploadResponse
        }

        uploadItem.progress = 0

        // Each failure adds one retry while the count is at most 3. Starting from 0, failures one
        // to four give RETRY with counts 1 to 4, and the fifth failure marks the item FAILED.
        if (uploadItem.retryCount > 3) {

            uploadItem.uploadStatus = UploadStatus.FAILED

        } else {

            uploadItem.uploadStatus = UploadStatus.RETRY
            uploadItem.retryCount = uploadItem.retryCount + 1
        }

        uploadDataSource.updateUploadItem(uploadItem)

        //add additional data to progress
        uploadResponse?.let { response ->

            if (uploadItem.uploadStatus != UploadStatus.RETRY) {

                // The error message is published as progress data only for a FAILED item with a
                // non-null response.
                setProgress(
                    Data.Builder().put("error message", response.message).build()
                )
            }
        }

        return uploadResponse
    }

    @SuppressLint("NewApi")
    override suspend fun doWork(): Result {

        try {

            try {
                // A failure to go foreground is only logged.
                setForeground(getForegroundInfo())
            } catch (ex: Exception) {
                AppLogger.log(
                    applicationContext, "UW : doWork: setForeground: ${ex.stackTraceToString()}"
                )
            }

            val uploadItem = uploadDataSource.getUploadItem(uploadItemCategory, uploadItemUri)

            // A missing row skips the upload, but the completion handling and queue logic below
            // still run.
            if (uploadItem == null) {

                AppLogger.log(applicationContext, "UW : doWork: upload cancelled..")

            } else if (!isNetworkConnected() || (!isWifiEnabled() && !useCellularData()) ||
                uploadItem.category.isUploadCancelled()
            ) {

                // When the network is down, neither Wi-Fi nor cellular use is allowed, or the
                // category is upload-cancelled, nothing is uploaded and execution continues to the
                // completion handling below.
                Result.success()

            } else {

                // uploadFile and notifyProgress are passed as callbacks, so the uploader drives
                // both the send and the notification refreshes.
                uploader.prepareItemForUpload(uploadItem, ::uploadFile, ::notifyProgress)
            }

            if (uploadItemCategory.isNonSelective()) {
                handleNonSelectiveUploadComplete()
            } else {
                handleSelectiveUploadComplete()
            }

            val completedOps =
                uploadDataSource.totalCountForStatus(UploadStatus.COMPLETED, UploadStatus.FAILED)

            val totalFiles = uploadDataSource.totalCount()

            // For example, 10 files in all with 7 completed and 1 failed leaves 2 remaining.
            val remainingFileCount = totalFiles - completedOps

            val statusCountMap = uploadDataSource.getStatusCountMap()
            AppLogger.log("UW doWork: Upload Status Counts : $statusCountMap")

            if (remainingFileCount > 0) {

                val retryCount = uploadDataSource.totalCountForStatus(UploadStatus.RETRY)

                if (retryCount > 0) {
                    // Any RETRY item moves every READY, RETRY and PAUSED item to ENQUEUE, so the
                    // paused check below then counts no paused files.
                    uploadDataSource.updateUploadStatus(
                        arrayOf(
                            UploadStatus.READY, UploadStatus.RETRY, UploadStatus.PAUSED
                        ), UploadStatus.ENQUEUE
                    )
                }

            } else {

                // The completion report needs every item finished and at least one item present;
                // both branches end the chain without enqueuing another upload.
                if (completedOps == totalFiles && totalFiles > 0) {

                    val categories = mutableListOf(Category.ROOT)
                    categories.addAll(listOf(Category.PHOTOS, Category.VIDEOS, Category.MUSIC, Category.OTHER_FILES))

                    // The uploaded count spans the five selective categories, whatever the current
                    // category is.
                    val uploadedCount = uploadDataSource.uploadedFilesCountForCategory(categories = categories.toTypedArray()).toInt()

                    fileUploadManager.onUploadCompleted(uploadItemCategory.isNonSelective(), uploadedCount)

                    if (uploadItemCategory == Category.ROOT) {
                        localRepo.deleteLocalFiles(category = Category.ROOT)
                    }

                    return Result.success()
                }
                return Result.success()
            }

            // Checked after the ENQUEUE update above, so only files paused after that update still
            // count.
            val hasPausedFiles = uploadDataSource.totalCountForStatus(UploadStatus.PAUSED) != 0

            //If there are paused files then don't enqueue next one
            //or if all categories operations are cancelled
            if (hasPausedFiles || FileUploadManager.isAllCategoriesCancelled()) {
                return Result.success()
            }

            fileUploadManager.enqueueNextUpload()
            AppLogger.log("UW doWork: enqueued.")

            return Result.success()

        } catch (ex: Exception) {

            // Any exception ends up here. The chain continues only if CommonData reports data left
            // to upload, and returning success keeps WorkManager from retrying this work itself.
            AppLogger.log("UW : doWork: ${ex.stackTraceToString()}")

            if (CommonData.hasDataToUpload()) {

                AppLogger.log("UW : doWork: enqueuing upload for remaining files")

                fileUploadManager.enqueueNextUpload()
            }

            return Result.success()
        }
    }

    private fun encode(input: String): String = input.encode()

    private fun isLocationCalculated(latitude: String, longitude: String): Boolean {
        // False only when both coordinates are exactly "-1"; any other pair counts as already
        // known.
        return !(latitude == "-1" && longitude == "-1")
    }

    /**
     * Delegates to the uploader chosen in init.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {

        return uploader.getForegroundInfo()
    }
}
