/*
 * For each preferences snapshot, decodes the JSON string under CALENDAR_XML_FILE_VERSION into a
 * ServerFileVersion through the shared gson instance and forwards it downstream.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences

import com.evlanix.idrive360.common.utility.extensions.gson
import com.evlanix.idrive360.restore.model.xml.ServerFileVersion

import kotlinx.coroutines.flow.FlowCollector

class PrevCalenderXmlVersionCollector<T>(
    private val collector: FlowCollector<ServerFileVersion?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(
            (value as Preferences)[PreferenceKeys.CALENDAR_XML_FILE_VERSION]?.let {
                // An absent key yields null without parsing.
                gson.fromJson(it, ServerFileVersion::class.java)
            }
        )
    }
}
