/*
 * Wraps a Preferences flow as a Boolean flow, and each collection subscribes upstream through a
 * new RateDialogShownMapCollector.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RateDialogShownMapFlow(private val flow: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(RateDialogShownMapCollector(collector))
    }
}
