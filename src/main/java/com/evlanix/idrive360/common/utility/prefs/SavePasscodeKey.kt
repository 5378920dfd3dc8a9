/*
 * Writes the passcode key string into the preferences, replacing whatever that key held before.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.savePasscodeKey(passcodeKey: String) {
    this[PreferenceKeys.PASSCODE_KEY] = passcodeKey
}
