package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

// Emits empty preferences when reading fails with an IOException; rethrows anything else.
internal class PostLoginUploadFileUriCatch : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    /**
     * An IOException reading the store becomes an empty snapshot, so every key reads as absent.
     */
    override suspend fun invoke(collector: FlowCollector<Preferences>, e: Throwable) {
        if (e is IOException) {
            collector.emit(emptyPreferences())
        } else {
            // Non-IO errors still propagate so real bugs and cancellation are not swallowed.
            throw e
        }
    }
}
