/*
 * Drops the post-login upload file URI entry from preferences being edited, leaving all other keys
 * untouched.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal class ClearPostLoginUploadFileUriEdit {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences.remove(PreferenceKeys.POST_LOGIN_UPLOAD_FILE_URI)
    }
}
