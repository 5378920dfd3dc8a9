/*
 * Turns a picked index into a theme, saves it to the user repository, waits 250 ms, then applies
 * it on the main thread.
 */
package com.evlanix.idrive360.settings.fragments

import com.evlanix.idrive360.common.utility.Theme
import kotlinx.coroutines.delay

suspend fun changeThemeAsync(fragment: SettingsFragment, selectedItem: Int) {
    // Index 1 gives light and 2 gives dark; any other index, such as 0, gives the default.
    val theme = when (selectedItem) {
        1 -> Theme.MODE_LIGHT
        2 -> Theme.MODE_DARK
        else -> {
            Theme.MODE_DEFAULT
        }
    }
    fragment.userRepo.saveThemePref(theme)
    delay(250)
    applyThemeOnMain(theme)
}
