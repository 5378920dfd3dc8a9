/*
 * Turns each preference snapshot into the last triggered backup time and passes it to the wrapped
 * collector.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LastTriggeredBackupTimeCollector(
    private val downstream: FlowCollector<Long>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // An absent key yields -1L.
        val preference = value[PreferenceKeys.LAST_TRIGGERED_BACKUP_TIME] ?: -1L
        downstream.emit(preference)
    }
}
