/*
 * Reads non-deleted events from the Android calendar content provider, writes them to events.xml
 * in the app's private "calendar" directory, and zips that file into an archive named after the
 * device's ANDROID_ID. generateCalendarXmlForUpload starts the work: it clears outZipPath, then
 * startGeneratingCalendarXml queries the events, parses each recurrence rule, loads each event's
 * reminders through getRemainder, and passes the collected map to generateXml. When generateXml
 * reports "SUCCESS", zipFile builds the archive and sets outZipPath, which the entry point
 * returns. The MD5 of events.xml goes to the caller's callback before zipping, and checkStatus is
 * read between cursor rows to stop early.
 */
package com.evlanix.idrive360.upload.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.provider.Settings
import android.text.format.DateFormat

import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.utility.CheckSumUtility
import com.evlanix.idrive360.common.utility.Compress
import com.evlanix.idrive360.common.utility.extensions.SingletonHolder
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.upload.model.calendar.CalendarEventInfo

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.Hashtable

class CalendarUploadUtility(private val mContext: Context) {

    private val TAG = "CalendarUploadUtility"
    /**
     * When true, the event loop stops and startGeneratingCalendarXml returns the upload_cancelled
     * text without writing any XML.
     */
    private var isCalendarCancelled = false


    /**
     * Shared between calls on this instance: generateCalendarXmlForUpload clears it, and only
     * calendarZipPath sets it, so it is non-empty only once zipping was reached.
     */
    private var outZipPath = ""

    /**
     * Returns true when the events query gives no cursor or a cursor with zero rows; the fallback
     * to the second provider URI happens inside getCalendarManagedCursor, and use closes the
     * cursor.
     */
    fun isEmpty(): Boolean {
        var count = 0
        var managedCursor: Cursor? = null
        val projection = emptyArray<String>()
        val selection = "deleted=0"
        val uri = "events"


        managedCursor = getCalendarManagedCursor(projection, selection, uri)
        managedCursor?.use {
            count = it.count
        }

        if (count == 0)
            return true

        return false
    }

    private fun calendarZipPath(): String {
        val calendarPath = getCalendarDirectory()
        // ANDROID_ID gives the archive a per-device name of the form calendar/<id>.zip, and the
        // full path is kept in outZipPath for the caller.
        val androidID = Settings.Secure.getString(mContext.contentResolver, Settings.Secure.ANDROID_ID)
        outZipPath = "${calendarPath}${File.separator}$androidID.zip"
        return outZipPath
    }

    /**
     * Emits one element whose value is wrapped in CDATA, followed by a newline; a null value
     * returns at once, so the element is left out of the event entirely.
     */
    private fun appendXML(tagName: String, tagValue: String?, attr: String?, sb_events: StringBuilder) {
        var tagValue = tagValue ?: return

        // The trim drops spaces and control characters, so a value such as "  " counts as blank
        // and writes nothing.
        if (tagValue.trim { it <= ' ' }.isNotEmpty()) {
            // The attribute form adds an id attribute; every call in this class passes null, so
            // only the plain form is used here.
            if (attr != null) {
                sb_events.append("<").append(tagName).append(" id=\"").append(attr).append("\">")
            } else {
                sb_events.append("<").append(tagName).append(">")
            }
            // a "]]>" inside the value would end the CDATA section early, so it is split across two sections
            sb_events.append("<![CDATA[").append(tagValue.replace("]]>", "]]]]><![CDATA[>")).append("]]>")
            sb_events.append("</").append(tagName).append(">").append("\n")
        }
    }

    private fun checkStatus(): Boolean {
        return isCalendarCancelled
    }

