/*
 * Stores whether auto camera upload includes videos; AutoCameraUploadIncludeVideosFlow reads this
 * key back and gives false when unset.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.setAutoCameraUploadIncludeVideos(includeVideos: Boolean) {
    this[PreferenceKeys.AUTO_CAMERA_UPLOAD_INCLUDE_VIDEOS] = includeVideos
}
