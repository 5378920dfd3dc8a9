/*
 * Acts as a catch handler for a Preferences Flow: an IOException is answered with one empty
 * Preferences value, and any other throwable is rethrown unchanged.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class BackupOnChargeCatch : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, exception: Throwable) {
        if (exception is IOException) {
            // This holds no keys, so every key lookup on it returns null.
            val preference = emptyPreferences()
            collector.emit(preference)
        } else {
            throw exception
        }
    }
}
