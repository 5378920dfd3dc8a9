/*
 * Records in the user repository that the rate dialog has been shown.
 */
package com.evlanix.idrive360.settings.fragments

suspend fun saveRateDialogShown(fragment: SettingsFragment) {
    fragment.userRepo.saveRateDialogShown(true)
}
