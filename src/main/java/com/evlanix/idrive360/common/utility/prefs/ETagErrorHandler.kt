package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Replaces an I/O failure while reading the store with empty preferences; other errors are rethrown.
class ETagErrorHandler {
    /**
     * Shaped to fit a catch operator on the preferences flow, so a failed read still yields one
     * emission downstream.
     */
    suspend operator fun invoke(collector: FlowCollector<Preferences>, e: Throwable) {
        // Only I/O errors are swallowed; cancellation and programming errors must keep
        // propagating.
        if (e is IOException) {
            collector.emit(emptyPreferences())
        } else {
            throw e
        }
    }
}
