package com.evlanix.idrive360.upload.model.calendar

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

/**
 * Parcelize writes only constructor properties, and this class has none, so its Parceler writes and
 * reads the list elements.
 */
@Parcelize
class evengtsInfoList : ArrayList<CalendarEventInfo>(),
    Parcelable {
    companion object : Parceler<evengtsInfoList> {
        override fun evengtsInfoList.write(parcel: Parcel, flags: Int) = parcel.writeList(this)

        override fun create(parcel: Parcel) =
            evengtsInfoList().apply { parcel.readList(this, CalendarEventInfo::class.java.classLoader) }
    }
}
