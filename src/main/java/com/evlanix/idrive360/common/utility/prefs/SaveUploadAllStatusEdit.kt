/*
 * Converts the upload status with toJsonString and writes that string into the edit, so readers
 * must parse it back.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

import com.evlanix.idrive360.common.utility.extensions.toJsonString
import com.evlanix.idrive360.upload.model.UploadStatusInfo

internal suspend fun MutablePreferences.saveUploadAllStatus(uploadAllStatus: UploadStatusInfo) {
    set(PreferenceKeys.UPLOAD_STATUS_INFO, uploadAllStatus.toJsonString())
}
