/*
 * Turns each emitted Preferences into a ScheduleBackupOptions by parsing its stored JSON string
 * with gson, and forwards null when nothing is stored.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences

import com.evlanix.idrive360.common.utility.extensions.gson
import com.evlanix.idrive360.settings.model.ScheduleBackupOptions

import kotlinx.coroutines.flow.FlowCollector

class ScheduleBackupMapCollector<T>(private val collector: FlowCollector<ScheduleBackupOptions?>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val preference = value as Preferences
        val scheduleBackupPrefsJson =
            preference[PreferenceKeys.SCHEDULE_BACKUP_OPTIONS]
        // An absent key skips parsing and yields null, while malformed JSON makes fromJson throw
        // out of emit.
        val scheduleBackupPrefs =
            if (scheduleBackupPrefsJson != null) gson.fromJson(
                scheduleBackupPrefsJson,
                ScheduleBackupOptions::class.java
            ) else null
        collector.emit(scheduleBackupPrefs)
    }
}
