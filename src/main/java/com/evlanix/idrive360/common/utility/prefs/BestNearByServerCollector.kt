/*
 * Forwards the BEST_NEARBY_SERVER value from each Preferences snapshot to a String collector.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BestNearByServerCollector(private val downstream: FlowCollector<String>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // When the key is absent, "" is emitted, so downstream never receives null.
        downstream.emit(value[PreferenceKeys.BEST_NEARBY_SERVER] ?: "")
    }
}
