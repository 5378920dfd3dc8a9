package com.evlanix.idrive360.common.receiver

import android.content.Context
import android.content.Intent
import com.evlanix.idrive360.upload.auto_backup.charge.AutoBackupOnChargeHelper
import com.evlanix.idrive360.upload.auto_backup.schedule.AutoBackupOnScheduleHelper
import com.evlanix.idrive360.upload.utils.scheduleNewMediaObserver
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A reboot drops alarms and jobs: re-arms the on-charge and scheduled backups the user chose and
 * the new-media observer.
 */
@AndroidEntryPoint
class BootCompleteReceiver : Hilt_BootCompleteReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            scheduleNewMediaObserver()
            CoroutineScope(Dispatchers.IO).launch {
                AutoBackupOnChargeHelper.scheduleChargeBackupIfOpted()
                AutoBackupOnScheduleHelper.scheduleBackupIfOpted()
            }
        }
    }
}
