/*
 * Recovers a Preferences flow from read errors: an IOException becomes a single empty snapshot, so
 * downstream reads find every key missing.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.emitEmptyOnIoError(exception: Throwable) {
    if (exception is IOException) {
        emit(emptyPreferences())
    } else {
        // Any other throwable, cancellation included, is rethrown.
        throw exception
    }
}
