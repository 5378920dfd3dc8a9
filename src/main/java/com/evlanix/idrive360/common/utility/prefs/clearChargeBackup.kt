/*
 * Drops the backup-on-charge setting in an edit block; other keys are kept.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.clearChargeBackup() {
    this.remove(PreferenceKeys.BACKUP_ON_CHARGE)
}
