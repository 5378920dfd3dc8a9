/*
 * Robolectric tests that a second SMS or calendar restore counts what the phone already holds
 * instead of inserting it again. They also check that the calendar and SMS list types survive a
 * Parcel round trip. The SMS and calendar providers are TableProvider instances, created in
 * providers() before each test.
 */
package com.evlanix.idrive360.restore

import android.os.Parcel
import android.provider.CalendarContract
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.restore.sms.SMSRestoreUtils
import com.evlanix.idrive360.restore.utils.CalendarRestoreUtils
import com.evlanix.idrive360.restore.utils.RestoreStatus
import com.evlanix.idrive360.upload.model.calendar.CalendarEventInfo
import com.evlanix.idrive360.upload.model.calendar.evengtsInfoList
import com.evlanix.idrive360.upload.model.sms.SmsInfo
import com.evlanix.idrive360.upload.model.sms.smsInfoList
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RestoreCountsTest {
    private val resolver get() = IDrive360App.appContext.contentResolver

    @Before
    fun providers() {
        // Registering under these authorities makes the restore utilities' resolver calls reach
        // the in-test tables.
        Robolectric.buildContentProvider(TableProvider::class.java).create("sms")
        Robolectric.buildContentProvider(TableProvider::class.java).create(CalendarContract.AUTHORITY)
    }

    /**
     * Counts every row at the URI.
     */
    private fun count(uri: android.net.Uri) = resolver.query(uri, null, null, null, null)!!.use { it.count }

    @Test
    fun aSecondRestoreCountsWhatThePhoneHasInsteadOfDoublingIt() {
        val thread = listOf(
            SmsInfo(address = "+100", body = "hi", date = "1700000000000", read = "1", status = "-1", type = "1"),
            SmsInfo(address = "+100", body = "hello", date = "1700000060000", read = "1", status = "-1", type = "2")
        )
        // The count is per thread: one list of two messages gives 1. Running it again gives 1
        // already there and still only two rows.
        assertEquals(RestoreStatus(1, 0, 0), SMSRestoreUtils.restore(listOf(thread), false))
        assertEquals(RestoreStatus(0, 0, 1), SMSRestoreUtils.restore(listOf(thread), false))
        assertEquals(2, count(android.net.Uri.parse("content://sms")))

        // the backup holds seconds for events made on other platforms and reminder offsets in seconds
        val event = CalendarEventInfo(title = "Dentist", dtstart = 1_700_000_000, dtend = 1_700_003_600,
            eventTimezone = "UTC", reminderMin = arrayListOf("900"), reminderMethod = arrayListOf("1"))
        // The second run finds the event by title and converted times, so it counts as already
        // there.
        assertEquals(RestoreStatus(1, 0, 0), CalendarRestoreUtils.restoreCalenderEvents(listOf(event), false))
        assertEquals(RestoreStatus(0, 0, 1), CalendarRestoreUtils.restoreCalenderEvents(listOf(event), false))
        resolver.query(CalendarContract.Events.CONTENT_URI, arrayOf("dtstart", "dtend"), null, null, null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            // The second values were multiplied by 1000 on restore.
            assertEquals(1_700_000_000_000L to 1_700_003_600_000L, it.getLong(0) to it.getLong(1))
        }
        resolver.query(CalendarContract.Reminders.CONTENT_URI, arrayOf("minutes"), null, null, null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            // 900 seconds is stored as 15 minutes.
            assertEquals(15, it.getInt(0))
        }

        // an event without a title (the backup then holds none) restores once too
        val untitled = CalendarEventInfo(dtstart = 1_700_100_000_000, dtend = 1_700_103_600_000)
        // The IFNULL in the duplicate check lets the second run match the untitled row.
        assertEquals(RestoreStatus(1, 0, 0), CalendarRestoreUtils.restoreCalenderEvents(listOf(untitled), false))
        assertEquals(RestoreStatus(0, 0, 1), CalendarRestoreUtils.restoreCalenderEvents(listOf(untitled), false))
    }

    @Test
    fun calendarAndSmsListsKeepTheirItemsThroughAParcel() {
        val events = evengtsInfoList().apply { add(CalendarEventInfo(title = "Dentist", dtstart = 1_700_000_000_000)) }
        val messages = smsInfoList().apply { add(SmsInfo(address = "+100", body = "hi")) }
        val parcel = Parcel.obtain()
        try {
            // Both lists are written and then read back in the same order from position 0; the
            // assertion relies on the lists' equals.
            parcel.writeParcelable(events, 0)
            parcel.writeParcelable(messages, 0)
            parcel.setDataPosition(0)
            assertEquals(events, parcel.readParcelable<evengtsInfoList>(javaClass.classLoader))
            assertEquals(messages, parcel.readParcelable<smsInfoList>(javaClass.classLoader))
        } finally {
            parcel.recycle()
        }
    }
}
