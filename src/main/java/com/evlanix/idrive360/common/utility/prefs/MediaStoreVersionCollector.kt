/*
 * Turns each Preferences snapshot into the stored media store version string and forwards it
 * downstream.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class MediaStoreVersionCollector(private val collector: FlowCollector<String?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Read the StoreVersion String from preferences.
        val storeVersion: String = value[PreferenceKeys.MEDIA_STORE_VERSION_PREF] ?: ""
        // A missing key yields an empty string, never null.
        collector.emit(storeVersion)
    }
}
