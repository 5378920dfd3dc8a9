/*
 * Maps each preferences snapshot to the back-button flag and forwards it downstream, treating a
 * missing key as false.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class AllowBackButtonCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferenceKeys.ALLOW_BACK_BUTTON] ?: false)
    }
}
