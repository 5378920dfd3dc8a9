/*
 * Switches to the main dispatcher before passing the theme to ThemeHelper.applyTheme, and suspends
 * the caller until that call returns.
 */
package com.evlanix.idrive360.settings.fragments

import com.evlanix.idrive360.common.utility.Theme
import com.evlanix.idrive360.common.utility.ThemeHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applyThemeOnMain(theme: Theme) = withContext(Dispatchers.Main) {
    ThemeHelper.applyTheme(theme)
}
