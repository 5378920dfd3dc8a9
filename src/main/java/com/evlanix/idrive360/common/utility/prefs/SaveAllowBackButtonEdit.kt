/*
 * Preference edit block that stores the given allowBackButton flag under ALLOW_BACK_BUTTON,
 * replacing whatever was stored there before.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

class SaveAllowBackButtonEdit(
    private val allowBackButton: Boolean
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preference: MutablePreferences) {
        preference[PreferenceKeys.ALLOW_BACK_BUTTON] = allowBackButton
    }
}
