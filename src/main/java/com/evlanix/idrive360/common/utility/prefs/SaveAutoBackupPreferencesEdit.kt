/*
 * Preference edit block that converts its AutoBackupPreferences to a JSON string and stores that
 * string under AUTO_BACKUP_PREFERENCES.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences
import com.evlanix.idrive360.common.utility.extensions.toJsonString
import com.evlanix.idrive360.settings.model.AutoBackupPreferences

class SaveAutoBackupPreferencesEdit(
    private val preference: AutoBackupPreferences
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(mutablePreferences: MutablePreferences) {
        // The object is written as one string, so each call replaces all its fields at once.
        preference.toJsonString().let { mutablePreferences[PreferenceKeys.AUTO_BACKUP_PREFERENCES] = it }
    }
}
