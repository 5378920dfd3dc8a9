/*
 * Runs as a background WorkManager job that fills in latitude and longitude for cached photos and
 * videos. doWork brackets the work with a "location_syncing" progress flag.
 * cacheLocalFilesLocationIfRequired pulls batches of files from ILocalDataSource, reads each
 * file's coordinates through AndroidMediaHelper, and writes them back one file at a time.
 */
package com.evlanix.idrive360.dashboard.workers

import android.content.Context
import android.net.Uri
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.dashboard.helpers.AndroidMediaHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

private const val TAG = "LocationWorker"

private const val PROGRESS = "location_syncing"

@HiltWorker
class LocationWorker @AssistedInject constructor(
    @Assisted appContext: Context, @Assisted workerParams: WorkerParameters, private val localDataSource: ILocalDataSource
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        //Setting work in progress
        setProgress(workDataOf(PROGRESS to true))

        //Getting local Files location data
        cacheLocalFilesLocationIfRequired()

        //Setting work is complete sync
        setProgress(workDataOf(PROGRESS to false))

        //Work completed
        return Result.success()
    }

    private suspend fun cacheLocalFilesLocationIfRequired() {
        // Repeats batch after batch and stops only when the data source returns an empty list.
        while (true) {
            val localFiles = localDataSource.getPhotosVideosToCalculateLocationSynchronous()
            if (localFiles.isEmpty()) {
                break
            }
            for (file in localFiles) {
                val uri: Uri = Uri.parse(file.uri)
                // The second argument is true only for VIDEOS entries, so photos and videos take
                // separate reading paths.
                val coordinate = AndroidMediaHelper.getLocationData(
                    uri, file.category == Category.VIDEOS
                )
                // Index 0 of the returned array is stored as latitude and index 1 as longitude,
                // both as strings.
                file.latitude = coordinate[0].toString()
                file.longitude = coordinate[1].toString()
                localDataSource.updateLocationData(file)
            }
        }

    }

}
