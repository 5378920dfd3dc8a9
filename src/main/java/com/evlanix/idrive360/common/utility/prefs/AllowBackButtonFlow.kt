/*
 * Exposes the back-button flag as a Boolean flow: each collect starts a fresh collection of the
 * upstream preferences flow through AllowBackButtonCollector.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AllowBackButtonFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(AllowBackButtonCollector(collector))
    }
}
