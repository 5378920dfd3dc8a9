/*
 * Stores the chosen default SMS app string under its key, replacing any earlier value.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.saveDefaultSMSApp(defaultSMSApp: String) {
    this[PreferenceKeys.DEFAULT_SMS_APP] = defaultSMSApp
}
