/*
 * Exposes the first-time flag as a boolean flow over a preferences flow, reading nothing until
 * collected.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsFirstTimeFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A new adapter per collect call keeps subscribers independent.
        upstream.collect(IsFirstTimeCollector(collector))
    }
}
