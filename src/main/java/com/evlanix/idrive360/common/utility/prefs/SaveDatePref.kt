/*
 * Records the date preference string under its key in the preferences being edited.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.saveDatePref(datePref: String) {
    this[PreferenceKeys.DATE_PREF] = datePref
}
