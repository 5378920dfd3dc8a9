/*
 * Forgets the stored default SMS app entry while editing preferences.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.clearDefaultSMSApp() {
    this.remove(PreferenceKeys.DEFAULT_SMS_APP)
}
