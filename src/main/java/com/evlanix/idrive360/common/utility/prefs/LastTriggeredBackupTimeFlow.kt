/*
 * Exposes the last triggered backup time as a long flow over a preferences flow, reading nothing
 * until collected.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastTriggeredBackupTimeFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Long> {

    override suspend fun collect(collector: FlowCollector<Long>) {
        // A new adapter per collect call keeps subscribers independent.
        upstream.collect(LastTriggeredBackupTimeCollector(collector))
    }
}
