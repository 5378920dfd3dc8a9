/*
 * A handler with the signature of a Flow catch block: it replaces an IOException with
 * emptyPreferences and rethrows other throwables.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.catchDatePref(exception: Throwable) {
    // With empty preferences, DatePrefCollector emits its "Not Found" fallback.
    if (exception is IOException) {
        emit(emptyPreferences())
    } else {
        throw exception
    }

}
