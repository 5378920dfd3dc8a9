/*
 * Removes the recorded last triggered backup time, so later reads find no value.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.clearLastTriggeredBackupTime() {
    this.remove(PreferenceKeys.LAST_TRIGGERED_BACKUP_TIME)
}
