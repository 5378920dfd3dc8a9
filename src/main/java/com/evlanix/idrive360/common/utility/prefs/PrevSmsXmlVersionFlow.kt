/*
 * Wraps a preferences flow so that collecting it yields SMS XML versions; it keeps no state, and
 * each collect call runs the source through a fresh PrevSmsXmlVersionCollector.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import com.evlanix.idrive360.restore.model.xml.ServerFileVersion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PrevSmsXmlVersionFlow(private val source: Flow<Preferences>) :
    Flow<ServerFileVersion?> {

    override suspend fun collect(collector: FlowCollector<ServerFileVersion?>) {
        source.collect(PrevSmsXmlVersionCollector(collector))
    }
}
