package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences

import com.evlanix.idrive360.restore.model.xml.ServerFileVersion

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the decoded ServerFileVersion stored under the call-logs XML key for every preferences
 * snapshot.
 */
class PrevCallLogsXmlVersionFlow(
    private val upstream: Flow<Preferences>
) : Flow<ServerFileVersion?> {

    override suspend fun collect(collector: FlowCollector<ServerFileVersion?>) {
        upstream.collect(PrevCallLogsXmlVersionCollector(collector))
    }
}
