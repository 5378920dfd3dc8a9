/*
 * Downloads restore files from the server and schedules WorkManager jobs that run DownloadWorker
 * for them. enqueueDownload inserts a DownloadDetail record and then takes one of two paths. A
 * non-selective category gets one unique work named after the category. A selective category fills
 * a pool of per-file unique works through scheduleUniqueWork until more than MAX_WORKERS_THRESHOLD
 * works tagged DOWNLOAD_WORKER_TAG_ALL are enqueued or running. downloadFile makes the request,
 * streams the body to disk and reports through callbacks. The companion holds state shared by
 * every caller: the cancelledAll flag, which stops all scheduling after handleCancelAll, and the
 * network handling that pauses records or re-enqueues them and refills the pool.
 */
package com.evlanix.idrive360.download.worker

import android.app.Notification
import android.content.pm.ServiceInfo
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.Gson
import com.evlanix.common.enums.Category
import com.evlanix.common.utils.Version
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.RESTORE_FINISHED_NOTIFICATION_ID
import com.evlanix.idrive360.common.RESTORE_FOREGROUND_NOTIFICATION_ID
import com.evlanix.idrive360.common.RestoreNotificationsHelper
import com.evlanix.idrive360.common.contracts.IRemoteDataSource
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.NetworkStatus
import com.evlanix.idrive360.common.utility.cleanUpResources
import com.evlanix.idrive360.common.utility.extensions.copyInputStreamToFile
import com.evlanix.idrive360.common.utility.extensions.isNonSelective
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.download.contracts.DownloadProgressHandler
import com.evlanix.idrive360.download.contracts.IDownloadDataSource
import com.evlanix.idrive360.download.db.models.DownloadDetail
import com.evlanix.idrive360.download.enums.DownloadStatus
import com.evlanix.idrive360.download.enums.DownloadStatus.COMPLETED
import com.evlanix.idrive360.download.enums.DownloadStatus.ENQUEUED
import com.evlanix.idrive360.download.enums.DownloadStatus.FAILED
import com.evlanix.idrive360.download.enums.DownloadStatus.IN_PROGRESS
import com.evlanix.idrive360.download.enums.DownloadStatus.PARSING
import com.evlanix.idrive360.download.enums.DownloadStatus.PAUSED
import com.evlanix.idrive360.download.enums.DownloadStatus.READY
import com.evlanix.idrive360.download.enums.FileType
import com.evlanix.idrive360.login.model.CommonApiResponse
import com.evlanix.idrive360.restore.model.FileRestoreRequest
import com.evlanix.idrive360.restore.utils.RestoreNotificationData
import java.io.File
import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.simpleframework.xml.core.Persister
import retrofit2.Response

private const val TAG = "FileDownloadManager"

/**
 * Injected as a singleton, but the companion resolves its own data source, WorkManager and network
 * monitor from the application. Instance methods use the injected downloadDataSourceO, while the
 * companion uses the application's downloadDataSource.
 */
