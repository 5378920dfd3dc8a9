/*
 * Handles the result of the schedule-backup permission request. When it is granted, it either
 * confirms disabling on-charge backup first or opens the schedule preferences. When it is denied,
 * it shows a toast.
 */
package com.evlanix.idrive360.settings.fragments

import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.utility.extensions.showToast
import com.evlanix.permission.enums.PermissionCategory

internal class ScheduleBackupPermissionCallback(private val settingsFragment:SettingsFragment) :
    (Boolean, List<PermissionCategory>) -> Unit {

    override fun invoke(isGranted: Boolean, permissions: List<PermissionCategory>) {
        if(isGranted) {
            // Comparing with true treats a null value the same as false.
            if(settingsFragment.viewModel.backupOnCharge.value == true) {
                settingsFragment.navigateToDisableBackupConfirmation(true)
            } else {
                settingsFragment.navigateToBackupPreferenceForSchedule()
            }
            return
        }

        settingsFragment.showToast(settingsFragment.getString(R.string.schedule_denied_desc))
    }
}
