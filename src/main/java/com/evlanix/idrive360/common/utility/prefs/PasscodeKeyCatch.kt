package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

// Emits empty preferences when reading fails with an IOException; rethrows anything else.
internal class PasscodeKeyCatch : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    /**
     * Substitutes empty preferences on an IOException so downstream readers see missing keys
     * (null) instead of a failed flow.
     */
    override suspend fun invoke(collector: FlowCollector<Preferences>, e: Throwable) {
        if (e is IOException) {
            collector.emit(emptyPreferences())
        } else {
            // Any other failure, including cancellation, is rethrown so it is not masked as empty
            // data.
            throw e
        }
    }
}
