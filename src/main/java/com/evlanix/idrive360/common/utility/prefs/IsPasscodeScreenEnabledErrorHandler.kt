package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Read failures fall back to empty preferences; anything else is rethrown.
internal suspend fun handleIsPasscodeScreenEnabledError(collector: FlowCollector<Preferences>, e: Throwable) {
    // IOException becomes empty preferences, so downstream sees the passcode screen as disabled.
    if (e is IOException) {
        val preference = emptyPreferences()
        collector.emit(preference)
    } else {
        // Other throwables are rethrown unchanged so cancellation and programming errors still end
        // the flow.
        throw e
    }
}
