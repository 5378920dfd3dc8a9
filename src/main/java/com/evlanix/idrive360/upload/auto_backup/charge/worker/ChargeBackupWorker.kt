/*
 * Runs as a Hilt-injected WorkManager coroutine worker that starts a backup through the injected
 * helper and then schedules the worker again for the next day, so each run keeps the daily chain
 * going.
 */
package com.evlanix.idrive360.upload.auto_backup.charge.worker

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.evlanix.idrive360.upload.auto_backup.charge.AutoBackupOnChargeHelper

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class ChargeBackupWorker @AssistedInject constructor(
    @Assisted appContext:Context,
    @Assisted workerParams: WorkerParameters,
    private val backupOnChargeHelper: AutoBackupOnChargeHelper
) : CoroutineWorker(appContext, workerParams) {

     override suspend fun doWork(): ListenableWorker.Result {
         backupOnChargeHelper.triggerChargeBackup()
         // Rescheduling happens after the trigger call returns, and success is reported without
         // checking either call's outcome.
         backupOnChargeHelper.scheduleChargeBackupWorkerForNextDay()
         return ListenableWorker.Result.success()
    }
}
