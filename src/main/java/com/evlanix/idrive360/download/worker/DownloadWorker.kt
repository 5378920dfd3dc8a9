package com.evlanix.idrive360.download.worker

import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.R
import com.evlanix.idrive360.base.worker.BaseWorker
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.common.contracts.IRemoteDataSource
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.acquireWakeLocks
import com.evlanix.idrive360.common.utility.cleanUpResources
import com.evlanix.idrive360.common.utility.extensions.isNonSelective
import com.evlanix.idrive360.common.utility.getCallLogsListFromTable
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.download.contracts.IDownloadDataSource
import com.evlanix.idrive360.download.db.models.DownloadDetail
import com.evlanix.idrive360.download.enums.DownloadStatus
import com.evlanix.idrive360.download.utils.FileUtils
import com.evlanix.idrive360.login.model.CommonApiResponse
import com.evlanix.idrive360.restore.utils.RestoreNotificationData
import com.evlanix.idrive360.restore.utils.RestoreStatus
import com.evlanix.idrive360.upload.parser.CalendarXMLParser
import com.evlanix.idrive360.upload.parser.CallLogParser
import com.evlanix.idrive360.upload.parser.ContactXMLParser
import com.evlanix.idrive360.upload.utils.CallLogsUtility
import com.evlanix.idrive360.upload.utils.FileUploadManager
import com.evlanix.idrive360.upload.utils.SMSXmlParser
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "DownloadWorker"
/**
 * Key for a flag that says whether browsing was non-selective.
 */
const val IS_BROWSING_NON_SELECTIVE = "isBrowsingNonSelective"
const val DOWNLOAD_DATA = "download_data"
const val DOWNLOAD_WORKER_TAG_ALL = "DOWNLOAD_WORKER_TAG_ALL"

