package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Read failures fall back to empty preferences; anything else is rethrown.
internal suspend fun handleIsFirstTimeError(collector: FlowCollector<Preferences>, e: Throwable) {
    // Only IOException is swallowed; emitting empty preferences makes the collector report the
    // key's default value.
    if (e is IOException) {
        val preference = emptyPreferences()
        collector.emit(preference)
    } else {
        // Non-IO failures, including cancellation, propagate so the flow terminates instead of
        // silently defaulting.
        throw e
    }
}
