/*
 * Stores the cellular-data flag as a Boolean; the collector reads it, defaulting to false.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.setUseCellularData(useCellularData: Boolean) {
    set(PreferenceKeys.USE_CELLULAR_DATA, useCellularData)
}
