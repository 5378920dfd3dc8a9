/*
 * Returns the fragment's onLogoutSuccess as a callback bound to that fragment instance.
 */
package com.evlanix.idrive360.settings.fragments

fun logoutSuccessCallback(fragment: SettingsFragment): () -> Unit {
    return fragment::onLogoutSuccess
}
