/*
 * Maps each snapshot to the cellular-data flag and forwards it downstream, emitting false when the
 * key is absent.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class UseCellularDataCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PreferenceKeys.USE_CELLULAR_DATA] ?: false)
    }
}
