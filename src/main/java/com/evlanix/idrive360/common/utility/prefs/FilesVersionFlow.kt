/*
 * Maps every preferences snapshot from upstream to its stored files version, emitting an empty
 * string whenever that key is unset.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilesVersionFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collector restarts upstream, receiving one string per emitted snapshot.
        upstream.collect { preferences ->
            collector.emit(
                preferences[PreferenceKeys.FILES_VERSION_PREF] ?: ""
            )
        }
    }
}
