package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

// Read errors fall back to empty preferences; any other failure propagates.
internal suspend fun FlowCollector<in Preferences>.useCellularDataCatch(e: Throwable) {
    // Only IOException is recovered; anything else, including cancellation, is rethrown.
    if (e !is IOException) {
        throw e
    }
    // Emitting empty preferences makes readers see defaults, such as false for cellular data.
    emit(emptyPreferences())
}
