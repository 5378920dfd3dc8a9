/*
 * Stores the user quota as an unparsed string, overwriting the previous value.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.saveQuota(quota: String) {
    this[PreferenceKeys.USER_QUOTA] = quota
}
