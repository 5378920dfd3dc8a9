/*
 * Writes the erased-passcode data string into its preference key, overwriting the previous entry.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.saveErasedPasscodeData(erasePasscode: String) {
    this[PreferenceKeys.PASSCODE_ERASE_DATA] = erasePasscode
}
