/*
 * Adapts a preferences flow into a flow of nullable strings by collecting upstream through a
 * PasscodeKeyCollector that wraps the downstream collector.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PasscodeKeyFlow(
    private val upstream: Flow<Preferences>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(PasscodeKeyCollector(collector))
    }
}
