/*
 * Turns each preference snapshot into the passcode-screen flag and passes it to the wrapped
 * boolean collector.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IsPasscodeScreenEnabledCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // An absent key reads as false.
        val preference = value[PreferenceKeys.IS_PASSCODE_SCREEN_ENABLED] ?: false
        downstream.emit(preference)
    }
}
