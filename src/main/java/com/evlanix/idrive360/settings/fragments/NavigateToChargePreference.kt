/*
 * Turns the charge-backup navigation call on the settings fragment into a no-argument callback.
 */
package com.evlanix.idrive360.settings.fragments

private class NavigateToChargePreference(private val settingsFragment: SettingsFragment) :
    () -> Unit {
    override fun invoke() {
        settingsFragment.navigateToBackupPreferenceForCharge()
    }
}
