package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Read failures fall back to empty preferences; anything else is rethrown.
internal suspend fun handleLastTriggeredBackupTimeError(collector: FlowCollector<Preferences>, e: Throwable) {
    // IOException becomes empty preferences, so downstream receives -1 as if no backup ever ran.
    if (e is IOException) {
        val preference = emptyPreferences()
        collector.emit(preference)
    } else {
        // Anything other than IOException is rethrown, letting cancellation and unexpected errors
        // end collection.
        throw e
    }
}
