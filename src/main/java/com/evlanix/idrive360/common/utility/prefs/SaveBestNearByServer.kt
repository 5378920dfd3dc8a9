/*
 * Stores the given server address under the best-nearby-server key, replacing any earlier value.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.saveBestNearByServer(serverAddress: String) {
    this[PreferenceKeys.BEST_NEARBY_SERVER] = serverAddress
}
