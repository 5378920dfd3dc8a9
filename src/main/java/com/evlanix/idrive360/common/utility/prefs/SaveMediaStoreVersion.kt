/*
 * Stores the media store version string under its preference key, replacing any earlier value.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.saveMediaStoreVersion(version: String) {
    this[PreferenceKeys.MEDIA_STORE_VERSION_PREF] = version
}
