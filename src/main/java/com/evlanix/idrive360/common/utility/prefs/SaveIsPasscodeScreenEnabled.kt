/*
 * Stores whether the passcode screen is enabled as a Boolean preference, replacing any earlier
 * setting.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.saveIsPasscodeScreenEnabled(isPasscodeScreenEnabled: Boolean) {
    this[PreferenceKeys.IS_PASSCODE_SCREEN_ENABLED] = isPasscodeScreenEnabled
}
