/*
 * Emits an UploadStatusInfo for each preferences snapshot, decoding it from the JSON string stored
 * under the upload status key.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import com.evlanix.idrive360.common.utility.extensions.gson
import com.evlanix.idrive360.upload.model.UploadStatusInfo
import kotlinx.coroutines.flow.FlowCollector

internal class UploadAllStatusCollector(
    private val collector: FlowCollector<UploadStatusInfo>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val json = value[PreferenceKeys.UPLOAD_STATUS_INFO]
        // An absent key gives a default UploadStatusInfo(); otherwise gson parses the string, and
        // any exception it throws escapes emit.
        val info: UploadStatusInfo = json?.let {
            gson.fromJson(it, UploadStatusInfo::class.java)
        } ?: UploadStatusInfo()
        collector.emit(info)
    }
}
