/*
 * Holds one host's ping results and moves them between Android components as a Parcelable, using a
 * hand-written Parceler. write emits the five constructor fields and then, on API 29 and above,
 * isAvailable. create rebuilds the object through the Parcel constructor and reads the boolean
 * under the same API check, so both sides must keep the same field order and guard.
 */
package com.evlanix.idrive360.common.datasource.remote.nearbyservers.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler
import kotlin.jvm.JvmField

@Parcelize
data class PingData(
    var host: String? = "",
    var ip: String? = "0.0.0.0",
    var min: Double? = 0.0,
    var average: Long = 0,
    var max: Double? = 0.0,
    ) : Parcelable {

        /**
         * Declared in the class body, so data-class equals, hashCode and copy ignore it, and
         * copy() resets it to true.
         */
        @JvmField
        var isAvailable: Boolean = true

        /**
         * Reads the fields back in the order write emits them: two strings, a nullable double, a
         * long, a nullable double.
         */
        constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readValue(Double::class.java.classLoader) as Double?,
            source.readLong(),
            source.readValue(Double::class.java.classLoader) as Double?
        )

        /**
         * Omits isAvailable; a null host or ip prints as 'null' inside the quotes.
         */
        override fun toString(): String {
            return "PingData(host='$host', ip='$ip', min=$min, average=$average, max=$max)"
        }

        companion object : Parceler<PingData> {
            override fun create(source: Parcel): PingData {
                return PingData(source).apply {
                    // Must mirror the write guard: below API 29 nothing is written or read, so
                    // isAvailable keeps its default true after unparcelling.
                    if (Build.VERSION.SDK_INT >= 29) {
                        isAvailable = source.readBoolean()
                    }
                }
            }

            // min/max are written as nullable values; isAvailable is only written and read on API 29+.
            override fun PingData.write(dest: Parcel, flags: Int) {
                dest.writeString(host)
                dest.writeString(ip)
                dest.writeValue(min)
                dest.writeLong(average)
                dest.writeValue(max)
                if (Build.VERSION.SDK_INT >= 29) {
                    dest.writeBoolean(isAvailable)
                }
            }
        }
    }
