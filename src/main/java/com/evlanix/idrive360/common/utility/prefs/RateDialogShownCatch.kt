package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

// Read errors fall back to empty preferences; anything else is rethrown.
internal suspend fun FlowCollector<Preferences>.rateDialogShownCatch(e: Throwable) {
    // Only IOException is absorbed, so the flow keeps emitting default values instead of failing.
    if (e is IOException) {
        emit(emptyPreferences())
    } else {
        throw e
    }
}
