/*
 * Turns preferences into a Boolean flow: each collect collects upstream through a new
 * UseCellularDataCollector, so collectors share no state.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UseCellularDataFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(UseCellularDataCollector(collector))
    }
}
