package com.evlanix.idrive360.common.utility

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate

/**
 * A utility class that helps apply app themes.
 */
object ThemeHelper {
    /**
     * Method to apply the given [Theme].
     * We support three  themes: [Theme.MODE_LIGHT], [Theme.MODE_DARK], [Theme.MODE_DEFAULT].
     *
     * [Theme.MODE_DEFAULT] sets the theme as follows:
     *  1. For Android 10 (Q) and above uses [AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM]
     *  2. For other android versions uses [AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY]
     *
     * @param theme [Theme] to apply.
     */
    fun applyTheme(theme: Theme) {
        // setDefaultNightMode applies app-wide and recreates started activities when the mode
        // changes.
        when (theme) {
            Theme.MODE_LIGHT -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            Theme.MODE_DARK -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            Theme.MODE_DEFAULT -> {
                // Android 10 is the first release with a system dark setting to follow; earlier
                // ones fall back to the battery saver state.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)
                }
            }
        }
    }
}
