package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Overwrites the stored count; counting up is left to the caller.
 */
private suspend fun MutablePreferences.set(wrongPasscodeCount: Int) {
    set(PreferenceKeys.WRONG_PASSCODE_COUNT, wrongPasscodeCount)
}
