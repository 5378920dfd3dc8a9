package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Meant for a catch operator: an IOException becomes empty Preferences, so readers see the key as
 * missing.
 */
internal suspend fun FlowCollector<Preferences>.catchLoginResponse(exception: Throwable) {
    // Any other exception is rethrown, so only I/O failures are swallowed.
    if (exception is IOException) {
        // Catches an IOException and emits an empty Preferences object to handle errors gracefully.
        emit(emptyPreferences())
    } else {
        // Rethrows any other exceptions not specifically handled here.
        throw exception
    }
}
