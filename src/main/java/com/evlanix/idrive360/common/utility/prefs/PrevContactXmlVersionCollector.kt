/*
 * Maps each preferences snapshot to the contacts XML file version by parsing its stored JSON with
 * Gson.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import com.evlanix.idrive360.common.utility.extensions.gson
import com.evlanix.idrive360.restore.model.xml.ServerFileVersion
import kotlinx.coroutines.flow.FlowCollector

class PrevContactXmlVersionCollector(private val collector: FlowCollector<ServerFileVersion?>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val versionJson = value[PreferenceKeys.CONTACTS_XML_FILE_VERSION]
        val serverFileVersion = versionJson?.let {
            gson.fromJson(it, ServerFileVersion::class.java)
        }
        // An absent key emits null, so downstream still gets one value per snapshot.
        collector.emit(serverFileVersion)
    }
}
