/*
 * Preference edit block that sets FIRST_TIME_LOGGED_IN to true, whatever value it held before.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

class FreshLoginEdit : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preference: MutablePreferences) {
        preference[PreferenceKeys.FIRST_TIME_LOGGED_IN] = true
    }
}
