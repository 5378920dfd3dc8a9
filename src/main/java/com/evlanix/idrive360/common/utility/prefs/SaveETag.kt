/*
 * Saves an ETag string for file search under its own preference key.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.saveETag(eTag: String) {
    this[PreferenceKeys.SEARCH_FILES_E_TAG_PREF] = eTag
}
