/*
 * Forwards the raw USER_QUOTA string from each preferences snapshot, or null when it is unset, to
 * the wrapped collector without parsing.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserQuotaCollector(private val collector: FlowCollector<String?>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val userQuota = value[PreferenceKeys.USER_QUOTA]
        collector.emit(userQuota)
    }
}
