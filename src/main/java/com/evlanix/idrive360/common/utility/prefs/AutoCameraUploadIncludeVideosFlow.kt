/*
 * Wraps a Preferences flow as a cold Boolean flow: each collect subscribes upstream through
 * AutoCameraUploadIncludeVideosCollector, which emits one flag per snapshot.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AutoCameraUploadIncludeVideosFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(AutoCameraUploadIncludeVideosCollector<Boolean>(collector))
    }
}