@HiltWorker
class DownloadWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    userRepo: UserRepo,
    fileUploadManager: FileUploadManager,
    remoteDataSource: IRemoteDataSource,
    private val downloadDataSource: IDownloadDataSource,
    private val networkMonitor: NetworkMonitor,
    private val fileDownloadManager: FileDownloadManager,
    private val localDataSource: ILocalDataSource
) : BaseWorker(
    appContext,
    workerParams,
    localDataSource,
    userRepo,
    fileUploadManager,
    fileDownloadManager,
    remoteDataSource,
    networkMonitor
) {
    lateinit var downloadDetail: DownloadDetail
    private var isBrowsingForNonSelective = false

    /**
     * Handles the finished case for non-selective (NS) category download and restore process.
     * Displays a finished notification with restored file count, deletes the download detail from the database,
     * and performs cleanup operations.
     *
     * @param category The category of files being processed.
     * @param restoreNotificationData Data necessary for the restore notification.
     */
    private suspend fun handleFinishedCaseNS(
        category: Category,
        restoreNotificationData: RestoreNotificationData
    ) {
        withContext(Dispatchers.Main) {
            fileDownloadManager.showFinishedNotificationNS(category, restoreNotificationData)
        }
        // The notification is shown on Main before the row is deleted; the row is removed whatever
        // the restore result was.
        downloadDataSource.deleteDownloadDetail(downloadDetail)
        cleanUpResources()
    }

    /**
     * Handles the finished case for selective category downloads
     */
    private suspend fun handleFinishedCaseSelective() {
        withContext(Dispatchers.Main) {
            // The restored count covers only the selective categories, so non-selective rows that
            // are still present do not inflate the number shown.
            val category = listOf(
                Category.ROOT,
                Category.PHOTOS,
                Category.VIDEOS,
                Category.MUSIC,
                Category.OTHER_FILES
            )
            val restoredCount =
                downloadDataSource.restoredFilesCountForCategory(category.toTypedArray())
            fileDownloadManager.showFinishedNotification(restoredCount.toInt())
        }
        // All download rows are deleted, not only the selective ones, after the count for the
        // notification has been read.
        downloadDataSource.deleteAll()
        cleanUpResources()
    }

    /**
     * Handles the restoration process after downloading files for a specific category.
     * Based on the category type, it restores the respective data such as contacts, call logs, SMS,
     * and calendar events. Once the restoration is complete, it calls `handleFinishedCaseNS`.
     *
     * @param category The category of files being processed.
     */
    private suspend fun handleNSRestoreAfterDownload(category: Category) {
        // For a category other than the four handled below, the notification gets an empty message
        // and a count of 0.
        var restoreRecoveryData = RestoreNotificationData("", 0)
        when (category) {
            Category.CONTACTS -> {
                restoreRecoveryData = restoreContacts()
            }

            Category.CALL_LOGS -> {
                restoreRecoveryData = restoreCallLogs()
            }

            Category.SMS -> {
                restoreRecoveryData = restoreSMS()
            }

            Category.CALENDAR -> {
                restoreRecoveryData = restoreCalendar()
            }

            else -> {}
        }
        handleFinishedCaseNS(category, restoreRecoveryData)
    }

    /**
     * Handles the next step after the current download completes, checking for further downloads,
     * restoration operations, or finishing the process.
     */
    private suspend fun handleNextDownload() {
        displayProgressNotification()
        // A non-selective item fetched only for browsing is removed from the table and skips the
        // restore step, which runs only for a real non-selective restore.
        if (downloadDetail.category.isNonSelective() && isBrowsingForNonSelective) {
            downloadDataSource.deleteDownloadDetail(downloadDetail)
            return
        }
        val totalDownloadCount = downloadDataSource.totalCount()
        if (totalDownloadCount <= 0) return
        // Items in COMPLETED, PARSING or FAILED state are not counted as remaining; with 5 items of
        // which 3 are COMPLETED and 1 is PARSING, remainingCount is 1.
        val remainingCount =
            downloadDataSource.totalCountExceptStatus(
                arrayOf(DownloadStatus.COMPLETED, DownloadStatus.PARSING, DownloadStatus.FAILED)
            ).toInt()
        if (!downloadDetail.category.isNonSelective()) {
            // The finished notification and the clearing of every row happen only once no
            // selective item is still pending; otherwise more workers are started only when the
            // network, Wi-Fi or cellular setting and cancel flag allow it.
            if (remainingCount == 0) handleFinishedCaseSelective()
            else if (isNetworkConnected() && (isWifiEnabled() || useCellularData()) &&
                !FileDownloadManager.cancelledAll
            ) {
                FileDownloadManager.initMaxWorks(
                    downloadDetail.category
                )
            }
        } else {
            // Status is saved as PARSING before the restore so that this item leaves the remaining
            // count while its file is being parsed and applied.
            downloadDetail.downloadStatus = DownloadStatus.PARSING
            downloadDataSource.updateDownloadDetail(downloadDetail)
            handleNSRestoreAfterDownload(downloadDetail.category)
        }
    }

    /**
     * Registers a file in the media store for the device's gallery (e.g., for images/videos).
     * Adds the file to the media store with the provided title, MIME type, and file path.
     * Shows feedback with the URI of the inserted media content.
     *
     * @param title The title of the file.
     * @param mimeType The MIME type of the file (e.g., "image/jpeg").
     * @param path The absolute path of the file on the device.
     */
    private fun mediaScan(title: String, mimeType: String, path: String) {
        try {
            val contentValues = ContentValues().apply {
                put("title", title)
                put("mime_type", mimeType)
                put("_data", path)
            }
            // Inserts a row straight into the external Files table with the "_data" path so the
            // file shows up in media apps. Any failure is swallowed because this step is optional
            // for the download.
            val contentUri = MediaStore.Files.getContentUri("external")
            showFeedback("URI: ${applicationContext.contentResolver.insert(contentUri, contentValues)}")
        } catch (_: Exception) {
        }
    }

    /**
     * Handles the completion of a download operation, updates the download detail,
     * and triggers media scanning if the category is not non-selective.
     *
     * @param downloadDetail The details of the downloaded file.
     * @param downloadedFile The file that has been downloaded.
     */
    private suspend fun onDownloadComplete(downloadDetail: DownloadDetail, downloadedFile: File) {
        downloadDataSource.updateDownloadDetail(downloadDetail)
        showFeedback("Download success - ${downloadDetail.filePath}")
        // Non-selective files are restore payloads, not user media, so they are kept out of the
        // media store.
        if (!downloadDetail.category.isNonSelective()) {
            mediaScan(
                downloadedFile.name, FileUtils.getMimeType(downloadedFile) ?: "",
                downloadedFile.absolutePath
            )
        }
        displayProgressNotification()
    }

    /**
     * Handles the failure of a download operation, processes error responses, and shows feedback.
     *
     * @param downloadDetail The details of the file that failed to download.
     * @param errorResponse The error response from the API or null if not available.
     */
    private suspend fun onDownloadFailed(
        downloadDetail: DownloadDetail,
        errorResponse: CommonApiResponse?
    ) {
        errorResponse?.desc?.let { handleApiErrors(it) }
        downloadDetail.downloadStatus = DownloadStatus.FAILED
        downloadDataSource.updateDownloadDetail(downloadDetail)
        showFeedback("${downloadDetail.fileName} - download failed")
    }

    private fun onProgressUpdate(progress: Long) {
        // Progress is narrowed from Long to Int.
        downloadDetail.progress = progress.toInt()
        downloadDetail.downloadStatus = DownloadStatus.IN_PROGRESS
        // The database write is launched in a new IO scope and not awaited, so progress callbacks
        // stay non-blocking; writes may finish out of order, and the last one can land after
        // completion has been saved.
        CoroutineScope(Dispatchers.IO).launch {
            downloadDataSource.updateDownloadDetail(downloadDetail)
        }
    }

    @Suppress("ComplexCondition")
    private suspend fun performWork(downloadDetail: DownloadDetail) {
        downloadDetail.downloadStatus = DownloadStatus.IN_PROGRESS
        downloadDataSource.updateDownloadDetail(downloadDetail)
        // Status was set to IN_PROGRESS two lines above, so this COMPLETED branch cannot be taken
        // as written; every call goes on to download.
        if (downloadDetail.downloadStatus == DownloadStatus.COMPLETED) {
            showFeedback("File downloaded already")
            return
        } else {
            showFeedback("Download started - ${downloadDetail.fileName}")
            acquireWakeLocks()
            fileDownloadManager.downloadFile(
                downloadDetail, ::onDownloadStarted,
                ::onProgressUpdate, ::onDownloadComplete, ::onDownloadFailed
            )
        }
    }

    /**
     * Restores the device's calendar events from a previously downloaded XML file.
     * Parses the XML file to extract event data and inserts it into the calendar using the local data source.
     * It returns notification data indicating the success, partial success, or failure of the calendar restoration process.
     *
     * @return Notification data describing the result of the calendar restoration process.
     */
    private suspend fun restoreCalendar(): RestoreNotificationData {
        var restoreStatus = RestoreStatus(0, 0, 0)
        val calendarEventParser = CalendarXMLParser()
        val path = FileUtils.getNonSelectiveCategoryPathToDownload(Category.CALENDAR)
        // A missing file leaves the status at zeros, which gives the failure message.
        if (File(path).exists()) {
            calendarEventParser.parseDocument(path)
            val calendarEventsMap = calendarEventParser.calendarEvents
            restoreStatus = localDataSource.restoreEvents(
                calendarEventsMap.values.filterNotNull(),
                false
            )
        }

        AppLogger.log("Calendar restore status :success - ${restoreStatus.restoreSuccess}, " +
                "Already exists - ${restoreStatus.alreadyExits}, " +
                "Failed - ${restoreStatus.restoreFail}")

        return when {
            // Nothing restored and nothing found already present is reported as failure; all
            // entries already present counts as partial. Any success reports the success count
            // even when some entries failed. The same rules are used for contacts and SMS.
            restoreStatus.restoreSuccess == 0 && restoreStatus.alreadyExits == 0 -> {
                RestoreNotificationData(applicationContext.getString(
                        R.string.failed_restore_calender
                    ), 0)
            }
            restoreStatus.alreadyExits > 0 && restoreStatus.restoreSuccess == 0 -> {
                RestoreNotificationData(applicationContext.getString(
                        R.string.partially_restore_calender
                    ), 0)
            }
            else -> {
                return RestoreNotificationData(
                    applicationContext.getString(
                        R.string.success_restore_calender, restoreStatus.restoreSuccess
                    ), restoreStatus.restoreSuccess
                )
            }
        }
    }

    private fun restoreCallLogs(): RestoreNotificationData {
        var restoreStatus: RestoreStatus? = null
        var type = -1
        val callLogParser = CallLogParser()
        val path = FileUtils.getNonSelectiveCategoryPathToDownload(Category.CALL_LOGS)
        if (File(path).exists()) {
            callLogParser.parseXML(path)
            val callLogs = callLogParser.getcallLogs().getCallLogsListFromTable()

            type = when {
                // Codes used here: 104 means no entries, 103 means the device has no SIM support,
                // 102 means nothing was restored or already present, 106 means everything was
                // already present, and 101 means at least one entry was restored. Codes 104, 103
                // and 102, like the file-missing value -1, all fall through to the failure
                // message.
                callLogs.isEmpty() -> 104
                CallLogsUtility.whetherDeviceSupportsSim() -> {
                    var restoreSuccess = 0
                    var restoreFail = 0
                    var alreadyExists = 0
                    CallLogsUtility.getInstance(IDrive360App.appContext).restoreCallLogs(
                        false, callLogs.toSet(), callLogs
                    ).forEach { status ->
                        if (status != null) {
                            // A per-entry status is counted once, with success taking priority
                            // over already-exists; null statuses are ignored.
                            when {
                                status.restoreSuccess > 0 -> restoreSuccess++
                                status.alreadyExits > 0 -> alreadyExists++
                                else -> restoreFail++
                            }
                        }
                    }
                    restoreStatus = RestoreStatus(restoreSuccess, restoreFail, alreadyExists)
                    when {
                        restoreStatus.restoreSuccess == 0 && restoreStatus.alreadyExits == 0 -> 102
                        restoreStatus.alreadyExits > 0 && restoreStatus.restoreSuccess == 0 -> 106
                        else -> 101
                    }
                }
                else -> 103
            }
        }

        AppLogger.log("Call logs restore status ${(type == 101)}")
        return when (type) {
            101 -> {
                // restoreStatus is always set when type is 101, so the non-null assertion holds.
                RestoreNotificationData(
                    applicationContext.getString(
                        R.string.success_restore_call_logs,
                        restoreStatus!!.restoreSuccess
                    ), restoreStatus.restoreSuccess
                )
            }
            106 -> {
                RestoreNotificationData(applicationContext.getString(
                        R.string.partially_restore_call_logs
                    ), 0)
            }
            else -> {
                RestoreNotificationData(applicationContext.getString(R.string.failed_restore_call_logs), 0)
            }
        }
    }

    /**
     * Restores contacts from a previously downloaded XML file.
     * It parses the XML file, restores the contacts, and returns notification data indicating the restoration status.
     *
     * @return Notification data describing the success, partial success, or failure of the contact restoration process.
     */
    private suspend fun restoreContacts(): RestoreNotificationData {
        val contactXMLParser = ContactXMLParser(false)
        var restoreStatus = RestoreStatus(0, 0, 0)

        val path = FileUtils.getNonSelectiveCategoryPathToDownload(Category.CONTACTS)
        if (File(path).exists()) {
            contactXMLParser.parseDocument(path)
            restoreStatus =
                localDataSource.restoreContact(
                    fileDownloadManager,
                    contactXMLParser.contacts.toList(), false
                )
        }

        return when {
            restoreStatus.restoreSuccess == 0 && restoreStatus.alreadyExits == 0 -> {
                RestoreNotificationData(applicationContext.getString(
                        R.string.failed_restore_contacts
                    ), 0)
            }
            restoreStatus.alreadyExits > 0 && restoreStatus.restoreSuccess == 0 -> {
                RestoreNotificationData(applicationContext.getString(
                        R.string.partially_restore_contacts
                    ), 0)
            }
            else -> {
                RestoreNotificationData(applicationContext.getString(
                        R.string.success_restore_contacts, restoreStatus.restoreSuccess
                    ), restoreStatus.restoreSuccess)
            }
        }.also {
            AppLogger.log("Contacts Restored status :success - ${restoreStatus.restoreSuccess}, " +
                    "Already exists - ${restoreStatus.alreadyExits}, " +
                    "Failed - ${restoreStatus.restoreFail}")
        }
    }

    /**
     * Restores SMS messages from a previously downloaded XML file.
     * Parses the SMS list from the file and restores it through the local data source.
     *
     * @return Notification data describing the result of the SMS restoration process.
     */
    private suspend fun restoreSMS(): RestoreNotificationData {
        var restoreStatus = RestoreStatus(0, 0, 0)
        val path = FileUtils.getNonSelectiveCategoryPathToDownload(Category.SMS)
        val file = File(path)
        if (file.exists()) {
            val xmlParser = SMSXmlParser(null)
            xmlParser.parseDocument(file)
            val smsInfoList = xmlParser.getSmsList()
            restoreStatus = localDataSource.restoreSMS(smsInfoList, false)
        }
        AppLogger.log("SMS restore status :success - ${restoreStatus.restoreSuccess}, " +
                "Already exists - ${restoreStatus.alreadyExits}, " +
                "Failed - ${restoreStatus.restoreFail}")

        return when {
            restoreStatus.restoreSuccess == 0 && restoreStatus.alreadyExits == 0 -> {
                RestoreNotificationData(applicationContext.getString(R.string.failed_restore_sms), 0)
            }
            restoreStatus.alreadyExits > 0 && restoreStatus.restoreSuccess == 0 -> {
                RestoreNotificationData(applicationContext.getString(
                        R.string.partially_restore_sms
                    ), 0)
            }
            else -> {
                RestoreNotificationData(applicationContext.getString(
                        R.string.success_restore_sms, restoreStatus.restoreSuccess
                    ), restoreStatus.restoreSuccess)
            }
        }
    }

    private suspend fun onDownloadStarted(downloadDetail: DownloadDetail) {
        downloadDataSource.updateDownloadDetail(downloadDetail)
    }

    private fun showFeedback(message: String) {
        AppLogger.log(applicationContext, "DownloadWorker : $message")
    }

    private suspend fun displayProgressNotification() {
        // Non-selective downloads never post the foreground progress notification.
        if (downloadDetail.category.isNonSelective()) return
        try {
            setForeground(getForegroundInfo())
        } catch (ofe: IllegalStateException) {
            Log.e(TAG, "DW: setForeground: ${ofe.stackTraceToString()}")
        }
    }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                // Without a usable network, or after a cancel-all, the work ends without downloading.
                if (!isNetworkConnected() || !isWifiEnabled() && !useCellularData() ||
                    FileDownloadManager.cancelledAll
                ) {
                    return@withContext Result.success()
                }

                showFeedback("download work started")

                val jsonData = inputData.getString(DOWNLOAD_DATA)
                // A null or malformed payload throws here and is handled by the outer catch.
                downloadDetail = Gson().fromJson(jsonData, DownloadDetail::class.java)
                isBrowsingForNonSelective =
                    inputData.getBoolean(IS_BROWSING_NON_SELECTIVE, false)
                // The foreground notification is skipped only for non-selective browsing.
                // setForeground may throw IllegalStateException when the app cannot start a
                // foreground service, and the download then goes on in the background.
                if (!downloadDetail.category.isNonSelective() || !isBrowsingForNonSelective) {
                    try {
                        setForeground(getForegroundInfo())
                    } catch (ofe: IllegalStateException) {
                        Log.e(TAG, "DW: setForeground: ${ofe.stackTraceToString()}")
                    }
                }
                performWork(downloadDetail)
                showFeedback("download work ended")
                handleNextDownload()
                Result.success()
            } catch (th: Throwable) {
                showFeedback("download work failed")
                th.printStackTrace()
                AppLogger.log("Download fail${th.localizedMessage}")
                // Next-download handling runs on failure too, so a failed item still counts toward
                // the remaining total and the chain of workers keeps going.
                handleNextDownload()
                Result.failure()
            }
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        return fileDownloadManager.getForegroundInfo(downloadDetail.category)
    }
}
