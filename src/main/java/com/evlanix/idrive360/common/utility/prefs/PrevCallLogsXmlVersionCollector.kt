/*
 * Maps each preferences snapshot to a ServerFileVersion that gson parses from the JSON string at
 * CALL_LOGS_XML_FILE_VERSION, or to null when that key is unset.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences

import com.evlanix.idrive360.common.utility.extensions.gson
import com.evlanix.idrive360.restore.model.xml.ServerFileVersion

import kotlinx.coroutines.flow.FlowCollector

class PrevCallLogsXmlVersionCollector<T>(
    private val collector: FlowCollector<ServerFileVersion?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(
            (value as Preferences)[PreferenceKeys.CALL_LOGS_XML_FILE_VERSION]?.let {
                // Malformed JSON makes fromJson throw out of collect.
                gson.fromJson(it, ServerFileVersion::class.java)
            }
        )
    }
}
