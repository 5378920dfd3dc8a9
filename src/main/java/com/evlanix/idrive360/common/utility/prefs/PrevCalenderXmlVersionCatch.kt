package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

// Emits empty preferences when reading fails with an IOException; rethrows anything else.
internal class PrevCalenderXmlVersionCatch : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    /**
     * Reading failures of type IOException fall back to empty preferences, so the version reads as
     * null.
     */
    override suspend fun invoke(collector: FlowCollector<Preferences>, e: Throwable) {
        if (e is IOException) {
            collector.emit(emptyPreferences())
        } else {
            // Other exceptions are rethrown unchanged.
            throw e
        }
    }
}
