/*
 * Turns each preferences snapshot into the auto camera upload flag, emitting false when the key
 * has no stored value.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class AutoCameraUploadCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferenceKeys.AUTO_CAMERA_UPLOAD] ?: false)
    }
}
