package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the fresh-login flag as read, so null means the key was never written, which differs from
 * false.
 */
class FreshLoginCollector<T>(
    collector: FlowCollector<Boolean?>
) : FlowCollector<T> {
    // Save the collector to emit the modified data
    private val previousCollector = collector

    override suspend fun emit(value: T) {

        // Take the required preference
        val preference = (value as Preferences)[PreferenceKeys.FIRST_TIME_LOGGED_IN]
        // Pass the preference to the given collector
        previousCollector.emit(preference)
    }
}
