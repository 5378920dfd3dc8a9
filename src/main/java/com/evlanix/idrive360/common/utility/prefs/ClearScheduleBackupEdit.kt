/*
 * Removes the schedule-backup options entry from preferences being edited, leaving other keys
 * unchanged.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal class ClearScheduleBackupEdit {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences.remove(PreferenceKeys.SCHEDULE_BACKUP_OPTIONS)
    }
}
