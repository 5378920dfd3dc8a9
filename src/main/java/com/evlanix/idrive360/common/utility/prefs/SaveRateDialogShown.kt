/*
 * Stores the app rating dialog shown flag, replacing any earlier true or false.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.saveRateDialogShown(shown: Boolean) {
    this[PreferenceKeys.APP_RATING_DIALOG_SHOWN] = shown
}
