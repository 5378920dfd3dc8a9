/*
 * Finds the next moment a weekly backup schedule fires and turns it into a "next backup" message.
 * nextDateToSchedule starts at today's scheduled hour and minute and steps forward one day at a
 * time until it reaches a scheduled weekday in the future. formattedScheduledDateTime builds a
 * 12-hour weekday and time string from that result.
 */
package com.evlanix.idrive360.settings.model

import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.R

import java.util.Calendar
import java.util.SortedSet

data class ScheduleBackupOptions(
        val scheduledDays: SortedSet<Int>,
        var scheduledHours: Int,
        var scheduledMinutes: Int
) {
    val formattedScheduledDateTime: String get() {
        val days = IDrive360App.appContext.resources.getStringArray(R.array.days)
        val nextDateTime = nextDateToSchedule
        val isAM = nextDateTime[Calendar.HOUR_OF_DAY] < 12
        var hour = nextDateTime[Calendar.HOUR_OF_DAY]
        // Converts to a 12-hour clock, so 15 becomes 3 and 12 stays 12.
        if (hour > 12) {
            hour = hour % 12
        }
        val hourStr = if (hour < 10) "0${hour}" else "${hour}"
        val minutesStr = if (scheduledMinutes < 10) "0${scheduledMinutes}" else "${scheduledMinutes}"
        val ampm = if (isAM) "AM" else "PM"

        return IDrive360App.appContext.getString(R.string.next_backup,
                "${days[nextDateTime[Calendar.DAY_OF_WEEK] - 1]} $hourStr:$minutesStr $ampm")
    }

    val nextDateToSchedule: Calendar get() {
        val simulatedNextCalendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, scheduledHours)
            set(Calendar.MINUTE, scheduledMinutes)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Eight passes cover today and the next seven days, so today's weekday at a time already
        // passed moves to the following week.
        for (i in 0 until 8) {
            if (scheduledDays.contains(simulatedNextCalendar[Calendar.DAY_OF_WEEK])) {
                if (simulatedNextCalendar > Calendar.getInstance().apply {
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)
                        }) {
                    return simulatedNextCalendar
                }
            }
            simulatedNextCalendar.add(Calendar.DAY_OF_WEEK, 1)
        }
        return simulatedNextCalendar
    }
}
