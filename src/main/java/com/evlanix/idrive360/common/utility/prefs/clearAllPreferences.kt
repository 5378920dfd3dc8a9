/*
 * Used inside a DataStore edit block, it deletes every stored preference key.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.clearAllPreferences() {
    this.clear()
}
