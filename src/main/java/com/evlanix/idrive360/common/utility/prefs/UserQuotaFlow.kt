/*
 * Exposes the stored user quota as a flow of nullable strings, handing each collection of the
 * source to a new UserQuotaCollector.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserQuotaFlow(private val source: Flow<Preferences>) :
    Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(UserQuotaCollector(collector))
    }
}
