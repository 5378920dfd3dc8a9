/*
 * Saves the picked date format index as text, reads it back, and shows the matching format string
 * in the fragment's date input field.
 */
package com.evlanix.idrive360.settings.fragments

import com.evlanix.idrive360.R
import kotlinx.coroutines.flow.first

suspend fun saveAndShowDateType(fragment: SettingsFragment, selectedItem: Int) {
    // The index is stored as a string, which loadCheckedItem later parses back with toInt.
    fragment.userRepo.saveDatePref(selectedItem.toString())
    val savedDatePref = fragment.userRepo.getDatePref().first()
    // The field is set only when the read-back value is not the "Not Found" marker.
    if (savedDatePref != "Not Found") {
        when (selectedItem) {
            0 -> {
                fragment.binding.dateTypeInput.setText(fragment.resources.getString(R.string.first_date_format))
            }

            1 -> {
                fragment.binding.dateTypeInput.setText(fragment.resources.getString(R.string.second_date_format))
            }

            else -> {
                fragment.binding.dateTypeInput.setText(fragment.resources.getString(R.string.third_date_format))
            }
        }
    }
}
