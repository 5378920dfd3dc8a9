package com.evlanix.idrive360.common.utility

/**
 * Different themes supported by our theme helper
 */
enum class Theme {
    /**
     * Each value maps to one AppCompatDelegate night mode in ThemeHelper.
     */
    MODE_LIGHT, // light theme
    MODE_DARK, // dark theme
    MODE_DEFAULT // default theme such as Light + Battery saver etc..
}
