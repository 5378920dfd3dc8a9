/*
 * Exposes the auto camera upload flag as a Boolean flow; each collect call starts a fresh upstream
 * collection through its own adapter.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AutoCameraUploadFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(AutoCameraUploadCollector(collector))
    }
}
