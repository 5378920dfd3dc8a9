/*
 * Reads the theme preference string from each emitted Preferences and forwards it to the
 * downstream collector, or null when it is unset.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class ThemePrefMapCollector<T>(private val collector: FlowCollector<String?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val preference = value as Preferences
        val theme = preference[PreferenceKeys.THEME_PREF]
        collector.emit(theme)
    }
}
