/*
 * Writes the theme's name string into the edit under the theme preference key.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

import com.evlanix.idrive360.common.utility.Theme

internal suspend fun MutablePreferences.saveThemePref(themeMode: Theme) {
    set(PreferenceKeys.THEME_PREF, themeMode.name)
}
