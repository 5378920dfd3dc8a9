/*
 * Writes the auto camera upload switch in a DataStore edit, replacing any earlier value.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.setAutoCameraUpload(upload: Boolean) {
    this[PreferenceKeys.AUTO_CAMERA_UPLOAD] = upload
}
