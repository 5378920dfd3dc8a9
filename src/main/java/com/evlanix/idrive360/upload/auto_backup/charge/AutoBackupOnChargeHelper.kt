/*
 * Turns the backup-on-charge preference into scheduled Android work, and starts the upload once
 * that work runs. Switching on or off goes through enablePowerConnectionReceiver, which registers
 * or cancels a job and a service and schedules or stops a WorkManager request that runs only while
 * charging. Every request shares the unique name and tag "TAG_CHARGE_BACKUP", so one cancel by tag
 * removes both the immediate request and any delayed ones. The upload starts only if the
 * preference's first emitted value is true, checked again when triggered.
 */
package com.evlanix.idrive360.upload.auto_backup.charge

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.dashboard.enums.UploadType
import com.evlanix.idrive360.upload.auto_backup.CommonAutoBackupHelper
import com.evlanix.idrive360.upload.auto_backup.charge.service.BatteryChangeBroadcastReceiverForNougatAndAbove
import com.evlanix.idrive360.upload.auto_backup.charge.service.BatteryChangeService
import com.evlanix.idrive360.upload.auto_backup.charge.worker.ChargeBackupWorker
import com.evlanix.idrive360.upload.utils.FileUploadManager

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull

class AutoBackupOnChargeHelper @Inject constructor(
    private val localDataSource: ILocalDataSource,
    private val fileUploadManager: FileUploadManager,
    private val userRepo: UserRepo
) {

    companion object {
        /**
         * Turns the job, the service and the charge backup worker on or off together so they never
         * disagree about whether charge events are being watched.
         */
        private fun enablePowerConnectionReceiver(enable: Boolean) {
            if (enable) {
                AppLogger.log("AutoBackup: Backup on Charge Receiver Scheduled.")
                BatteryChangeBroadcastReceiverForNougatAndAbove.registerJob()
                BatteryChangeService.registerService()
                enableWorker(true)
            } else {
                AppLogger.log("AutoBackup: Backup on Charge Receiver Cancelled.")
                BatteryChangeBroadcastReceiverForNougatAndAbove.cancelJob()
                BatteryChangeService.stopService()
                enableWorker(false)
            }
        }


        /*
         * Schedules or cancels the charge backup worker.
         * */
        private fun enableWorker(chargeBackupEnabled: Boolean) {
            if (chargeBackupEnabled) {
                scheduleChargeBackupWorker()
            } else {
                stopChargeBackupWorker()
            }
        }


        private fun scheduleChargeBackupWorker() {
            AppLogger.log("AutoBackup: Backup on Charge Scheduled.")
            // Schedule
            WorkManager.getInstance(IDrive360App.appContext)
                .apply {
                    // The charging constraint makes WorkManager hold the run until the device is
                    // on power.
                    val chargeBackupWorker =
                        OneTimeWorkRequestBuilder<ChargeBackupWorker>().setConstraints(
                            Constraints.Builder().setRequiresCharging(true).build()
                        ).addTag("TAG_CHARGE_BACKUP").build()

                    // KEEP leaves any pending or running request under this name in place and
                    // drops the new one, so enabling twice does not queue a second run.
                    enqueueUniqueWork(
                        "TAG_CHARGE_BACKUP",
                        ExistingWorkPolicy.KEEP,
                        chargeBackupWorker
                    )
                }
        }


        private fun stopChargeBackupWorker() {
            AppLogger.log("AutoBackup: Backup on Charge Cancelled.")
            WorkManager.getInstance(IDrive360App.appContext).apply {
                // Both this method's requests and those from scheduleChargeBackupWorkerForNextDay
                // carry this tag, so all of them are cancelled.
                cancelAllWorkByTag("TAG_CHARGE_BACKUP")
            }
        }

        suspend fun scheduleChargeBackupIfOpted() {
            (IDrive360App.appContext as IDrive360App).run {
                // Only the first value the preference emits is used; an empty flow gives null, and
                // only true passes, so null or false switch the whole chain off. userRepo here is
                // reached through the application object, since the companion cannot see the
                // constructor's property.
                userRepo.isBackupOnCharge().firstOrNull().run {
                    enablePowerConnectionReceiver(this == true)
                }
            }
        }

        fun scheduleChargeBackup(schedule: Boolean) {
            enablePowerConnectionReceiver(schedule)
        }
    }

    /**
     * Queues another charging-only run that waits the number of minutes returned by
     * CommonAutoBackupHelper.getMinutesDelay, converted from Int to Long.
     */
    suspend fun scheduleChargeBackupWorkerForNextDay() {
        AppLogger.log("AutoBackup: Backup on Charge Scheduled for next day.")

        val workManager = WorkManager.getInstance(IDrive360App.appContext)

        val chargeBackupWorker =
            OneTimeWorkRequestBuilder<ChargeBackupWorker>().setConstraints(
                Constraints.Builder().setRequiresCharging(true)
                    .build()
            ).setInitialDelay(
                CommonAutoBackupHelper.getMinutesDelay(userRepo).toLong(),
                TimeUnit.MINUTES
            ).addTag(
                "TAG_CHARGE_BACKUP"
            ).build()

        // APPEND chains this request behind any unfinished work under the same name, so it starts
        // only after that work ends; under WorkManager's APPEND policy, if the earlier work fails
        // or is cancelled this request ends the same way.
        workManager.enqueueUniqueWork(
            "TAG_CHARGE_BACKUP",
            ExistingWorkPolicy.APPEND,
            chargeBackupWorker
        )
    }


    /**
     * Returns the launched Job; the coroutine runs in a new IO scope tied to no lifecycle, so
     * callers wanting to wait or cancel must keep the Job.
     */
    fun triggerChargeBackup() =
        CoroutineScope(Dispatchers.IO).launch {
            (IDrive360App.appContext as IDrive360App).run {
                val repo = userRepo
                repo.isBackupOnCharge().firstOrNull().let {
                    // Re-checks the preference at trigger time; null from an empty flow and false
                    // both skip the upload.
                    if (it == true) {
                        AppLogger.log("AutoBackup: triggered charge backup")

                        CommonAutoBackupHelper.applyCategorySettingsAndStartUpload(
                            localDataSource = localDataSource,
                            fileUploadManager = fileUploadManager,
                            userRepo = repo,
                            uploadType = UploadType.CHARGE_UPLOAD
                        )
                    }
                }
            }
        }
}
