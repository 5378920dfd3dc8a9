/*
 * Runs saveRateDialogShown on the main dispatcher and suspends until the repository write returns.
 */
package com.evlanix.idrive360.settings.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveRateDialogShownOnMain(fragment: SettingsFragment) =
    withContext(Dispatchers.Main) {
        saveRateDialogShown(fragment)
    }
