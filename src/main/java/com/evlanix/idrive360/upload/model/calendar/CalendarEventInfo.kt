/*
 * Holds one calendar event's fields as a mutable Parcelable data class, so events can be passed in
 * an Android Parcel; evengtsInfoList parcels lists of these.
 */
package com.evlanix.idrive360.upload.model.calendar

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes and reads every constructor property here, so a new constructor parameter is
 * parcelled too; accountName, hasAlarm and allDay default to non-null strings, the rest to null.
 */
@Parcelize
data class CalendarEventInfo(
    var eventID: String? = null,
    var accountType: String? = null,
    var accountName: String? = "",
    var calendarID: String? = null,
    var title: String? = null,
    var eventLocation: String? = null,
    var description: String? = null,
    var dtstart: Long? = null,
    var dtend: Long? = null,
    var url: String? = null,
    var eventTimezone: String? = null,
    var hasAlarm: String? = "",
    var rRule: String? = null,
    var allDay: String? = "0",
    var reminderMin: ArrayList<String>?=null,
    var freq: Int? = null,
    var interval: Int? = null,
    var byDate: String? = null,
    var byDay: String? = null,
    var reminderMethod: ArrayList<String>?=null

) : Parcelable
