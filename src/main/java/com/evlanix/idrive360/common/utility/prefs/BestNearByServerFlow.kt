/*
 * Exposes the BEST_NEARBY_SERVER preference as a String flow built on a Preferences flow.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BestNearByServerFlow(private val upstream: Flow<Preferences>) :
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Every snapshot passes through BestNearByServerCollector before reaching the caller.
        upstream.collect(BestNearByServerCollector(collector))
    }

}
