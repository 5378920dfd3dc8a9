package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Read failures of the data store fall back to empty preferences; other errors are rethrown.
internal suspend fun FlowCollector<Preferences>.handleAutoCameraUploadError(error: Throwable) {
    // Emitting empty preferences makes the toggle read as false downstream; non-IO errors still
    // propagate to the caller.
    if (error is IOException) emit(emptyPreferences())
    else throw error
}
