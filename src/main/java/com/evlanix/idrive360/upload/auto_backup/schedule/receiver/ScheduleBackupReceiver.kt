package com.evlanix.idrive360.upload.auto_backup.schedule.receiver

import android.content.Context
import android.content.Intent

import com.evlanix.idrive360.upload.auto_backup.schedule.AutoBackupOnScheduleHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Broadcast Receiver that listens for the `ACTION_SCHEDULE_AUTO_BACKUP` action to trigger
 * a scheduled backup.
 *
 * ### Purpose
 * - To receive broadcast intents and initiate a scheduled auto-backup process.
 * - To leverage the `AutoBackupOnScheduleHelper` to handle the core backup logic.
 */
// Annotates this class for Hilt dependency injection.
@AndroidEntryPoint
class ScheduleBackupReceiver : Hilt_ScheduleBackupReceiver() {

    // Hilt injects an instance of `AutoBackupOnScheduleHelper`, which holds the backup logic.
    @Inject
    lateinit var scheduleBackupHelper: AutoBackupOnScheduleHelper

    /**
     * Called when the BroadcastReceiver intercepts a matching intent.
     *
     * @param context The context under which the receiver is running.
     * @param intent The Intent being received. We check its `action` to see if
     * it's the one we are interested in.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // The generated Hilt base class performs field injection in its onReceive, so this call
        // must come before any use of scheduleBackupHelper or the lateinit access throws.
        super.onReceive(context, intent)

        // Check that the intent is not null and that its action matches the one we are listening for.
        if (intent != null && intent.action == "ACTION_SCHEDULE_AUTO_BACKUP") {
            // Call the helper method to trigger the actual backup logic.
            scheduleBackupHelper.triggerScheduleBackup()

            // Schedule the backup again if the user has opted in.
            CoroutineScope(Dispatchers.IO).launch {
                // Rescheduling runs on the IO dispatcher in a new scope that nothing cancels, so
                // it may still be running after onReceive returns; triggerScheduleBackup above
                // runs synchronously on the receiver's thread first.
                AutoBackupOnScheduleHelper.scheduleBackupIfOpted()
            }
        }
    }
}