    @SuppressLint("InlinedApi")
    private fun generateXml(
        calendarEvents: Hashtable<String, CalendarEventInfo>?,
        getEventsInfo: ArrayList<String>,
        onMd5: (String) -> Unit
    ): String {
        // Stays "" when calendarEvents is null or empty, so the caller sees a status other than
        // "SUCCESS" and no zip is made.
        var result = ""
        val sb_events = StringBuilder()
        val dateFormat = DateFormat.getDateFormat(mContext)
        val timeFormat = DateFormat.getTimeFormat(mContext)
        val fileDir = getCalendarDirectory()
        // Each run overwrites events.xml at this fixed path, and a missing directory yields the
        // same string that startGeneratingCalendarXml returns for that case.
        val calendarFilePath = fileDir?.let { "$it${File.separator}events.xml" }
            ?: return "unable to create directory"

        val bwEvents = try {
            BufferedWriter(FileWriter(calendarFilePath))
        } catch (e: IOException) {
            return "FAIL"
        }

        if (calendarEvents != null && calendarEvents.size > 0) {
            val size = getEventsInfo.size

            // Events are visited in getEventsInfo order, which follows the cursor's dtstart sort;
            // the Hashtable only serves lookups by ID, because its iteration order is not the
            // insertion order.
            for (i in 0 until size) {

                try {
                    // The XML declaration and the opening <events> tag are written only on the
                    // first pass, so they appear once at the top of the file.
                    if (i == 0) {
                        val xmlHeader = """<?xml version="1.0" encoding="UTF-8"?>
                            <events>
                            """
                        bwEvents.write(xmlHeader)
                    }

                    // The lookup key is the event ID string that startGeneratingCalendarXml added
                    // to both the map and the list.
                    val calEventsInfo = calendarEvents[getEventsInfo[i]]
                    sb_events.append("<event>").append("\n")
                    sb_events.append("<calendar>").append("\n")
                    appendXML("calendarType", calEventsInfo?.calendarID.toString(), null, sb_events)
                    appendXML("calendarTitle", calEventsInfo?.accountName, null, sb_events)
                    sb_events.append("</calendar>").append("\n")

                    appendXML("eventIdentifier", calEventsInfo?.eventID, null, sb_events)
                    appendXML("account_type", calEventsInfo?.accountType, null, sb_events)
                    appendXML("title", calEventsInfo?.title, null, sb_events)
                    appendXML("location", calEventsInfo?.eventLocation, null, sb_events)
                    appendXML("notes", calEventsInfo?.description, null, sb_events)
                    appendXML("startDate", "" + calEventsInfo?.dtstart, null, sb_events)
                    appendXML("endDate", "" + calEventsInfo?.dtend, null, sb_events)
                    appendXML("timeZone", calEventsInfo?.eventTimezone, null, sb_events)
                    appendXML("isAllDay", calEventsInfo?.allDay, null, sb_events)

                    // If an ID has no map entry, the !! throws; the catch below then logs it and
                    // sets this pass to "FAIL".
                    getRemainderXml(calEventsInfo!!, sb_events)
                    getRRuleXml(calEventsInfo, sb_events)
                    sb_events.append("</event>")
                    bwEvents.write(sb_events.toString())
                    // The builder is cleared after each write so it can be reused, and only one
                    // event's markup is held in memory at a time.
                    sb_events.delete(0, sb_events.length)

                    // Only the last index closes the document, flushes and closes the writer and
                    // sets "SUCCESS", so the returned status is decided by the last event's pass
                    // even if an earlier pass set "FAIL".
                    if (i == size - 1) {
                        bwEvents.write("</events>")
                        bwEvents.flush()
                        bwEvents.close()
                        result = "SUCCESS"

                        // The checksum is taken after close so it covers the finished file; a null
                        // checksum means the callback is not called.
                        val md5Checksum = CheckSumUtility.getMd5FromFile(calendarFilePath)
                        md5Checksum?.let {
                            onMd5(it)
                        }
                    }
                } catch (e: Exception) {
                    // A failed event drops its partly built markup, so nothing of it reaches the
                    // file, and the loop moves on to the next event.
                    AppLogger.log(mContext, "$TAG: Exception in generateXml() -> ${e.stackTraceToString()}")
                    sb_events.delete(0, sb_events.length)
                    result = "FAIL"
                }
            }
        }
        return result
    }

    /**
     * Returns files/calendar in internal app storage, creating it with mkdir because the parent
     * filesDir already exists; it returns null only when creation fails.
     */
    private fun getCalendarDirectory(): File? {

        val mainFileDir = mContext.filesDir
        val fileDir = File(mainFileDir, "calendar")

        if (!fileDir.exists() && !fileDir.mkdir()) {
            AppLogger.log(mContext, "$TAG: getCalendarDirectory() unable to create directory")
            return null
        }
        return fileDir

    }

