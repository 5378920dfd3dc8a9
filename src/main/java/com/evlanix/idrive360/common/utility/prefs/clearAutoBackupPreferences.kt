/*
 * Removes only the auto-backup preferences entry during an edit and leaves all other keys alone.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.clearAutoBackupPreferences() {
    this.remove(PreferenceKeys.AUTO_BACKUP_PREFERENCES)
}
