/*
 * Exposes the DEFAULT_SMS_APP preference as a String flow built on a Preferences flow.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DefaultSMSAppFlow(private val upstream: Flow<Preferences>) :
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Every upstream snapshot is routed through DefaultSMSAppCollector to the caller.
        upstream.collect(DefaultSMSAppCollector(collector))
    }
}