@Singleton
class FileDownloadManager @Inject constructor(
    private val downloadDataSourceO: IDownloadDataSource,
    private val remoteDataSource: IRemoteDataSource,
    private val networkMonitor: NetworkMonitor,
    private val progressHandler: DownloadProgressHandler,
) {

    /**
     * Coroutines launched here are not tied to any caller's lifetime, so they keep running after
     * the calling screen or worker is gone.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    private val workManager = WorkManager.getInstance(IDrive360App.appContext)
    /**
     * Sticky once set to true, because enqueueDownload ORs it with the live check. Only
     * showFinishedNotification resets it to false, and until then selective enqueues skip starting
     * the pool.
     */
    private var isMaxWorkersRunning: Boolean = false

    /**
     * Registers a progress listener keyed by filePathServer and picks the XML or the generic
     * endpoint by fileType. On success it returns the written file. On every failure path it calls
     * onDownloadFailed, except when there is no login, and it returns null. The listener is
     * removed on both the success and the failure exit.
     */
    suspend fun downloadFile(
        downloadDetail: DownloadDetail,
        onDownloadStarted: suspend (DownloadDetail) -> Unit = {},
        onProgressUpdate: (Long) -> Unit = {},
        onDownloadComplete: suspend (DownloadDetail, File) -> Unit = { _: DownloadDetail, _: File -> },
        onDownloadFailed: suspend (DownloadDetail, CommonApiResponse?) -> Unit = { _: DownloadDetail, _: CommonApiResponse? -> },
    ): File? {
        progressHandler.addDownloadListener(
            downloadDetail.filePathServer, ProgressUpdateListener(onProgressUpdate)
        )
        try {
            val restoreRequest = getRestoreRequest(downloadDetail)
            if (restoreRequest == null) {
                // Without a login response there is no request to send. The category's works are
                // cancelled and its records are deleted, no failure callback runs, and null is
                // returned.
                cancelAllWorksByCategory(arrayOf(downloadDetail.category), true)
            } else {
                val response = if (downloadDetail.fileType != FileType.Xml) {
                    remoteDataSource.downloadOtherFile(
                        restoreRequest,
                        downloadDetail.filePathServer
                    )
                } else {
                    remoteDataSource.downloadXmlFile(
                        restoreRequest,
                        downloadDetail.filePathServer
                    )
                }
                log("Download Response : $response \n${downloadDetail.filePath}")
                // A successful response that arrives after handleCancelAll is not written to disk.
                // It falls to the else branch with errorResponse null because isRequestSuccess is
                // true.
                if (isRequestSuccess(response) && !cancelledAll) {
                    val responseBody = response.body()
                    responseBody?.let { body ->
                        if (downloadDetail.filePath.isNotEmpty()) {
                            // filePath starts out holding the server path, as set by
                            // enqueueDownload. For XML, any existing file at that path is deleted
                            // before it is downloaded again.
                            val oldFile = File(downloadDetail.filePath)
                            if (downloadDetail.fileType == FileType.Xml && oldFile.exists()) {
                                oldFile.delete()
                            }

                        }

                        // for download
                        val originalFile = File(downloadDetail.localPathToSave)
                        if (!File(originalFile.parent).exists()) {
                            File(originalFile.parent).mkdirs()
                        }
                        // createNewFile keeps an existing file at localPathToSave, so a file
                        // already there is the one written to.
                        if (!originalFile.exists()) {
                            originalFile.createNewFile()
                        }

                        // From here on, the record handed to the callbacks points at the local
                        // file, not the server path.
                        downloadDetail.filePath = originalFile.absolutePath

                        // The status is set before onDownloadStarted, so that callback already
                        // sees IN_PROGRESS.
                        downloadDetail.downloadStatus = IN_PROGRESS
                        onDownloadStarted(downloadDetail)
                        copyInputStreamToFile(originalFile, body.byteStream())
                        downloadDetail.progress = 100

                        // Non-selective categories are left in PARSING rather than COMPLETED after
                        // the bytes are written.
                        if (downloadDetail.category.isNonSelective()) {
                            downloadDetail.downloadStatus = PARSING
                        } else {
                            downloadDetail.downloadStatus = COMPLETED
                        }

                        onDownloadComplete(downloadDetail, originalFile)

                        // Removed here because the return below skips the removal at the end of
                        // the method.
                        progressHandler.removeDownloadListener(downloadDetail.filePathServer)
                        return originalFile
                    } ?: run {
                        // A successful response with no body counts as a failure with no parsed
                        // error. Execution then falls through to the listener removal and returns
                        // null.
                        log("Download failed - response body null - ${downloadDetail.fileName}")
                        onDownloadFailed(
                            downloadDetail, null
                        )
                    }
                } else {
                    // The error body is parsed only when the server itself reported a failure. If
                    // parsing throws, the catch below reports the failure with null instead.
                    val errorResponse =
                        if (isRequestSuccess(response)) null else parseXMLErrorResponse(response)
                    onDownloadFailed(
                        downloadDetail, errorResponse
                    )
                }
            }
        } catch (ioException: IOException) {
            AppLogger.log(ioException.stackTraceToString())
            // Exceptions thrown by the callbacks land here too, so onDownloadFailed can run after
            // onDownloadStarted or onDownloadComplete has already run.
            onDownloadFailed(downloadDetail, null)
        } catch (exception: Exception) {
            AppLogger.log(exception.stackTraceToString())
            onDownloadFailed(downloadDetail, null)
        }
        progressHandler.removeDownloadListener(downloadDetail.filePathServer)
        return null
    }

    /**
     * Sends one restore request for all paths and writes the zip to cacheDir/files/temp.zip,
     * deleting any earlier file first. Every call therefore reuses the same file. Success here
     * checks only the HTTP status, not the RESTORE_STATUS header. Without a login,
     * getRestoreRequest throws, and the generic catch turns that into onDownloadFailed.
     */
    suspend fun downloadMultipleFilesAsZip(
        paths: List<String>,
        onDownloadStarted: suspend () -> Unit,
        onProgressUpdate: (Long) -> Unit,
        onDownloadComplete: suspend (File) -> Unit,
        onDownloadFailed: suspend () -> Unit,
    ): File? {
        try {
            val restoreRequest = getRestoreRequest(*paths.toTypedArray())
            val response = remoteDataSource.downloadMultipleFilesAsZip(restoreRequest)

            if (response.isSuccessful) {
                val body = response.body()
                body?.let { responseBody ->
                    val resultFile = File("${IDrive360App.appContext.cacheDir}/files/temp.zip")
                    if (!File(resultFile.parent).exists()) {
                        File(resultFile.parent).mkdirs()
                    }
                    // The file is deleted and recreated so leftovers from an earlier zip cannot
                    // remain in it.
                    resultFile.delete()
                    resultFile.createNewFile()
                    onDownloadStarted()
                    copyInputStreamToFile(resultFile, responseBody.byteStream())
                    onDownloadComplete(resultFile)
                    return resultFile
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        log("Response body null - Multiple files download failed")
        onDownloadFailed()
        return null
    }

    /**
     * downloadId and createdTime both come from the current time. fileName, url and filePath are
     * all set to the server path until downloadFile replaces filePath with the local path. Once
     * cancelledAll is set, nothing is inserted or scheduled.
     */
    fun enqueueDownload(
        category: Category,
        fileType: FileType,
        points: Int,
        filePathServer: String,
        localPathToSave: String,
        version: String = "",
        isBrowsingNonSelective: Boolean = false,
    ) {
        val downloadDetail = DownloadDetail(
            downloadId = System.currentTimeMillis(),
            category = category,
            filePathServer = filePathServer,
            fileType = fileType,
            fileName = filePathServer,
            url = filePathServer,
            createdTime = System.currentTimeMillis(),
            points = points,
            version = version,
            // A category backup runs in its category's own work: READY keeps the pool that
            // initMaxWorks fills from scheduling it a second time.
            downloadStatus = if (category.isNonSelective()) DownloadStatus.READY else DownloadStatus.ENQUEUED,
            filePath = filePathServer, // initially save server path in same column
            localPathToSave = localPathToSave,
        )
        if (!cancelledAll) {
            coroutineScope.launch {
                // Network and cellular settings are read when the coroutine runs, not when
                // enqueueDownload is called.
                val isEnabledCellularData = CommonData.useCellularData
                val isWifi = networkMonitor.isWifi()
                val isNetwork = networkMonitor.isNetworkConnected()
                // The record is inserted before scheduling reads the database.
                downloadDataSourceO.insertDownloadRecord(downloadDetail)
                // Example: on cellular with useCellularData false, isWifi is false and the
                // cellular flag is false. Scheduling is skipped and everything pauses.
                if (isNetwork && (isWifi || isEnabledCellularData)) {
                    if (category.isNonSelective()) {
                        startWorkerForNonSelective(
                            downloadDetail,
                            isBrowsingNonSelective = isBrowsingNonSelective
                        )
                    } else {
                        isMaxWorkersRunning = isMaxWorkersRunning || isMaxWorkersRunning()
                        if (!isMaxWorkersRunning) {
                            startInitialWorkersForSelective(category)
                        }
                    }
                } else {
                    // This pauses every active record, including the one just inserted, and
                    // cancels every download worker.
                    pauseAllDownloadIfNoInternet(networkMonitor.networkStatus)
                }
            }
        }
    }

    /**
     * One work per category: cancelAllWorksByCategory first cancels that category's works (records
     * are kept), and that call also launches a pool refill. The category-name tag lets
     * cancelAllWorksByCategory find this work again. DOWNLOAD_WORKER_TAG_ALL lets it be cancelled
     * in bulk and counted toward the pool.
     */
    private fun startWorkerForNonSelective(
        downloadDetail: DownloadDetail,
        isBrowsingNonSelective: Boolean,
    ) {
        cancelAllWorksByCategory(arrayOf(downloadDetail.category), false)
        // With cellular allowed any connection will do; otherwise the work waits for an unmetered
        // network.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(
                if (CommonData.useCellularData) NetworkType.CONNECTED
                else NetworkType.UNMETERED
            ).build()
        val inputData = Data.Builder()
            .putString(DOWNLOAD_DATA, Gson().toJson(downloadDetail))
            .putBoolean(IS_BROWSING_NON_SELECTIVE, isBrowsingNonSelective)
            .build()
        val uploadRequest = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
            .setInputData(inputData)
            .setConstraints(constraints)
            .addTag(downloadDetail.category.name)
            .addTag(DOWNLOAD_WORKER_TAG_ALL)
            .addTag("DO_LOGOUT")
            .addTag(downloadDetail.localPathToSave)
            .build()
        // REPLACE is used when a work under the category name is ENQUEUED or FAILED. Otherwise
        // KEEP enqueues the new request only when no unfinished work holds that name.
        if (isWorkScheduled(downloadDetail.category.name)) {
            workManager.enqueueUniqueWork(
                downloadDetail.category.name, ExistingWorkPolicy.REPLACE, uploadRequest
            )
        } else {
            workManager.enqueueUniqueWork(
                downloadDetail.category.name, ExistingWorkPolicy.KEEP, uploadRequest
            )
        }
    }

    /**
     * Covers the works from both paths, since both tag DOWNLOAD_WORKER_TAG_ALL.
     */
    private fun cancelAllDownloadWorkers() {
        workManager.cancelAllWorkByTag(DOWNLOAD_WORKER_TAG_ALL)
    }

    suspend fun getForegroundInfo(category: Category): ForegroundInfo {
        // Both counts cover the whole download table, not just the given category. The category
        // only shapes the notification.
        val allFileSize = downloadDataSourceO.totalCount().toInt()
        val downloadedFileSize = downloadDataSourceO.restoredFilesCount().toInt()
        val notification = notifyWithProgress(
            category, allFileSize, downloadedFileSize
        )
        // From Android Q on, a foreground worker must declare its service type. Progress
        // notifications share RESTORE_FOREGROUND_NOTIFICATION_ID so that updates replace one
        // another.
        return if (Version.isQPlus())
            ForegroundInfo(
                RESTORE_FOREGROUND_NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        else ForegroundInfo(RESTORE_FOREGROUND_NOTIFICATION_ID, notification)
    }

    private fun notifyWithProgress(
        category: Category,
        allFileSize: Int,
        downloadedFileSize: Int,
    ): Notification {
        // Example: 3 restored out of 10 gives the text "3 file(s) restored in 10", with 10 and 3
        // passed as the progress values.
        return RestoreNotificationsHelper.notifyRestoreProgress(
            category,
            RESTORE_FOREGROUND_NOTIFICATION_ID,
            "$downloadedFileSize file(s) restored in $allFileSize",
            allFileSize,
            downloadedFileSize
        )
    }

    // The server reports a failed restore through this header as well as the HTTP status
    private fun isRequestSuccess(response: Response<ResponseBody>) =
        response.isSuccessful && response.headers()["RESTORE_STATUS"] != "ERROR"

    /**
     * Reads the body string as XML into a fresh CommonApiResponse using Simple XML's Persister.
     */
    private fun parseXMLErrorResponse(response: Response<ResponseBody>): CommonApiResponse {
        val serializer = Persister()
        return serializer.read(CommonApiResponse(), response.body()?.string())
    }

    /**
     * Returns null when no login response is stored. The username fills two argument positions and
     * the device id fills two, and the record's version is passed as the revision.
     */
    private fun getRestoreRequest(downloadDetail: DownloadDetail): FileRestoreRequest? {
        val loginResponse = CommonData.loginResponse ?: return null
        val userId = loginResponse.username
        val pass = loginResponse.password
        val deviceId = loginResponse.bucket.device_id
        val restoreHost = loginResponse.server.webApiServer
        val fileList = listOf(downloadDetail.filePathServer)
        val revision = downloadDetail.version
        return FileRestoreRequest(
            deviceId, "yes", fileList, pass,
            userId, userId, "yes", deviceId, restoreHost,
            version = revision
        )
    }

    private fun getRestoreRequest(vararg paths: String): FileRestoreRequest {
        // Throws NullPointerException when no login response is stored. No version is sent with
        // this request.
        val loginResponse = CommonData.loginResponse!!
        val userUid = loginResponse.username
        val userId = loginResponse.username
        val password = loginResponse.password
        val deviceId = loginResponse.bucket.device_id
        val restoreHost = loginResponse.server.webApiServer
        val fileList = paths.toList()
        return FileRestoreRequest(
            deviceId,
            "yes",
            fileList,
            password,
            userUid,
            userId,
            "yes",
            deviceId,
            restoreHost
        )
    }

    fun cancelAllWorksByTag(tagName: String) {
        workManager.cancelAllWorkByTag(tagName)
    }

    /**
     * Works are cancelled synchronously for each category, but the record deletion is launched
     * separately and may finish after this returns. Afterwards the pool is refilled from any
     * category, because initMaxWorks gets no category here.
     */
    fun cancelAllWorksByCategory(category: Array<Category>, isDbDelete: Boolean = false) {
        category.forEach {
            workManager.cancelAllWorkByTag(it.name)
            if (isDbDelete) {
                deleteEntriesFromDB(it)
            }
        }
        CoroutineScope(Dispatchers.Default).launch {
            initMaxWorks()
        }
    }

    /**
     * Schedules at least one file of the category, then keeps adding files until the pool is full,
     * no file is left, or cancelledAll is set.
     */
    private fun startInitialWorkersForSelective(category: Category) {
        coroutineScope.launch {
            if (!isMaxWorkersRunning()) {
                var res = scheduleUniqueWork(category)
                while (!isMaxWorkersRunning() && res && !cancelledAll) {
                    res = scheduleUniqueWork(category)
                }
            }
        }
    }

    /**
     * Runs only when there is data to restore. Nothing in this file clears cancelledAll
     * afterwards. The restored count is read before deleteAll, because deleting the records first
     * would make it zero. On logout, notifications are cancelled even when there was nothing to
     * restore.
     */
    suspend fun handleCancelAll(isLogout: Boolean = false) {
        if (CommonData.hasDataToRestore()) {
            cancelledAll = true
            val categoryArray = arrayOf(
                Category.ROOT, Category.PHOTOS, Category.VIDEOS, Category.MUSIC, Category.OTHER_FILES
            )
            val downloadedCount = downloadDataSourceO.restoredFilesCountForCategory(categoryArray)
            showFinishedNotification(downloadedCount.toInt(), isLogout)
            cancelAllDownloadWorkers()
            downloadDataSourceO.deleteAll()
            cleanUpAfterCancelAll()
        }
        if (isLogout) {
            RestoreNotificationsHelper.cancelAllNotifications(true)
        }
    }

    /**
     * Outside logout, sends an analytics message with the count and shows the finished
     * notification; on logout, only clears notifications. In both cases it resets the sticky pool
     * flag and prunes finished work records from WorkManager.
     */
    fun showFinishedNotification(downloadedCount: Int, isLogout: Boolean = false) {
        if (!isLogout) {
            CoroutineScope(Dispatchers.IO).launch {
                this@FileDownloadManager.remoteDataSource.sendAnalyticData(
                    message = "$downloadedCount files restored",
                    api = "/sc/evs/downloadFile"
                )
            }
            RestoreNotificationsHelper.showFinishedNotification(
                RESTORE_FINISHED_NOTIFICATION_ID,
                downloadedCount
            )
        } else {
            RestoreNotificationsHelper.cancelAllNotifications(true)
        }
        isMaxWorkersRunning = false
        workManager.pruneWork()
    }

    /**
     * Does nothing for selective categories.
     */
    fun showFinishedNotificationNS(
        category: Category,
        restoreNotificationData: RestoreNotificationData,
    ) {
        if (category.isNonSelective()) {
            // Each category gets its own notification id, offset from the
            // RESTORE_FINISHED_NOTIFICATION_ID used by the combined finished notification.
            RestoreNotificationsHelper.showFinishedNotificationNS(
                category,
                category.ordinal + RESTORE_FINISHED_NOTIFICATION_ID,
                restoreNotificationData
            )
        }
    }

    /**
     * Schedules at most one more file; the result telling whether a file was found is discarded.
     */
    suspend fun scheduleSelectiveWork(category: Category?) {
        scheduleUniqueWork(category)
    }

    fun cleanUpAfterCancelAll() {
        cleanUpResources()
    }

    private fun deleteEntriesFromDB(category: Category) {
        // Fire-and-forget, so callers cannot wait for the deletion to finish.
        CoroutineScope(Dispatchers.Default).launch {
            downloadDataSourceO.deleteAllByCategory(category)
        }
    }

    private fun log(message: String) {
        AppLogger.log(IDrive360App.appContext, "$TAG : $message")
    }

    /**
     * The companion's properties are resolved from the application object on first use, so the
     * application context must already be set by then.
     */
    companion object {
        /**
         * The check is strict: 9 enqueued or running works give 9 > 8, so the pool counts as full,
         * while 8 works leave room for one more.
         */
        private const val MAX_WORKERS_THRESHOLD = 8
        private val downloadDataSource = (IDrive360App.appContext as IDrive360App).downloadDataSource
        private val workManager = WorkManager.getInstance(IDrive360App.appContext)
        private val networkMonitor = (IDrive360App.appContext as IDrive360App).networkMonitor
        /**
         * Shared by every caller. When true, it stops enqueueDownload, all pool-filling loops and
         * the network-driven restart.
         */
        var cancelledAll = false

        // Retries failed files of the category before falling back to any pending file
        private suspend fun scheduleUniqueWork(category: Category?): Boolean {
            // When no file of the category is pending, every FAILED record in the table, of any
            // category, is reset to ENQUEUED, and the category is tried once more. If that still
            // finds nothing, or no category was given, any pending file is taken. Returning false
            // ends the caller's scheduling loop.
            val downloadDetail = category?.let {
                downloadDataSource.getNextFileToDownload(it) ?: run {
                    downloadDataSource.updateDownloadStatus(
                        arrayOf(FAILED),
                        ENQUEUED
                    )
                    downloadDataSource.getNextFileToDownload(it)
                }
            }
                ?: downloadDataSource.getNextFileToDownload()

            downloadDetail?.let {
                // The record is marked READY and saved before its work is enqueued, so that the
                // next lookup does not pick it again.
                it.downloadStatus = DownloadStatus.READY
                downloadDataSource.updateDownloadDetail(it)
                scheduleWorker(it)
            } ?: run {
                return false
            }
            return true
        }

        private fun scheduleWorker(downloadDetail: DownloadDetail) {
            // Uses the current Wi-Fi state as well as the cellular setting. A work enqueued on
            // Wi-Fi with cellular disabled therefore only requires a connection. Unlike this,
            // startWorkerForNonSelective looks only at the setting.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(
                    if (networkMonitor.isWifi() || CommonData.useCellularData) {
                        NetworkType.CONNECTED
                    } else {
                        NetworkType.UNMETERED
                    }
                ).build()
            val inputData =
                Data.Builder().putString(DOWNLOAD_DATA, Gson().toJson(downloadDetail)).build()
            val uploadRequest = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
                .setInputData(inputData)
                .setConstraints(constraints)
                .addTag(downloadDetail.category.name)
                .addTag(DOWNLOAD_WORKER_TAG_ALL)
                .addTag(downloadDetail.localPathToSave)
                .addTag(downloadDetail.filePath)
                .addTag("DO_LOGOUT")
                .build()
            // The unique name is the server path, so one file has at most one unfinished work. The
            // choice between REPLACE and KEEP follows the same rule as the category works.
            if (isWorkScheduled(downloadDetail.filePathServer)) {
                workManager.enqueueUniqueWork(
                    downloadDetail.filePathServer, ExistingWorkPolicy.REPLACE, uploadRequest
                )
            } else {
                workManager.enqueueUniqueWork(
                    downloadDetail.filePathServer, ExistingWorkPolicy.KEEP, uploadRequest
                )
            }
        }

        /**
         * Blocks the calling thread on the Future. Returns true when any work under the name is
         * ENQUEUED or FAILED, and false on error.
         */
        private fun isWorkScheduled(uniqueWorkName: String): Boolean {
            var isScheduled = false
            val statuses: Future<List<WorkInfo>> =
                workManager.getWorkInfosForUniqueWork(uniqueWorkName)
            try {
                val workInfoList = statuses.get()
                isScheduled = workInfoList.any {
                    it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.FAILED
                }
            } catch (e: ExecutionException) {
                e.printStackTrace()
                isScheduled = false
            } catch (e: InterruptedException) {
                e.printStackTrace()
                isScheduled = false
            }
            return isScheduled
        }

        /**
         * Despite the parameter name, this queries by tag. It blocks on the Future and counts
         * ENQUEUED and RUNNING works against MAX_WORKERS_THRESHOLD. Errors count as not full.
         */
        fun isMaxWorkersRunning(
            uniqueWorkName: String = DOWNLOAD_WORKER_TAG_ALL,
        ): Boolean {
            var isRunning = false
            val statuses =
                WorkManager.getInstance(IDrive360App.appContext).getWorkInfosByTag(uniqueWorkName)

            try {
                val workInfoList = statuses.get()
                val count = workInfoList.count {
                    it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING
                }
                isRunning = count > MAX_WORKERS_THRESHOLD
            } catch (e: ExecutionException) {
                e.printStackTrace()
                isRunning = false
            } catch (e: InterruptedException) {
                e.printStackTrace()
                isRunning = false
            }
            return isRunning
        }

        /**
         * Prunes finished work records, then schedules one file per pass. Each pass makes another
         * blocking pool check. It stops when the pool is full, cancelledAll is set, or no file is
         * left.
         */
        suspend fun initMaxWorks(category: Category? = null) {
            WorkManager.getInstance(IDrive360App.appContext).pruneWork()
            while (!isMaxWorkersRunning() && !cancelledAll) {
                val res = scheduleUniqueWork(category)
                if (!res) {
                    return
                }
            }
        }

        /**
         * Marks every active record PAUSED and cancels every download work. Both notifications
         * lead with the cellular case when cellular data is disabled, and with no internet
         * otherwise.
         */
        private suspend fun pauseAllDownloadIfNoInternet(networkStatus: NetworkStatus) {
            downloadDataSource.updateDownloadStatus(
                arrayOf(
                    IN_PROGRESS, READY, ENQUEUED, PARSING
                ),
                PAUSED
            )
            workManager.cancelAllWorkByTag(DOWNLOAD_WORKER_TAG_ALL)
            if (networkStatus == NetworkStatus.NETWORK_CELLULAR && !CommonData.useCellularData) {
                RestoreNotificationsHelper.notifyNoWifiUseCellular()
            } else {
                RestoreNotificationsHelper.notifyNoInternet()
            }
        }

        fun onNetworkChanged(isConnected: Boolean, networkStatus: NetworkStatus) {
            // Runs on a new IO scope, so callers of onNetworkChanged return at once.
            CoroutineScope(Dispatchers.IO).launch {
                handleNetworkChanged(networkStatus, isConnected)
            }
        }

        private suspend fun handleNetworkChanged(
            networkStatus: NetworkStatus,
            isConnected: Boolean
        ) {
            // Without pending restore data, network changes are ignored.
            if (!CommonData.hasDataToRestore()) {
                return
            }
            AppLogger.log("FDM Network state ${networkStatus.name}")

            if (isConnected
                && (networkStatus == NetworkStatus.NETWORK_WIFI
                        || (networkStatus == NetworkStatus.NETWORK_CELLULAR && CommonData.useCellularData))
            ) {
                // Only PAUSED records return to ENQUEUED; records in other states are left
                // unchanged.
                downloadDataSource.updateDownloadStatus(arrayOf(PAUSED), ENQUEUED)
            } else {
                pauseAllDownloadIfNoInternet(networkStatus)
                return
            }

            //restart the workers unless all downloads were cancelled
            if (!cancelledAll)
                initMaxWorks()
        }

    }
}
