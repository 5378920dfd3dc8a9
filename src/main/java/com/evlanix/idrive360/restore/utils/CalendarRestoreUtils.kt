/*
 * Restores a list of backed-up calendar events into the Android calendar provider and formats
 * event times for display. restoreCalenderEvents can first delete every event, then gets a
 * writable calendar from getLocalCalendarId, finding one or creating it. For each event it
 * converts the times with toMillis and skips the event if isEventExists finds a match. Otherwise
 * it inserts the event row and one reminder row per stored offset. All reads and writes go through
 * the app-wide content resolver, and the three tallies come back as a RestoreStatus.
 */
package com.evlanix.idrive360.restore.utils

import android.content.ContentValues
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.upload.model.calendar.CalendarEventInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Writes backed-up calendar events (with their reminders) to the phone's calendar provider.
 */
object CalendarRestoreUtils {

    /**
     * A getter, so the resolver is fetched from the application context on every use rather than
     * held.
     */
    private val resolver get() = IDrive360App.appContext.contentResolver

    /**
     * Inserts each event that the calendar doesn't already hold (same title, start and end) and
     * counts it as restored, failed or already there.
     */
    fun restoreCalenderEvents(events: List<CalendarEventInfo>, deleteAllEvents: Boolean): RestoreStatus {
        // The three tallies are returned as RestoreStatus(success, fail, exists), and each event
        // adds to exactly one of them.
        var success = 0
        var fail = 0
        var exists = 0
        // The delete runs before a calendar is looked up, so with deleteAllEvents the existing
        // events are gone even when no calendar can be found.
        if (deleteAllEvents) resolver.delete(Events.CONTENT_URI, null, null)
        // With no writable calendar and none creatable, nothing is inserted and the whole list
        // counts as failed: for example, 5 events give RestoreStatus(0, 5, 0).
        val calendarId = getLocalCalendarId() ?: return RestoreStatus(0, events.size, 0)
        events.forEach { event ->
            try {
                // toMillis maps null to 0 and lifts second values to milliseconds, so the
                // duplicate check and the insert use the same units.
                val start = toMillis(event.dtstart)
                val end = toMillis(event.dtend)
                // The check uses the converted times, so an event backed up in seconds matches the
                // millisecond row an earlier restore wrote.
                if (isEventExists(event.title, start, end)) {
                    exists++
                    return@forEach
                }
                val values = ContentValues().apply {
                    put(Events.CALENDAR_ID, calendarId)
                    put(Events.TITLE, event.title)
                    put(Events.EVENT_LOCATION, event.eventLocation)
                    put(Events.DESCRIPTION, event.description)
                    put(Events.DTSTART, start)
                    // A recurring event gets RRULE plus DURATION and no DTEND, while a single
                    // event gets DTEND only.
                    if (event.rRule.isNullOrEmpty()) {
                        put(Events.DTEND, end)
                    } else {
                        put(Events.RRULE, event.rRule)
                        // The duration is a count of seconds. For example, start 1_700_000_000_000
                        // and end 1_700_003_600_000 give "P3600S", and an end before the start
                        // gives "P0S".
                        put(Events.DURATION, "P${(end - start).coerceAtLeast(0) / 1000}S")
                    }
                    // A missing or empty time zone falls back to the device's default zone ID.
                    put(Events.EVENT_TIMEZONE, event.eventTimezone?.takeIf { it.isNotEmpty() } ?: TimeZone.getDefault().id)
                    // "1", or "true" in any letter case, marks the event all-day; any other value,
                    // including null, gives 0.
                    put(Events.ALL_DAY, if (event.allDay == "1" || event.allDay.equals("true", true)) 1 else 0)
                    // HAS_ALARM is 1 whenever the backup lists any reminder offset, matching the
                    // reminder rows inserted below.
                    put(Events.HAS_ALARM, if (event.reminderMin.isNullOrEmpty()) 0 else 1)
                }
                // The new event's ID is the last path segment of the returned URI. A null URI is
                // counted as a failure here, and a non-numeric segment throws and is counted by
                // the catch below.
                val eventId = resolver.insert(Events.CONTENT_URI, values)?.lastPathSegment?.toLong()
                if (eventId == null) {
                    fail++
                    return@forEach
                }
                // The backup holds the reminder offsets in seconds.
                event.reminderMin?.forEachIndexed { i, seconds ->
                    resolver.insert(Reminders.CONTENT_URI, ContentValues().apply {
                        put(Reminders.EVENT_ID, eventId)
                        // Integer division: 900 seconds gives 15 minutes, and 59 seconds gives 0.
                        put(Reminders.MINUTES, seconds.toLong() / 60)
                        // Uses the method stored at the same index as the offset; a missing or
                        // non-numeric entry falls back to METHOD_ALERT.
                        put(Reminders.METHOD, event.reminderMethod?.getOrNull(i)?.toIntOrNull() ?: Reminders.METHOD_ALERT)
                    })
                }
                // Reached only after the event row and all of its reminders were inserted without
                // throwing.
                success++
            } catch (e: Exception) {
                // Any exception is logged and counted as a failure, even one from a reminder
                // insert after the event row already exists, and the loop carries on with the next
                // event.
                AppLogger.log("Calendar event restore failed ${e.message}")
                fail++
            }
        }
        return RestoreStatus(success, fail, exists)
    }

