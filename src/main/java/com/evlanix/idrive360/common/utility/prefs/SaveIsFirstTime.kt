/*
 * Sets the stored first-time flag to the given Boolean in these preferences.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.saveIsFirstTime(isFirstTime: Boolean) {
    this[PreferenceKeys.IS_FIRST_TIME] = isFirstTime
}
