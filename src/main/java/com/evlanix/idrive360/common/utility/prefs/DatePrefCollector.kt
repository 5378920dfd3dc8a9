/*
 * Forwards the DATE_PREF value from each Preferences snapshot to a String collector.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DatePrefCollector(private val downstream: FlowCollector<String>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // When the key is absent, the literal "Not Found" is emitted instead of null.
        downstream.emit(value[PreferenceKeys.DATE_PREF] ?: "Not Found")
    }
}
