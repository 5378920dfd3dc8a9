/*
 * Maps every preferences snapshot from upstream to its stored passcode erase-data value, emitting
 * the literal "Not Found" when unset.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PasscodeDataFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collector restarts upstream, receiving one string per emitted snapshot.
        upstream.collect { preferences ->
            collector.emit(
                preferences[PreferenceKeys.PASSCODE_ERASE_DATA] ?: "Not Found"
            )
        }
    }
}
