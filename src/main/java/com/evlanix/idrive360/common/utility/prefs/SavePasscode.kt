/*
 * Stores the given passcode string under the passcode key, overwriting any earlier value.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.savePasscode(passcode: String) {
    this[PreferenceKeys.PASSCODE] = passcode
}
