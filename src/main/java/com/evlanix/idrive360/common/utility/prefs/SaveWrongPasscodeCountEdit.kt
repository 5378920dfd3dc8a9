/*
 * Stores the count as an Int, overwriting any earlier stored value.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.saveWrongPasscodeCount(wrongPasscodeCount: Int) {
    set(PreferenceKeys.WRONG_PASSCODE_COUNT, wrongPasscodeCount)
}
