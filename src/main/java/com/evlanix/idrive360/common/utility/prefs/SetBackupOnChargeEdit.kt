/*
 * Stores the backup-on-charge flag as a Boolean, overwriting the previous value.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.setBackupOnCharge(backupOnCharge: Boolean) {
    set(PreferenceKeys.BACKUP_ON_CHARGE, backupOnCharge)
}
