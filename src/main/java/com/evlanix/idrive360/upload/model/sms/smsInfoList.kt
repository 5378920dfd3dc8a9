package com.evlanix.idrive360.upload.model.sms

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

/**
 * Parcelize writes only constructor properties, and this class has none, so its Parceler writes and
 * reads the list elements.
 */
@Parcelize
class  smsInfoList : ArrayList<SmsInfo>(), Parcelable {
    companion object : Parceler<smsInfoList> {
        override fun smsInfoList.write(parcel: Parcel, flags: Int) = parcel.writeList(this)

        override fun create(parcel: Parcel) =
            smsInfoList().apply { parcel.readList(this, SmsInfo::class.java.classLoader) }
    }
}
