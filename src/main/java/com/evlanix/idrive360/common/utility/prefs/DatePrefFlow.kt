/*
 * Exposes the DATE_PREF preference as a String flow built on a Preferences flow.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DatePrefFlow(private val upstream: Flow<Preferences>) :
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collection re-collects upstream through a new DatePrefCollector.
        upstream.collect(DatePrefCollector(collector))
    }

}
