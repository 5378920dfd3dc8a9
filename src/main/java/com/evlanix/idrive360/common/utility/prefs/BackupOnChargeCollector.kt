package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each DataStore snapshot to the backup-on-charge flag, so downstream collectors always get a
 * non-null Boolean, never a Preferences value.
 */
class BackupOnChargeCollector<T>(
    collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    // Save the collector to emit the modified data
    private val previousCollector = collector
    override suspend fun emit(value: T) {

        // Take the required preference, defaulting to false when it is missing
        val preference = (value as Preferences)[PreferenceKeys.BACKUP_ON_CHARGE]
        // Pass the resulting value to the given collector
        previousCollector.emit(
            preference ?: false
        )
    }
}
