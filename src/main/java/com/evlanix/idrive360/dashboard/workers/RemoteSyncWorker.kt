/*
 * Refreshes the local cache of server file listings as a background job. It builds a search
 * request from the current login details and the stored ETag, then sends it through the remote
 * data source. A usable reply wipes the cached server data and stores each non-empty batch of
 * results. Progress data marks when the sync is running.
 */
package com.evlanix.idrive360.dashboard.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.evlanix.idrive360.base.data.models.search.SearchRequest
import com.evlanix.idrive360.base.worker.BaseWorker
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.common.contracts.IRemoteDataSource
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.download.worker.FileDownloadManager
import com.evlanix.idrive360.upload.utils.FileUploadManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.firstOrNull

@HiltWorker
class RemoteSyncWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val remoteDataSource: IRemoteDataSource,
    private val localDataSource: ILocalDataSource,
    private val userRepo: UserRepo,
    networkMonitor: NetworkMonitor,
    fileUploadManager: FileUploadManager,
    fileDownloadManager: FileDownloadManager,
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
    /**
     * Returns success whatever happened, so WorkManager does not retry this run after a missing
     * login, a failed request or an API error.
     */
    override suspend fun doWork(): Result {
        setProgress(workDataOf("syncing" to true))

        fetchAndCacheServerFilesIfRequired()

        setProgress(workDataOf("syncing" to false))

        return Result.success()
    }

    private suspend fun fetchAndCacheServerFilesIfRequired() {
        // Without a login response no request is made and the cache is left untouched.
        CommonData.loginResponse?.let { loginResponse ->
            val webApiServer = loginResponse.server.webApiServer
            val deviceId = loginResponse.bucket.device_id
            val password = loginResponse.password
            val eTag = userRepo.getETag().firstOrNull() ?: ""
            val privateKey = CommonData.loginResponse?.config?.privateKey ?: ""
            val userAccount = loginResponse.username


            val request = SearchRequest(eTag, webApiServer, deviceId, privateKey, password, userAccount)
            val response = remoteDataSource.searchFiles(request)


            if (response.isSuccessful) {
                val result = response.body() ?: return // Exit early if there is no body
                // An "ERROR" message goes to handleApiErrors with its description and leaves the
                // cache unchanged.
                if (result.message == "ERROR") {
                    handleApiErrors(result.desc)
                    return // Exit early if error message
                }

                var totalFiles = 0
                // Clearing happens only after a valid reply, so the old listing survives failures,
                // while a reply with only empty groups leaves the cache empty.
                localDataSource.clearCachedServerData()
                // Empty groups are skipped, so for groups of 3 and 0 files one cache call is made
                // and the logged count is 3.
                result.searchResults.forEach { searchResults ->
                    if (searchResults.contents.isNotEmpty()) {
                        localDataSource.cacheServerData(searchResults.contents)
                        totalFiles += searchResults.contents.size
                    }
                }
                remoteDataSource.sendAnalyticData("Preparation completed", "")
                AppLogger.log(applicationContext, "TAG: Server files cached successfully. Files count : $totalFiles")
            }

        }
    }

}
