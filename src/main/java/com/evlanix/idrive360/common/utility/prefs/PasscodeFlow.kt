package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow that re-collects the source Preferences flow for every collector.
 */
class PasscodeFlow(private val source: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Collects from the source Preferences flow and uses a custom collector to handle Passcode specific transformations.
        source.collect(PasscodeCollector(collector))
    }
}
