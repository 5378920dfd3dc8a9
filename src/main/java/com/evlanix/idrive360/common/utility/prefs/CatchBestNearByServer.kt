/*
 * A handler with the signature of a Flow catch block: it swaps an IOException for empty
 * preferences and rethrows everything else.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.catchBestNearByServer(exception: Throwable) {
    // After an IOException, empty preferences are emitted, so each reader's missing-key fallback
    // applies.
    if (exception is IOException) {
        emit(emptyPreferences())
    } else {
        throw exception
    }
}
