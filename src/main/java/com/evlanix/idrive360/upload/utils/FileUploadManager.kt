/*
 * Turns selected local files into upload items, stores them and schedules one WorkManager upload
 * work per item, while tracking per-category cancellation and reporting results through
 * notifications, saved backup status and analytics. New items are written in batches, and
 * `initMaxWorks` then pulls queued items from the store and enqueues works until the worker cap is
 * reached. Each work carries tags (category name and a shared group tag) that the cancel methods
 * later use to stop it. Cancelling sets the category's cancelled flag before its rows are deleted,
 * so scheduling skips it; the flag is cleared afterwards. The companion holds the shared
 * `WorkManager`, data source and network monitor.
 */
package com.evlanix.idrive360.upload.utils

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.R
import com.evlanix.idrive360.base.data.models.LocalFile
import com.evlanix.idrive360.base.data.models.UploadItem
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.UPLOAD_FINISHED_NOTIFICATION_ID
import com.evlanix.idrive360.common.UploadNotificationsHelper
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.common.contracts.IRemoteDataSource
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.NetworkStatus
import com.evlanix.idrive360.common.utility.cleanUpResources
import com.evlanix.idrive360.common.utility.extensions.isNonSelective
import com.evlanix.idrive360.common.utility.extensions.isUploadCancelled
import com.evlanix.idrive360.common.utility.extensions.setUploadCancelled
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.dashboard.enums.CategoryUIResources
import com.evlanix.idrive360.dashboard.helpers.AndroidMediaHelper
import com.evlanix.idrive360.upload.contracts.IUploadDataSource
import com.evlanix.idrive360.upload.enums.UploadStatus
import com.evlanix.idrive360.upload.model.UploadCount
import com.evlanix.idrive360.upload.worker.UploadWorker
import java.util.concurrent.ExecutionException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

