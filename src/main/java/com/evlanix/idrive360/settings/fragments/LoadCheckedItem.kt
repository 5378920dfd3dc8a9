/*
 * Reads the saved date preference once and, unless it is the "Not Found" marker, stores it in the
 * fragment's checkedItem.
 */
package com.evlanix.idrive360.settings.fragments

import kotlinx.coroutines.flow.first

suspend fun loadCheckedItem(fragment: SettingsFragment) {
    val savedDatePref = fragment.userRepo.getDatePref().first()
    if (savedDatePref != "Not Found") {
        val datePref = fragment.userRepo.getDatePref().first()
        // A stored value that is not numeric makes toInt throw.
        fragment.checkedItem = datePref.toInt()
    }
}
