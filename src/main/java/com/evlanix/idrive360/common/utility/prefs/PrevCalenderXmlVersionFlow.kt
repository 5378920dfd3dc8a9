/*
 * Turns a preferences flow into a flow of the stored calendar XML ServerFileVersion, with
 * PrevCalenderXmlVersionCollector doing the decoding on every collect call.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences

import com.evlanix.idrive360.restore.model.xml.ServerFileVersion

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PrevCalenderXmlVersionFlow(
    private val upstream: Flow<Preferences>
) : Flow<ServerFileVersion?> {
    override suspend fun collect(collector: FlowCollector<ServerFileVersion?>) {
        upstream.collect(PrevCalenderXmlVersionCollector(collector))
    }
}
