/*
 * Converts the calendar XML file version to a JSON string with toJsonString, because preference
 * values are limited to primitives, strings and string sets, then overwrites the stored entry.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences
import com.evlanix.idrive360.common.utility.extensions.toJsonString
import com.evlanix.idrive360.restore.model.xml.ServerFileVersion

internal suspend fun MutablePreferences.savePrevCalenderXmlVersion(version: ServerFileVersion) {
    this[PreferenceKeys.CALENDAR_XML_FILE_VERSION] = version.toJsonString()
}