    @SuppressLint("InlinedApi")
    private fun getCalendarManagedCursor(projectionArr: Array<String>?, selection: String, uri: String): Cursor? {

        var managedCursor: Cursor? = null
        try {
            var calendarUri = Uri.parse("content://com.android.calendar/$uri")

            if (uri.equals("reminders", ignoreCase = true)) {
                managedCursor = mContext.contentResolver.query(
                    calendarUri, projectionArr, selection,
                    null, null
                )
            } else {
                managedCursor = mContext.contentResolver.query(
                    calendarUri, projectionArr,
                    selection, null, "dtstart"
                )
            }

            if (managedCursor == null || managedCursor.count == 0) {
                // an empty result is dropped and the legacy calendar provider is queried instead
                managedCursor?.close()
                managedCursor = null
                calendarUri = Uri.parse("content://calendar/$uri")
                if (uri.equals("reminders", ignoreCase = true)) {
                    managedCursor = mContext.contentResolver.query(
                        calendarUri,
                        projectionArr, selection, null, null
                    )
                } else {
                    managedCursor = mContext.contentResolver.query(
                        calendarUri,
                        projectionArr, selection, null, "dtstart"
                    )
                }
            }
        } catch (e: Exception) {
            // On an exception the cursor is closed and the failure is logged before returning.
            managedCursor?.close()
            AppLogger.log(mContext, "$TAG: Exception in getCalendarManagedCursor() -> ${e.stackTraceToString()}")
            return managedCursor
        }
        return managedCursor
    }

    /**
     * Writes a <recurrenceRule> block only for events with an RRULE; frequency holds 0 to 3 for
     * DAILY to YEARLY, as set while parsing in startGeneratingCalendarXml.
     */
    private fun getRRuleXml(cei: CalendarEventInfo, sb_events: StringBuilder) {

        if (cei.rRule != null) {
            sb_events.append("<recurrenceRule>")
            appendXML("rrule", cei.rRule, null, sb_events)
            appendXML("frequency", cei.freq.toString(), null, sb_events)
            appendXML("interval", cei.interval.toString(), null, sb_events)
            appendXML("byDate", cei.byDate.toString(), null, sb_events)
            appendXML("byDay", cei.byDay.toString(), null, sb_events)
            sb_events.append("</recurrenceRule>")
        }
    }

    @SuppressLint("InlinedApi")
    private fun getRemainder(calendarEventInfo: CalendarEventInfo): CalendarEventInfo {
        var alarmMin = calendarEventInfo
        val reminderMin = ArrayList<String>()
        val reminderMeth = ArrayList<String>()
        val projArr = arrayOf("minutes", "method")
        // The filter is built by joining the event ID into the selection text, and no selection
        // arguments are passed.
        val selection = "event_id=" + calendarEventInfo.eventID
        val reminders = getCalendarManagedCursor(projArr, selection, "reminders")

        reminders?.use { r ->
            try {
                // A cursor with no rows leaves both lists empty, and getRemainderXml then writes
                // no <alarm> elements for the event.
                if (r != null && r.moveToFirst()) {
                    do {
                        reminderMin.add(r.getString(0))// min
                        // Both lists are filled in the same loop, so index i of the minutes list
                        // and index i of the methods list come from the same reminder row.
                        reminderMeth.add(r.getString(1))
                    } while (r != null && r.moveToNext())
                }
            } catch (e: Exception) {
                // If reading fails partway through, the rows read so far are kept, and the lists
                // are still set on the event.
                AppLogger.log(mContext, "$TAG: Exception in getRemainder() -> ${e.stackTraceToString()}")
            }
        }
        alarmMin.reminderMin = reminderMin
        alarmMin.reminderMethod = reminderMeth
        return alarmMin
    }

    /**
     * Writes one <alarm> for each reminder and uses the methods list at the same index, which
     * matches because getRemainder fills both lists together.
     */
    private fun getRemainderXml(calendarEventInfo: CalendarEventInfo, sb_events: StringBuilder) {

        val reminderMin = calendarEventInfo.reminderMin
        if (reminderMin != null && reminderMin.size > 0) {
            val reminderMethod = calendarEventInfo.reminderMethod!!
            for (i in reminderMin.indices) {
                sb_events.append("<alarm>")

                appendXML("alarmtype", reminderMethod[i], null, sb_events)
                try {
                    val min = reminderMin[i].toLong()
                    // Minutes are turned into seconds, so a reminder of "15" becomes a
                    // relativeOffset of 900.
                    appendXML("relativeOffset", "" + min * 60, null, sb_events)
                } catch (e: NumberFormatException) {
                    // A minutes value that is not a number leaves out relativeOffset, but the
                    // alarmtype and the <alarm> wrapper are still written.
                    AppLogger.log(
                        mContext,
                        "$TAG: Exception in getRemainderXml() -> ${e.stackTraceToString()}"
                    )
                }

                sb_events.append("</alarm>")
            }
        }
    }

