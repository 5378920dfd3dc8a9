package com.evlanix.idrive360.upload.model.calendar

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only constructor properties, and this class has none, so its list elements are
 * not written to the Parcel.
 */
@Parcelize
class evengtsInfoList : ArrayList<CalendarEventInfo>(),
    Parcelable
