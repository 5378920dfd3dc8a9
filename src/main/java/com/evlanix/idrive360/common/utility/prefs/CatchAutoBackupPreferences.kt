/*
 * A handler with the signature of a Flow catch block: it recovers from read failures and rethrows
 * everything else.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.catchAutoBackupPreferences(exception: Throwable) {
    // Only an IOException is absorbed; emitting emptyPreferences keeps the stream alive with every
    // key absent.
    if (exception is IOException) {
        emit(emptyPreferences())
    } else {
        throw exception
    }
}
