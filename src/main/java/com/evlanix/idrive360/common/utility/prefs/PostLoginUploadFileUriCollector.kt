/*
 * Passes each preferences snapshot's POST_LOGIN_UPLOAD_FILE_URI string set on to the wrapped
 * collector, or null when the key is unset.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class PostLoginUploadFileUriCollector<T>(
    private val collector: FlowCollector<Set<String>?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as Preferences)[PreferenceKeys.POST_LOGIN_UPLOAD_FILE_URI])
    }
}