    /**
     * Date and time of an event for the lists and the detail screen.
     */
    fun getFormattedDate(dtstart: Long): String {
        // The date pattern comes from a string resource picked by CommonData.dateFormat: "1" picks
        // the second, "2" the third, and any other value the first.
        val pattern = IDrive360App.appContext.getString(
            when (CommonData.dateFormat) {
                "1" -> R.string.second_date_format
                "2" -> R.string.third_date_format
                else -> R.string.first_date_format
            }
        )
        // The time is appended in 24-hour form and formatted in the device's default zone. dtstart
        // passes through toMillis, so a value in seconds still shows the right date.
        return SimpleDateFormat("$pattern HH:mm", Locale.US).format(Date(toMillis(dtstart)))
    }

    // Backups made on other platforms hold seconds, this app's hold milliseconds.
    private fun toMillis(time: Long?): Long = (time ?: 0L).let { if (it in 1 until 100_000_000_000L) it * 1000 else it }

    /**
     * True when any event has the same title and start and an end that is equal or absent. The
     * absent case matters because recurring events are written without DTEND. A null cursor gives
     * false.
     */
    private fun isEventExists(title: String?, start: Long, end: Long): Boolean {
        // A selection argument can't be null, so an event without a title matches one with an empty title.
        val selection = "IFNULL(${Events.TITLE}, '') = ? AND ${Events.DTSTART} = ? AND (${Events.DTEND} = ? OR ${Events.DTEND} IS NULL)"
        return resolver.query(Events.CONTENT_URI, arrayOf(Events._ID), selection,
            arrayOf(title.orEmpty(), start.toString(), end.toString()), null)?.use { it.moveToFirst() } ?: false
    }

    /**
     * Returns the first calendar the app can at least contribute to. If there is none, it creates
     * a local calendar named after the app and returns its new ID, or null when the insert yields
     * no numeric ID.
     */
    private fun getLocalCalendarId(): Long? {
        resolver.query(
            Calendars.CONTENT_URI, arrayOf(Calendars._ID),
            "${Calendars.CALENDAR_ACCESS_LEVEL} >= ?", arrayOf(Calendars.CAL_ACCESS_CONTRIBUTOR.toString()), null
        )?.use { if (it.moveToFirst()) return it.getLong(0) }
        // The insert URI carries CALLER_IS_SYNCADAPTER plus the account name and type as query
        // parameters, which the calendar provider requires before it accepts a new calendar row.
        val name = IDrive360App.appContext.getString(R.string.app_name)
        val uri = Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(android.provider.CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(Calendars.ACCOUNT_NAME, name)
            .appendQueryParameter(Calendars.ACCOUNT_TYPE, android.provider.CalendarContract.ACCOUNT_TYPE_LOCAL)
            .build()
        return resolver.insert(uri, ContentValues().apply {
            put(Calendars.ACCOUNT_NAME, name)
            put(Calendars.ACCOUNT_TYPE, android.provider.CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(Calendars.NAME, name)
            put(Calendars.CALENDAR_DISPLAY_NAME, name)
            // Owner access is above contributor level, so on later calls the query above finds
            // this calendar instead of creating another.
            put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER)
            put(Calendars.OWNER_ACCOUNT, name)
            put(Calendars.VISIBLE, 1)
            put(Calendars.SYNC_EVENTS, 1)
        })?.lastPathSegment?.toLongOrNull()
    }
}
