/*
 * Holds the state of a backup-schedule picker: a boolean LiveData for each weekday, a daily flag,
 * and hour and minute LiveData merged into scheduledTime. At construction it blocks to read the
 * stored schedule from UserRepo, or uses an empty schedule at 00:00, and posts those values into
 * the fields. checkAndUpdateFlag keeps the daily flag in step as single days change.
 * dailySelectionChange pushes a daily toggle to all seven days, and ignoreDailySelection lets the
 * first method make the second skip one run. getScheduleBackupOptions writes the current fields
 * back into the stored options object and returns it.
 */
package com.evlanix.idrive360.dashboard.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evlanix.idrive360.base.base_ui.BaseViewModel
import com.evlanix.idrive360.common.utility.CombinedLiveData
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.settings.model.ScheduleBackupOptions
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar.FRIDAY
import java.util.Calendar.MONDAY
import java.util.Calendar.SATURDAY
import java.util.Calendar.SUNDAY
import java.util.Calendar.THURSDAY
import java.util.Calendar.TUESDAY
import java.util.Calendar.WEDNESDAY
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

@HiltViewModel
class ScheduleBackupTimeSelectionViewModel @Inject constructor(userRepo: UserRepo, networkMonitor: NetworkMonitor) :
    BaseViewModel(networkMonitor) {

    /**
     * Set when the daily flag is cleared because one day was unchecked, so the next
     * dailySelectionChange call returns early instead of clearing the six days still checked; that
     * call resets it, and so does dropping below six days.
     */
    var ignoreDailySelection = false

    var dailySelected = MutableLiveData(false)
    var mondaySelected = MutableLiveData(false)
    var tuesdaySelected = MutableLiveData(false)
    var wednesdaySelected = MutableLiveData(false)
    var thursdaySelected = MutableLiveData(false)
    var fridaySelected = MutableLiveData(false)
    var saturdaySelected = MutableLiveData(false)
    var sundaySelected = MutableLiveData(false)

    var scheduledHours = MutableLiveData<Int>()
    var scheduledMinutes = MutableLiveData<Int>()
    val scheduledTime = CombinedLiveData(scheduledHours, scheduledMinutes)

    /**
     * runBlocking waits on the calling thread for the first value of the stored schedule; if the
     * flow ends without one, an empty day set at 00:00 is used. This same instance is kept and
     * later changed by getScheduleBackupOptions.
     */
    private val scheduleBackupOptions = runBlocking {
        userRepo.scheduleBackup.firstOrNull() ?: ScheduleBackupOptions(
            sortedSetOf(), 0, 0
        )
    }.also { backupOptions ->
        dailySelected.postValue(backupOptions.scheduledDays.size == 7)
        mondaySelected.postValue(backupOptions.scheduledDays.contains(MONDAY))
        tuesdaySelected.postValue(backupOptions.scheduledDays.contains(TUESDAY))
        wednesdaySelected.postValue(backupOptions.scheduledDays.contains(WEDNESDAY))
        thursdaySelected.postValue(backupOptions.scheduledDays.contains(THURSDAY))
        fridaySelected.postValue(backupOptions.scheduledDays.contains(FRIDAY))
        saturdaySelected.postValue(backupOptions.scheduledDays.contains(SATURDAY))
        sundaySelected.postValue(backupOptions.scheduledDays.contains(SUNDAY))
        scheduledHours.postValue(backupOptions.scheduledHours)
        scheduledMinutes.postValue(backupOptions.scheduledMinutes)
    }

    fun checkAndUpdateFlag(selected: Boolean) {
        // Counts days whose value is true; a null value counts as unchecked.
        val selectedCount =
            listOf(
                mondaySelected.value,
                tuesdaySelected.value,
                wednesdaySelected.value,
                thursdaySelected.value,
                fridaySelected.value,
                saturdaySelected.value,
                sundaySelected.value
            ).filter {
                it == true
            }.size

        if (selected) {
            if (selectedCount == 7) {
                dailySelected.value = true
            }
        } else {
            // Example: with all seven checked, unchecking Tuesday leaves 6, so daily is turned off
            // and the flag guards the six remaining days; unchecking another day leaves 5 and
            // clears the flag.
            if (selectedCount == 6) {
                ignoreDailySelection = true
                dailySelected.value = false
            } else if (selectedCount < 6) {
                ignoreDailySelection = false
            }
        }
    }

    fun dailySelectionChange(selected: Boolean) {
        if (ignoreDailySelection) {
            ignoreDailySelection = false
            return
        }
        // Otherwise every day follows the daily flag, whether it is turned on or off.
        mondaySelected.postValue(selected)
        tuesdaySelected.postValue(selected)
        wednesdaySelected.postValue(selected)
        thursdaySelected.postValue(selected)
        fridaySelected.postValue(selected)
        saturdaySelected.postValue(selected)
        sundaySelected.postValue(selected)
    }

    fun getScheduleBackupOptions(): ScheduleBackupOptions {
        // The day set is rebuilt on each call, so days unchecked since the last call drop out.
        scheduleBackupOptions.scheduledDays.clear()
        if (dailySelected.value == true) {
            scheduleBackupOptions.scheduledDays.addAll(
                listOf(
                    MONDAY,
                    TUESDAY,
                    WEDNESDAY,
                    THURSDAY,
                    FRIDAY,
                    SATURDAY,
                    SUNDAY
                )
            )
        } else {
            mondaySelected.value?.let {
                if (it) {
                    scheduleBackupOptions.scheduledDays.add(MONDAY)
                }
            }
            tuesdaySelected.value?.let {
                if (it) {
                    scheduleBackupOptions.scheduledDays.add(TUESDAY)
                }
            }
            wednesdaySelected.value?.let {
                if (it) {
                    scheduleBackupOptions.scheduledDays.add(WEDNESDAY)
                }
            }
            thursdaySelected.value?.let {
                if (it) {
                    scheduleBackupOptions.scheduledDays.add(THURSDAY)
                }
            }
            fridaySelected.value?.let {
                if (it) {
                    scheduleBackupOptions.scheduledDays.add(FRIDAY)
                }
            }
            saturdaySelected.value?.let {
                if (it) {
                    scheduleBackupOptions.scheduledDays.add(SATURDAY)
                }
            }
            sundaySelected.value?.let {
                if (it) {
                    scheduleBackupOptions.scheduledDays.add(SUNDAY)
                }
            }
        }
        // An unset hour or minute falls back to 0.
        scheduleBackupOptions.scheduledHours = scheduledHours.value ?: 0
        scheduleBackupOptions.scheduledMinutes = scheduledMinutes.value ?: 0
        return scheduleBackupOptions
    }

    fun updateTime(hours: Int, minutes: Int) {
        scheduledHours.postValue(hours)
        scheduledMinutes.postValue(minutes)
    }
}
