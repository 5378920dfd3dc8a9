/*
 * Converts each stored theme string into a Theme value, falling back to the default mode.
 */
package com.evlanix.idrive360.common.utility.prefs

import android.text.TextUtils

import com.evlanix.idrive360.common.utility.Theme

import kotlinx.coroutines.flow.FlowCollector

class ThemeMapCollector<T>(private val collector: FlowCollector<Theme>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val theme = value as String?
        collector.emit(
            when {
                // Null, empty and unrecognised names, such as a lower-case "mode_dark", all give
                // MODE_DEFAULT.
                TextUtils.isEmpty(theme) -> Theme.MODE_DEFAULT
                theme == "MODE_LIGHT" -> Theme.MODE_LIGHT
                theme == "MODE_DARK" -> Theme.MODE_DARK
                else -> Theme.MODE_DEFAULT
            }
        )
    }
}
