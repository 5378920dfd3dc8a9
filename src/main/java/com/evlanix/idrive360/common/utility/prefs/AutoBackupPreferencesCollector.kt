/*
 * Decodes the JSON string stored under the auto-backup key into AutoBackupPreferences with the
 * shared gson instance, and emits null downstream when the key is absent.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences

import com.evlanix.idrive360.common.utility.extensions.gson
import com.evlanix.idrive360.settings.model.AutoBackupPreferences

import kotlinx.coroutines.flow.FlowCollector

class AutoBackupPreferencesCollector(private val collector: FlowCollector<AutoBackupPreferences?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Malformed JSON makes Gson throw, and that exception escapes emit uncaught.
        collector.emit(
            value[PreferenceKeys.AUTO_BACKUP_PREFERENCES]?.let { json ->
                gson.fromJson(json, AutoBackupPreferences::class.java)
            }
        )
    }
}
