/*
 * Stamps the files version with current epoch milliseconds written as a decimal string.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.updateFilesVersion() {
    set(PreferenceKeys.FILES_VERSION_PREF, System.currentTimeMillis().toString())
}
