/*
 * Runs as a background WorkManager job that refreshes the local file cache and then, unless
 * forced, feeds camera media or pending work into the upload pipeline. doWork reads the FORCE_SYNC
 * input flag and publishes a "syncing" progress flag around the work. It calls
 * cacheLocalFilesIfRequired and then checkAutoUploadData, in that order, and always finishes by
 * calling triggerLocationWorker. The login state and the auto-upload settings are read from the
 * shared CommonData object at the moment each run happens.
 */
package com.evlanix.idrive360.dashboard.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.base.data.models.UploadItem
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.common.utility.extensions.setUploadCancelled
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.dashboard.enums.UploadType
import com.evlanix.idrive360.upload.contracts.IUploadDataSource
import com.evlanix.idrive360.upload.enums.UploadStatus
import com.evlanix.idrive360.upload.utils.FileUploadManager
import com.evlanix.idrive360.upload.utils.triggerLocationWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Prefix added to every log line written by this worker.
 */
private const val TAG = "LSW"

/**
 * Progress key set to true before syncing and false after it, so observers can show a busy state;
 * forced runs never set it.
 */
private const val PROGRESS = "syncing"

/**
 * Local Sync Worker is worker which will be responsible for synchronizing local data
 */
@HiltWorker
class LocalSyncWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val localDataSource: ILocalDataSource,
    private val uploadDataSource: IUploadDataSource,
    private val fileUploadManager: FileUploadManager
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        // Defaults to false, so a run enqueued without input data does the full sync, including
        // progress updates and the auto-upload check.
        val forceSync = inputData.getBoolean("FORCE_SYNC", false)
        //Setting work in progress
        if (!forceSync) {
            setProgress(workDataOf(PROGRESS to true))
        }

        //Getting local Files
        cacheLocalFilesIfRequired()

        // A forced run only refreshes the cache and triggers the location step, and never touches
        // uploads.
        if (!forceSync) {
            checkAutoUploadData()
        }
        if (!forceSync) {
            //Setting work is complete sync
            setProgress(workDataOf(PROGRESS to false))
        }
        triggerLocationWorker()

        //Work completed
        return Result.success()
    }

    private suspend fun cacheLocalFilesIfRequired() {
        val start = System.currentTimeMillis()

        // The value returned here is logged as the number of cached files, while end holds the
        // elapsed wall-clock milliseconds.
        val duration = localDataSource.cacheLocalFiles()
        val end = System.currentTimeMillis() - start

        AppLogger.log("$TAG : Duration for caching $duration local files - $end MilliSec")

    }

    //Filter files which needs to be uploaded
    private suspend fun checkAutoUploadData() {

        // Specify the null check for the login response along with auto camera upload
        val autoCameraUpload = CommonData.isAutoCameraUpload
        // Any non-null login response counts as logged in; with no login response, neither upload
        // branch runs.
        val loggedIn = CommonData.loginResponse != null
        val includeVideos = CommonData.autoCameraUploadIncludeVideos

        if (loggedIn && autoCameraUpload) {
            //we should reset upload cancel flag for auto camera upload as we are going to
            //enqueue all files
            Category.PHOTOS.setUploadCancelled(false)
            if (includeVideos) {
                Category.VIDEOS.setUploadCancelled(false)
            }
            // With videos excluded, only unprotected camera photos are queued; otherwise photos
            // and videos both are. Each one becomes an ENQUEUE item tagged AUTO_CAMERA_UPLOAD.
            val newItems: List<UploadItem> =
                (if (!includeVideos) localDataSource.getUnprotectedCameraPhotosSynchronous() else localDataSource.getUnprotectedCameraMediaSynchronous()).map {
                    UploadItem(
                        it.category, it.uri, it.title, it.path, UploadType.AUTO_CAMERA_UPLOAD, UploadStatus.ENQUEUE
                    )
                }
            fileUploadManager.uploadItems(newItems)
        } else if (loggedIn && CommonData.hasDataToUpload()) {
            fileUploadManager.enqueueNextUpload()
        }
    }
}
