/*
 * Adapts the preferences flow into an UploadStatusInfo flow; it keeps no state, so each collect
 * call runs the upstream again with a new decoding collector.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import com.evlanix.idrive360.upload.model.UploadStatusInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UploadAllStatusFlow(
    private val upstream: Flow<Preferences>,
) : Flow<UploadStatusInfo> {
    override suspend fun collect(collector: FlowCollector<UploadStatusInfo>) {
        upstream.collect(UploadAllStatusCollector(collector))
    }
}
