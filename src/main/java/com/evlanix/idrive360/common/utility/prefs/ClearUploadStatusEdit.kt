/*
 * Removes the upload status info entry from preferences being edited, leaving other keys
 * unchanged.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal class ClearUploadStatusEdit {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences.remove(PreferenceKeys.UPLOAD_STATUS_INFO)
    }
}
