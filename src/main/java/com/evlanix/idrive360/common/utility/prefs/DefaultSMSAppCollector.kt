/*
 * Forwards the DEFAULT_SMS_APP value from each Preferences snapshot to a String collector.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DefaultSMSAppCollector(private val downstream: FlowCollector<String>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // When the key is absent, "Not Found" is sent, so downstream always receives a String.
        downstream.emit(value[PreferenceKeys.DEFAULT_SMS_APP] ?: "Not Found")
    }
}
