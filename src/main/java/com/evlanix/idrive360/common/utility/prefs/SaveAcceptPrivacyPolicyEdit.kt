/*
 * Preference edit block that writes the constructor's accepted flag under PRIVACY_POLICY,
 * overwriting any earlier value.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

class SaveAcceptPrivacyPolicyEdit(
    private val accepted: Boolean
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preference: MutablePreferences) {
        preference[PreferenceKeys.PRIVACY_POLICY] = accepted

    }
}
