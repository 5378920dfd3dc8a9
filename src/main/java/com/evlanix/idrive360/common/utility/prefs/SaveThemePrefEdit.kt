package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

import com.evlanix.idrive360.common.utility.Theme

/**
 * Stores the enum's name, so renaming a Theme constant breaks reading saved values.
 */
private suspend fun MutablePreferences.set(themeMode: Theme) {
    set(PreferenceKeys.THEME_PREF, themeMode.name)
}