class FileUploadManager @Inject constructor(
    private val uploadDataSource: IUploadDataSource,
    internal val networkMonitor: NetworkMonitor,
    internal val userRepo: UserRepo,
    internal val remoteDataSource: IRemoteDataSource,
    private val localDataSource: ILocalDataSource
) {
    /**
     * Set to true by `onUploadCompleted` when more than 100 files were uploaded. `postValue` lets
     * that happen from a background coroutine.
     */
    val showRatingDialog = MutableLiveData(false)

    /**
     * Stores the category's upload counts for the upload-all status. Callers run this before
     * `deleteUploadItems`, so the counts still see the category's rows.
     */
    private suspend fun saveBackupStatus(category: Category) {
        if (category.isNonSelective()) {
            // Non-selective categories skip counting: completed and failed stay 0 and the last
            // slot, which holds the uncompleted count below, is set to 1.
            val uploadCount = UploadCount(0, 0, 0, 1)
            userRepo.saveUploadAllStatus(category, uploadCount)
            return
        }
        val completedCount = uploadDataSource
            .totalCountForStatus(category, arrayOf(UploadStatus.COMPLETED))
        val failedCount = uploadDataSource
            .totalCountForStatus(category, arrayOf(UploadStatus.FAILED))

        // Items in any status other than COMPLETED, IN_PROGRESS or FAILED. Example: 10 completed,
        // 2 failed, 3 in progress and 5 enqueued give UploadCount(10, 2, 0, 5).
        val uncompletedCount = uploadDataSource.totalCountExceptStatus(
            category, arrayOf(UploadStatus.COMPLETED, UploadStatus.IN_PROGRESS, UploadStatus.FAILED)
        )
        val uploadCount =
            UploadCount(completedCount, failedCount, 0, uncompletedCount)

        userRepo.saveUploadAllStatus(category, uploadCount)
    }

    /**
     * Saves the items in batches of 250 and calls [onFirstBatchCompleted] once 250 items
     * of categories that are not cancelled have been counted. The remainder is saved one by one.
     */
    private suspend fun startBatchProcessing(
        uploadItems: List<UploadItem>,
        onFirstBatchCompleted: suspend () -> Unit
    ) {
        val startTime = System.currentTimeMillis()
        // Holds every item added since the last batch write, including items of cancelled
        // categories.
        val tempUploadItems = mutableListOf<UploadItem>()
        var batchCount = 0
        uploadItems.forEach {
            tempUploadItems.add(it)
            if (!it.category.isUploadCancelled()) {
                batchCount++
                if (tempUploadItems.size % 250 == 0) {
                    uploadDataSource.saveItemsToUpload(tempUploadItems)
                    tempUploadItems.clear()
                }
                // `batchCount` counts only non-cancelled items and never resets, so the callback
                // fires exactly once, on the 250th. With fewer such items it never fires.
                if (batchCount == 250) onFirstBatchCompleted()
            }
        }
        tempUploadItems.forEach {
            if (!it.category.isUploadCancelled()) uploadDataSource.saveItemToUpload(it)
        }
        val timeTaken = System.currentTimeMillis() - startTime
        AppLogger.log("FUM : Duration for inserting ${uploadItems.size} uploading files - $timeTaken millis")
    }

    /**
     * Work cancellation by category tag happens right away. Deleting rows and refilling worker
     * slots then run in a background coroutine, so they may finish after this returns.
     */
    fun cancelAllWorksByCategory(
        category: Array<Category>, isDbDelete: Boolean = false
    ) {
        category.forEach {
            workManager.cancelAllWorkByTag(it.name)
        }
        CoroutineScope(Dispatchers.Default).launch {
            if (isDbDelete) category.forEach { uploadDataSource.deleteUploadItems(it) }
            initMaxWorks()
        }
    }

    suspend fun cancelUpload(category: Category) {
        // Read before the rows are deleted below, so the notification can still report this
        // category's uploaded files.
        val successfullyUploadedFiles =
            uploadDataSource.uploadedFilesCountForCategory(arrayOf(category)).toInt()
        cancelAllWorksByTag(category.name)
        // Makes `initMaxWorks` skip this category while its rows are being deleted.
        category.setUploadCancelled(true)

        saveBackupStatus(category)
        uploadDataSource.deleteUploadItems(category)

        val completedCount = uploadDataSource
            .totalCountForStatus(UploadStatus.COMPLETED, UploadStatus.FAILED).toInt()
        val totalCount = uploadDataSource.totalCount().toInt()
        // What remains after the delete, minus finished items. Example: 40 rows with 30 completed
        // and 5 failed leave 5 pending, so the next items are enqueued. With 0 pending, the
        // completion path runs instead.
        val pendingFiles = totalCount - completedCount

        if (pendingFiles <= 0) {
            val nonSelective = category.isNonSelective()
            onUploadCompleted(nonSelective, successfullyUploadedFiles)
            cleanUpResources()
        } else {
            // Uses the category's ordinal as the notification id and clears its cancelled flag.
            showFinishedNotification(category, successfullyUploadedFiles)
            enqueueNextUpload()
        }
    }

    suspend fun enqueueNextUpload() {
        val canUseCellular = CommonData.useCellularData
        val isWifi = networkMonitor.isWifi()
        val isNetworkConnected = networkMonitor.isNetworkConnected()
        withContext(Dispatchers.Main) {
            // This check only logs. Scheduling still goes ahead, and each work's network
            // constraint holds it until a suitable network is available.
            if (!isNetworkConnected || (!isWifi && !canUseCellular)) {
                AppLogger.log("FUM: Waiting for an allowed network to upload.")
            }
        }
        initMaxWorks()
    }

    suspend fun handleCancelAll(isLogout: Boolean) {
        // Every category is flagged as cancelled while the count is read. The null-category
        // notification call then resets every flag to false before the workers are cancelled and
        // the items cleared.
        if (CommonData.hasDataToUpload()) {
            cancelAllUploads(true)
            val itemCount =
                uploadDataSource.uploadedFilesCountForCategory(
                    arrayOf(Category.ROOT, Category.PHOTOS, Category.VIDEOS, Category.MUSIC, Category.OTHER_FILES))
            showFinishedNotification(null, itemCount.toInt(), isLogout)
            cancelAllUploadWorkers()
            uploadDataSource.clearUploadItems()
        }
        if (isLogout) {
            // Also runs when nothing was queued, so logout always removes upload notifications.
            UploadNotificationsHelper.cancelNotifications(true)
        }
    }

    suspend fun onUploadCompleted(isNonSelective: Boolean = false, uploadedCount: Int) {
        // Drops records of finished works from WorkManager.
        workManager.pruneWork()

        if (!isNonSelective) {
            cleanUpResources()
            showFinishedNotification(uploadedCount = uploadedCount)
        }
        uploadDataSource.clearUploadItems()

        // Exactly 100 does not trigger the dialog; 101 does.
        if (uploadedCount > 100) {
            showRatingDialog.postValue(true)
        }
        // Reads only the first emitted value of the status flow. The media store is told about
        // backed-up files only when that map is non-empty.
        userRepo.getUploadAllStatus().firstOrNull()?.let {
            if (it.isEmpty().not()) withContext(Dispatchers.IO) {
                AndroidMediaHelper.notifyMediaStoreForAllBackedUpFiles(it, this@FileUploadManager)
            }
        }
        AppLogger.log(IDrive360App.appContext, "FUM: Upload Finished.")
        // Fire-and-forget, so this method does not wait on the analytics call.
        CoroutineScope(Dispatchers.IO).launch {
            remoteDataSource.sendAnalyticData(
                "All selected categories uploaded successfully - $uploadedCount items", "/evs/postFile"
            )
        }
    }

    fun showFinishedNotification(
        category: Category? = null, uploadedCount: Int, isLogout: Boolean = false
    ) {
        // Starts as a plural or singular word for the count. With a category it becomes the
        // category title in lower case, with a trailing "s" removed for a count of 1.
        var itemTitle: String
        // Without a category UPLOAD_FINISHED_NOTIFICATION_ID is used
        val id = category?.let {
            // Clears the cancelled flag that cancelUpload has just set, so the category can be
            // uploaded again later. Without a category, every category's flag is cleared and the
            // shared UPLOAD_FINISHED_NOTIFICATION_ID is used.
            it.setUploadCancelled(false)
            it.ordinal
        } ?: run {
            cancelAllUploads(false)
            UPLOAD_FINISHED_NOTIFICATION_ID
        }

        if (!isLogout) {
            itemTitle = if (uploadedCount == 1) {
                IDrive360App.appContext.getString(R.string.file)
            } else {
                IDrive360App.appContext.getString(R.string.files)
            }
            if (category != null) {
                itemTitle = if (uploadedCount == 1) {
                    IDrive360App.appContext.getString(CategoryUIResources.get(category).categoryTitle)
                        .lowercase().removeSuffix("s")
                } else {
                    IDrive360App.appContext.getString(CategoryUIResources.get(category).categoryTitle)
                        .lowercase()
                }
            }
            // Example: 3 gives "3 <title> <backed up text>", while 0 gives "No <title> ...". A
            // count of 0 takes the plural form because only 1 is singular.
            val text = if (uploadedCount > 0) {
                "$uploadedCount $itemTitle ${IDrive360App.appContext.getString(R.string.backed_up)}"
            } else {
                "No $itemTitle ${IDrive360App.appContext.getString(R.string.backed_up)}"
            }
            UploadNotificationsHelper.showFinishedNotification(id, text)
        } else {
            // On logout no finished notification is shown, and all upload notifications are
            // removed instead.
            UploadNotificationsHelper.cancelNotifications(true)
        }

        workManager.pruneWork()
    }

    suspend fun startBatchInsertAndUpload(
        uploadItems: List<UploadItem>,
        onFirstBatchUploadStart: () -> Unit = {}
    ) {
        val text = "${uploadItems.size} files ready to upload"
        // Awaited before any item is stored.
        remoteDataSource.sendAnalyticData(text, "/evs/postFile")
        // The callback starts uploads after the first 250 non-cancelled items are stored, so work
        // can begin while insertion goes on. Fewer items mean `onFirstBatchUploadStart` is not
        // called.
        startBatchProcessing(uploadItems) {
            enqueueNextUpload()
            onFirstBatchUploadStart()
        }
        // Called again after all items are stored so that later items also get workers.
        enqueueNextUpload()
    }

    suspend fun uploadFiles(localFiles: Set<LocalFile>, pathToUpload: String) {
        val uploadItems = mutableListOf<UploadItem>()
        localFiles.forEach {
            // Updates each file with the target path before its fields are copied into the
            // enqueued item.
            AndroidMediaHelper.updateContent(it, pathToUpload)
            val uploadItem = UploadItem(
                it.category, it.uri, it.title, it.path, uploadStatus = UploadStatus.ENQUEUE
            )
            uploadItems.add(uploadItem)
        }
        // The local files are stored even when no items are built; an empty set returns right
        // after logging.
        localDataSource.addToLocalFiles(localFiles.toList())
        AppLogger.log("${uploadItems.size} files selected for upload. \n ${uploadItems}")
        if (uploadItems.isEmpty()) return
        uploadItems(uploadItems)
    }

    suspend fun cancelUpload(categories: Set<Category>) {
        // Read before any rows are deleted, so the per-category completed counts survive the loop.
        val statusCountMap = uploadDataSource.getStatusCountMap(*categories.toTypedArray())
        categories.forEach {
            cancelAllWorksByTag(it.name)
            it.setUploadCancelled(true)

            saveBackupStatus(it)
            uploadDataSource.deleteUploadItems(it)
        }

        val completedCount = uploadDataSource
            .totalCountForStatus(UploadStatus.COMPLETED, UploadStatus.FAILED).toInt()
        val totalCount = uploadDataSource.totalCount().toInt()
        val pendingFiles = totalCount - completedCount

        if (pendingFiles > 0) {
            // Each category with a COMPLETED entry gets its own notification, keyed by its
            // ordinal. Example: PHOTOS 5 and VIDEOS 2 give two notifications.
            statusCountMap.forEach {
                if (it.status == UploadStatus.COMPLETED) {
                    showFinishedNotification(it.category, it.count)
                }
            }
            enqueueNextUpload()
        } else {
            statusCountMap.forEach {
                if (it.status == UploadStatus.COMPLETED) {
                    val nonSelective = it.category.isNonSelective()
                    onUploadCompleted(nonSelective, it.count)
                }
            }
            // Makes sure the completion path runs once, with a count of 0, when no category had
            // completed items.
            if (statusCountMap.none { it.status == UploadStatus.COMPLETED }) onUploadCompleted(categories.all { it.isNonSelective() }, 0)
            cleanUpResources()
        }
        // Clears the flags for every given category, whichever branch ran.
        categories.forEach { it.setUploadCancelled(false) }
    }

    private fun cancelAllUploadWorkers() {
        // Every upload work carries this group tag, so this stops uploads of all categories.
        workManager.cancelAllWorkByTag("TAG_UPLOAD_ALL_CATEGORIES")
    }

    private fun cancelAllWorksByTag(tagName: String) {
        workManager.cancelAllWorkByTag(tagName)
    }

    /**
     * Upload works use the item's uri as their unique name, so passing a uri cancels that item's
     * chain.
     */
    fun cancelUniqueWork(uniqueTagName: String) {
        workManager.cancelUniqueWork(uniqueTagName)
    }

    suspend fun constructLocalFile(uri: Uri, pathToUpload: String) =
        localDataSource.constructRootFileWithMaskedUri(uri, pathToUpload)

    suspend fun uploadItems(uploadItems: List<UploadItem>) {
        startBatchInsertAndUpload(uploadItems)
    }

    companion object {
        /**
         * Neither this class's methods nor the companion read this map.
         */
        val uploadCancelledMap = mutableMapOf<Category, Boolean>()
        /**
         * Inside the class, the constructor's `uploadDataSource` and `networkMonitor` shadow these
         * two. Only companion functions use the instances taken from the application.
         */
        internal val uploadDataSource =
            (IDrive360App.appContext as IDrive360App).uploadDataSource
        internal val workManager = WorkManager.getInstance(IDrive360App.appContext)
        private val networkMonitor = (IDrive360App.appContext as IDrive360App).networkMonitor
        /**
         * Cap on upload works that are enqueued or running at once.
         */
        private const val MAX_WORKERS_THRESHOLD = 8

        internal fun cancelEnqueued() {
            // Only ENQUEUED works are cancelled; RUNNING works continue. `get()` blocks until
            // WorkManager answers.
            val workInfosByTag = workManager.getWorkInfosByTag("TAG_UPLOAD_ALL_CATEGORIES")
            try {
                workInfosByTag.get().forEach {
                    if (it.state == WorkInfo.State.ENQUEUED) workManager.cancelWorkById(it.id)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                AppLogger.log("FileUploadManager: cancelEnqueued: ${ex.stackTraceToString()}")
            }
        }

        private fun getUploadWorker(
            uploadItem: UploadItem
        ): OneTimeWorkRequest {
            // The constraint is chosen from the network at the moment the request is built. Off
            // Wi-Fi with cellular disallowed, the work waits for an unmetered network.
            val isWifi = networkMonitor.isWifi()
            val canUseCellular = CommonData.useCellularData
            val networkType = if (isWifi || canUseCellular) {
                NetworkType.CONNECTED
            } else {
                NetworkType.UNMETERED
            }
            val constraints = Constraints.Builder().setRequiredNetworkType(networkType).build()

            // The category-name tag is what category cancellation targets, and the group tag is
            // what the counting and cancel-all methods query. The input data gives the worker the
            // category name and uri. When expedited quota runs out, the work runs as normal work.
            return OneTimeWorkRequest.Builder(UploadWorker::class.java).addTag(uploadItem.filePath)
                .addTag(uploadItem.uri).addTag(uploadItem.category.name).addTag("TAG_UPLOAD_ALL_CATEGORIES")
                .addTag("DO_LOGOUT").setInputData(
                    workDataOf(
                        "KEY_UPLOAD_ITEM_CATEGORY" to uploadItem.category.name,
                        "UPLOAD_ITEM_URI" to uploadItem.uri
                    )
                ).setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST).setConstraints(constraints).build()
        }

        /**
         * With 7 works enqueued or running, 7 + 1 = 8 is not over the cap, so one more is
         * scheduled; with 8 it stops. A failed query returns false, so scheduling continues.
         */
        private fun isMaxWorkersRunning(): Boolean {
            val workInfosByTag = workManager.getWorkInfosByTag("TAG_UPLOAD_ALL_CATEGORIES")
            return try {
                val filterRunningOrQueued = workInfosByTag.get().filter {
                    it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING
                }
                // One slot is counted on top of the enqueued and running works.
                val currWorkers = filterRunningOrQueued.size + 1
                currWorkers > MAX_WORKERS_THRESHOLD
            } catch (ex: ExecutionException) {
                ex.printStackTrace()
                false
            } catch (ex: InterruptedException) {
                ex.printStackTrace()
                false
            }
        }

        private fun scheduleUniqueWork(uploadItem: UploadItem) {
            AppLogger.log("Scheduling upload worker for : $uploadItem")
            // The item is stored as READY before its work is enqueued.
            uploadItem.uploadStatus = UploadStatus.READY
            uploadDataSource.updateUploadItem(uploadItem)
            val uploadWorker = getUploadWorker(uploadItem)
            // The item's uri is the unique work name; a retry scheduled from the item's own running
            // work runs after it.
            workManager.beginUniqueWork(uploadItem.uri, ExistingWorkPolicy.APPEND_OR_REPLACE, uploadWorker)
                .enqueue()
        }

        /**
         * Lists the same eight categories as `isAllCategoriesCancelled`; ROOT is not among them.
         */
        fun cancelAllUploads(cancel: Boolean) = arrayListOf(
            Category.CONTACTS, Category.CALL_LOGS, Category.CALENDAR, Category.SMS,
            Category.PHOTOS, Category.VIDEOS, Category.MUSIC, Category.OTHER_FILES
        ).forEach {
            it.setUploadCancelled(cancel)
        }

        /**
         * Queries the queued upload items and schedules work for them until MAX_WORKERS_THRESHOLD is reached.
         */
        suspend fun initMaxWorks() {
            // Drops records of finished works first, so lookups by tag return less finished-work
            // history.
            workManager.pruneWork()
            var uploadItem = uploadDataSource.getNextSelectedItemForUploadSynchronous()
            while (uploadItem != null) {
                // Stops at the first item found once the worker cap is reached, every category is
                // cancelled or its own category is: the query would hand the same item back.
                if (isMaxWorkersRunning() || isAllCategoriesCancelled() || uploadItem.category.isUploadCancelled()) break
                else scheduleUniqueWork(uploadItem)

                // The loop moves on only through this query, after the previous item was stored as
                // READY.
                uploadItem = uploadDataSource.getNextSelectedItemForUploadSynchronous()
            }
        }

        /**
         * True only when all eight listed categories are flagged as cancelled.
         */
        fun isAllCategoriesCancelled() = arrayListOf(
            Category.CONTACTS,
            Category.CALL_LOGS,
            Category.CALENDAR,
            Category.SMS,
            Category.PHOTOS,
            Category.VIDEOS,
            Category.MUSIC,
            Category.OTHER_FILES
        ).all { it.isUploadCancelled() }

        fun onNetworkChanged(
            isConnected: Boolean, networkStatus: NetworkStatus, cancelEnqueued: Boolean = false
        ) {
            // Runs on an IO coroutine so the caller is not blocked. Note that the top-level
            // function takes `cancelEnqueued` first, unlike this one.
            CoroutineScope(Dispatchers.IO).launch {
                AppLogger.log("FUM: Network changed - $networkStatus")
                // Pauses the queue when no allowed network is left and resumes it when one returns
                // (FileUploadManagerOnNetworkChanged.kt).
                com.evlanix.idrive360.upload.utils.onNetworkChanged(cancelEnqueued, networkStatus, isConnected)
            }
        }
    }
}
