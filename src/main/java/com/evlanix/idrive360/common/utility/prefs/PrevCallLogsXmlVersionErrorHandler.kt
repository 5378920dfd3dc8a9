/*
 * Turns a preferences read failure of type IOException into a single empty snapshot, so downstream
 * readers see missing values instead of an error; every other throwable is rethrown.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal class PrevCallLogsXmlVersionErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<in Preferences>, throwable: Throwable) {
        if (throwable is IOException) {
            collector.emit(emptyPreferences())
        } else {
            throw throwable
        }
    }

}
