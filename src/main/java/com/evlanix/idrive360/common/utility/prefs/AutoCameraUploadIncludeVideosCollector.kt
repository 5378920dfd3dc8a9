/*
 * Turns each DataStore Preferences snapshot into the include-videos flag and passes it on, so a
 * Preferences stream feeds a Boolean collector.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class AutoCameraUploadIncludeVideosCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key counts as false, not as an error.
        val includeVideos = value[PreferenceKeys.AUTO_CAMERA_UPLOAD_INCLUDE_VIDEOS] ?: false
        downstream.emit(includeVideos)
    }
}
