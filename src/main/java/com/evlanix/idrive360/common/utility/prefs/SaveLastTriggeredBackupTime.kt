/*
 * Records the last triggered backup time as a Long millisecond value under its key.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.saveLastTriggeredBackupTime(timeInMillis: Long) {
    this[PreferenceKeys.LAST_TRIGGERED_BACKUP_TIME] = timeInMillis
}
