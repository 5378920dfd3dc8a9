/*
 * Runs a WorkManager coroutine worker that checks the current connection before doing anything. On
 * Wi-Fi, or on cellular when CommonData.useCellularData allows it, the worker enters foreground
 * and runs a loop that logs its stop and coroutine state, then reports success. Otherwise it
 * returns retry, so WorkManager reschedules it. The NetworkMonitor callback is registered when the
 * worker is constructed, before doWork queries isWifi and isCellular.
 */
package com.evlanix.idrive360.upload.worker

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.UploadNotificationsHelper
import com.evlanix.idrive360.common.utility.NetworkMonitor
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

private const val TAG = "NetworkMonitorWorker"

@HiltWorker
class NetworkMonitorWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val networkMonitor: NetworkMonitor
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // Uses notification id 3 with the contacts upload notification and passes no foreground
        // service type.
        return ForegroundInfo(3, UploadNotificationsHelper.getUploadNotification(Category.CONTACTS))
    }

    private suspend fun doBackgroundWork() {
        try {
            // If setForeground throws IllegalStateException, the error is logged and the loop
            // still runs without foreground status.
            setForeground(getForegroundInfo())
        } catch (ise: IllegalStateException) {
            Log.e(TAG, "doBackgroundWork: setForeground Catch0: ${ise.stackTraceToString()}")
        }
        Log.e(TAG, "doBackgroundWork: started -> ${kotlin.coroutines.coroutineContext}")
        try {
            withContext(Dispatchers.IO) {
                // Logs the worker state every 5 seconds, 11 times in total
                for (i in 10 downTo 0) {
                    Log.e(
                        TAG,
                        "doBackgroundWork: isStopped - $isStopped; isActive - $isActive, Num - $i"
                    )
                    // The loop makes 11 passes of 5 seconds each, about 55 seconds in total before
                    // doWork reports success.
                    delay(TimeUnit.SECONDS.toMillis(5))
                }
            }
        } catch (ce: CancellationException) {
            // Cancellation during delay is logged here rather than rethrown, so doBackgroundWork
            // returns normally and doWork still returns success.
            Log.e(TAG, "doBackgroundWork - Catch1: ${ce.stackTraceToString()}")
        }
    }

    init {
        // Starts the network callback at construction, before doWork runs its connection checks.
        networkMonitor.startNetworkCallback()
    }

    override suspend fun doWork(): Result {
        Log.e(TAG, "======================================================")
        Log.e(TAG, "doWork: started")
        // Wi-Fi is checked first, so the cellular setting is read only when Wi-Fi is absent. Any
        // other state, including no network, falls through to retry.
        return if (networkMonitor.isWifi()) {
            Log.e(TAG, "doWork: Wifi connected")
            doBackgroundWork()
            Result.success()
        } else if (networkMonitor.isCellular() && CommonData.useCellularData) {
            Log.e(TAG, "doWork: Cellular data and settings enabled")
            doBackgroundWork()
            Result.success()
        } else {
            Log.e(TAG, "doWork: Cellular data but settings disabled")
            Result.retry()
        }
    }
}
