package com.evlanix.idrive360.settings.fragments

import kotlinx.coroutines.flow.first

suspend fun loadCheckedItem(fragment: SettingsFragment) {
    val isNotNull = fragment.userRepo.getDatePref().first()
    if (isNotNull != "Not Found") {
        val datePref = fragment.userRepo.getDatePref().first()
        // toInt throws NumberFormatException if the stored text is not numeric.
        fragment.checkedItem = datePref.toInt()
    }
}
