package com.evlanix.idrive360.common.datasource.remote.nearbyservers.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler
import kotlin.jvm.JvmField

/**
 * Parcel layout is host, ip, min, average, max, in that order. create and write must keep the same
 * order or fields shift on read.
 */
@Parcelize
data class PingData(
    var host: String? = "",
    var ip: String? = "0.0.0.0",
    var min: Double? = 0.0,
    var average: Long = 0,
    var max: Double? = 0.0,
    ) : Parcelable {

        /**
         * Declared outside the primary constructor, so it takes no part in equals, hashCode, copy
         * or the generated component functions.
         */
        @JvmField
        var isAvailable: Boolean = true

        /**
         * Reads the fields back in the order write emits them: two strings, a double, a long, a
         * double.
         */
        constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readDouble(),
            source.readLong(),
            source.readDouble()
        )

        /**
         * isAvailable is left out here, so two instances that print the same can still differ in
         * availability.
         */
        override fun toString(): String {
            return "PingData(host='$host', ip='$ip', min=$min, average=$average, max=$max)"
        }

        companion object : Parceler<PingData> {
            override fun create(source: Parcel): PingData {
                return PingData(source)
            }

            // Null min/max values are skipped; isAvailable is only written on API 29+ and is not read back.
            override fun PingData.write(dest: Parcel, flags: Int) {
                dest.writeString(host)
                dest.writeString(ip)
                min?.let { dest.writeDouble(it) }
                dest.writeLong(average)
                max?.let { dest.writeDouble(it) }
                if (Build.VERSION.SDK_INT >= 29) {
                    dest.writeBoolean(isAvailable)
                }
            }
        }
    }
