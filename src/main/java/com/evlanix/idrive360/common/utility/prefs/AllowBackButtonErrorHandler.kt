/*
 * Recovers a preferences stream from IOException by emitting an empty snapshot, which the
 * back-button collector then reads as false.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

/**
 * Any other throwable, including coroutine cancellation, is rethrown unchanged.
 */
internal class AllowBackButtonErrorHandler {
    // Read failures fall back to empty preferences; other errors propagate.
    suspend operator fun invoke(
        collector: FlowCollector<in Preferences>,
        e: Throwable
    ) = when (e) {
        is IOException -> collector.emit(emptyPreferences())
        else -> throw e
    }
}
