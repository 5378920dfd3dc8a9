/*
 * Converts the backup options with toJsonString and stores the string in the edit; readers must
 * parse it.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

import com.evlanix.idrive360.common.utility.extensions.toJsonString
import com.evlanix.idrive360.settings.model.ScheduleBackupOptions

internal suspend fun MutablePreferences.setScheduleBackup(backupOptions: ScheduleBackupOptions) {
    set(PreferenceKeys.SCHEDULE_BACKUP_OPTIONS, backupOptions.toJsonString())
}
