package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * On IOException emits empty Preferences, which downstream reads as "Not Found".
 */
internal suspend fun FlowCollector<Preferences>.catchPasscode(exception: Throwable) {
    // Other exceptions are rethrown rather than masked.
    if (exception is IOException) {
        // Catches an IOException and emits an empty Preferences object to handle errors gracefully.
        emit(emptyPreferences())
    } else {
        // Rethrows any other exceptions not specifically handled here.
        throw exception
    }
}