    /**
     * The returned zip path is set only once zipping runs; after a cancellation, an empty event
     * list or an error, it is "".
     */
    fun generateCalendarXmlForUpload(onMd5: (String) -> Unit): String {
        // Clearing the path first stops a path from an earlier run being returned when this run
        // never reaches zipFile.
        outZipPath = ""
        // The status string is dropped here, so the caller can only tell success from failure by
        // whether the path is empty.
        startGeneratingCalendarXml(onMd5)
        return outZipPath
    }

    @SuppressLint("InlinedApi")
    private fun startGeneratingCalendarXml(onMd5: (String) -> Unit): String {
        var outStatus = ""
        var cursor: Cursor? = null

        try {

            var calendarEvents: Hashtable<String, CalendarEventInfo>? = null

            val getEventsInfo = ArrayList<String>()
            val filePathsList = ArrayList<String>()

            // The column order is fixed because the cursor reads below use indexes 0 to 12 that
            // match these positions.
            val projArr = arrayOf(
                "_id",
                "account_type",
                "account_name",
                "title",
                "eventLocation",
                "description",
                "eventTimezone",
                "rrule",
                "hasAlarm",
                "dtstart",
                "dtend",
                "calendar_id",
                "allDay"
            )
            val selection = "deleted=0"
            val uri = "events"

            cursor = getCalendarManagedCursor(projArr, selection, uri)
            calendarEvents = Hashtable<String, CalendarEventInfo>()
            outStatus = ""

            // A null cursor or one with no rows goes to the no-events branch at the end.
            if (cursor != null && cursor.moveToFirst()) {
                try {
                    do {
                        // Cancellation is checked before each row, and the events gathered so far
                        // are thrown away by the early return below.
                        if (checkStatus())
                            break

                        // Each row has its own try, so a row that throws is logged and skipped,
                        // and it is added to neither the map nor the list.
                        try {
                        val calEventsInfo = CalendarEventInfo()
                        calEventsInfo.eventID = cursor.getString(0)// index starts from 0, not 1
                        calEventsInfo.accountType = cursor.getString(1)

                        try {
                            val name = cursor.getString(2)

                            // Account names without "@" are stored as "Phone Calendar"; a null
                            // name throws on contains and lands in the same fallback.
                            if (name.contains("@")) {
                                calEventsInfo.accountName = cursor.getString(2)
                            } else {
                                calEventsInfo.accountName = "Phone Calendar"
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            calEventsInfo.accountName = "Phone Calendar"
                        }

                        calEventsInfo.title = cursor.getString(3)
                        calEventsInfo.eventLocation = cursor.getString(4)
                        calEventsInfo.description = cursor.getString(5)
                        calEventsInfo.eventTimezone = cursor.getString(6)

                        var byDate: String? = null
                        var `val`: String? = null
                        if (cursor.getString(7) != null && cursor.getString(7).length > 0) {
                            // The RRULE is split on ";", so "FREQ=WEEKLY;INTERVAL=2;BYDAY=MO,WE"
                            // gives freq 1, interval 2 and byDay "MO,WE".
                            for (rule in cursor.getString(7).split(";")) {
                                if (rule.contains("FREQ")) {

                                    // substring(5) drops "FREQ="; a value other than the four
                                    // listed leaves freq unchanged.
                                    `val` = rule.substring(5)

                                    if (`val`.equals("DAILY", ignoreCase = true)) {
                                        calEventsInfo.freq = 0
                                    } else if (`val`.equals("WEEKLY", ignoreCase = true)) {
                                        calEventsInfo.freq = 1
                                    } else if (`val`.equals("MONTHLY", ignoreCase = true)) {
                                        calEventsInfo.freq = 2
                                    } else if (`val`.equals("YEARLY", ignoreCase = true)) {
                                        calEventsInfo.freq = 3
                                    }
                                } else if (rule.contains("INTERVAL")) {
                                    `val` = rule.substring(9)
                                    // A non-numeric INTERVAL throws here, and only this event is
                                    // skipped; the other events are still written.
                                    calEventsInfo.interval = Integer.parseInt(`val`)
                                } else if (rule.contains("BYDAY")) {
                                    // This relies on FREQ coming earlier in the rule than BYDAY,
                                    // because freq must already be set when BYDAY is read; a
                                    // monthly BYDAY clears both byDay and freq.
                                    if (calEventsInfo.freq == 2) {           // Monthly
                                        `val` = rule.substring(6)
                                        calEventsInfo.byDay = null
                                        calEventsInfo.freq = null
                                    } else {
                                        if (calEventsInfo.freq == 1) {    // Weekly
                                            `val` = rule.substring(6)
                                            // A weekly rule on all weekdays clears byDay and freq
                                            // and moves on to the next part of the rule.
                                            if (`val`.equals(
                                                    "MO,TU,WE,TH,FR",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                calEventsInfo.byDay = null
                                                calEventsInfo.freq = null
                                                continue
                                            }
                                        }
                                        // Every other BYDAY keeps its raw value, for example
                                        // "SA,SU".
                                        calEventsInfo.byDay = rule.substring(6)
                                    }
                                } else if (rule.contains("BYMONTHDAY")) {
                                    // substring(11) drops "BYMONTHDAY=", so "BYMONTHDAY=15" stores
                                    // "15".
                                    byDate = rule.substring(11)
                                    calEventsInfo.byDate = byDate
                                }
                            }
                        }

                        calEventsInfo.rRule = cursor.getString(7)
                        calEventsInfo.hasAlarm = cursor.getString(8)
                        calEventsInfo.dtstart = cursor.getLong(9)

                        // A zero end time becomes start plus one hour (3,600,000 ms), so a start
                        // of 1,000,000 gives an end of 4,600,000.
                        if (cursor.getLong(10) == 0L) {
                            calEventsInfo.dtend = cursor.getLong(9) + (1000 * 60 * 60)
                        } else {
                            calEventsInfo.dtend = cursor.getLong(10)
                        }

                        calEventsInfo.calendarID = cursor.getString(11)
                        calEventsInfo.allDay = cursor.getString(12)
                        // Reminder lists are loaded now, while the cursor is still on this row, so
                        // the XML step needs no further queries.
                        getRemainder(calEventsInfo)
                        // A repeated event ID would replace the map entry, but the list would hold
                        // that ID twice.
                        calendarEvents[cursor.getString(0)] = calEventsInfo// using the eventid as key
                        getEventsInfo.add(cursor.getString(0))
                        } catch (e: Exception) {
                            AppLogger.log(mContext, "$TAG: Exception in startGeneratingCalendarXml() -> ${e.stackTraceToString()}")
                        }
                    } while (cursor.moveToNext())
                } catch (e: Exception) {
                    AppLogger.log(mContext, "$TAG: Exception in startGeneratingCalendarXml() -> ${e.stackTraceToString()}")
                } finally {
                    // The cursor is closed in finally, so it is released whether the loop ends
                    // normally, breaks on cancellation or throws.
                    cursor.close()
                }

                if (checkStatus()) {
                    outStatus = mContext.resources.getString(R.string.upload_cancelled)
                    cursor.close()
                    return outStatus
                }

                // Generate the calendar xml using the details fetched

                outStatus = generateXml(calendarEvents, getEventsInfo, onMd5)
                // Any status other than "SUCCESS" from generateXml is returned as it is, and no
                // zip is made.
                if (!outStatus.equals("SUCCESS", ignoreCase = true)) {
                    cursor.close()
                    return outStatus
                }

                // The calendar entry is complete, adding the file for zipping
                val calendarFileDir = getCalendarDirectory()
                if (calendarFileDir != null) {
                    val calendarFilePath =
                        calendarFileDir.toString() + File.separator + "events.xml"
                    filePathsList.add(calendarFilePath)
                } else {
                    cursor.close()
                    return "unable to create directory"
                }
                // zipFile sets outZipPath through calendarZipPath, and outStatus stays "SUCCESS"
                // from generateXml.
                zipFile(filePathsList)

            } else {
                // no calendar events
                outStatus = mContext.resources
                    .getString(R.string.ERROR_NO_CALENDAR_EVENTS_FOUND)
            }
            cursor?.close()
        } catch (e: Resources.NotFoundException) {
            // A missing string resource is logged, and whatever status was already set is
            // returned.
            AppLogger.log(mContext, "$TAG: Exception in startGeneratingCalendarXml() 1-> ${e.stackTraceToString()}")
            cursor?.close()
            return outStatus
        } catch (e: Throwable) {
            // Any other throwable is passed on to the caller after the cursor is closed.
            cursor?.close()
            throw e
        }
        return outStatus
    }

    /**
     * A null or empty list builds no archive, so outZipPath keeps the "" that
     * generateCalendarXmlForUpload set.
     */
    private fun zipFile(pathList: ArrayList<String>?) {
        if (pathList != null && pathList.size > 0) {
            Compress(pathList, calendarZipPath()).zip()
        }
    }


    /**
     * The companion hands this constructor to SingletonHolder, which builds instances from a
     * Context.
     */
    companion object : SingletonHolder<CalendarUploadUtility, Context>(::CalendarUploadUtility)
}
