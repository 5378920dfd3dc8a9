/*
 * Stores the whole set of URI strings for post-login upload, replacing the previous set rather
 * than merging into it.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.savePostLoginUploadFileUri(urisToUpload: Set<String>) {
    this[PreferenceKeys.POST_LOGIN_UPLOAD_FILE_URI] = urisToUpload
}
