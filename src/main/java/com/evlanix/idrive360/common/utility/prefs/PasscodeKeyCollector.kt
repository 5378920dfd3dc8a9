/*
 * Maps each Preferences snapshot to its stored passcode key and passes that string to the wrapped
 * collector.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PasscodeKeyCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Read the Passcode Key from preferences.
        val passcodeKey: String = value[PreferenceKeys.PASSCODE_KEY] ?: "Not Found"
        // An absent key sends the text "Not Found", never null.
        collector.emit(passcodeKey)
    }
}
