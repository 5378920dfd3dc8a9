/*
 * Maps each Preferences snapshot to its stored passcode and forwards that string to the wrapped
 * collector.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PasscodeCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Read the Passcode from preferences.
        val passcode: String = value[PreferenceKeys.PASSCODE] ?: "Not Found"
        // An absent key sends "Not Found", never null.
        collector.emit(passcode)
    }
}
