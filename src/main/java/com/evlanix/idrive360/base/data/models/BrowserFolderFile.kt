/*
 * Describes one entry in a folder listing as parsed from JSON, with each SerializedName mapping a
 * JSON key onto a Kotlin property. Every field is nullable and defaults to null, so keys missing
 * from the response leave their properties null.
 */
package com.evlanix.idrive360.base.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code so an entry can travel through Intents or Bundles. Path
 * has no SerializedName, so any JSON mapping uses its own name.
 */
@Parcelize
data class BrowserFolderFile(

    @SerializedName("split_backup")
    var splitBackup: String? = null,

    @SerializedName("is_dir")
    var isDir: Boolean? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("size")
    var size: String? = null,

    @SerializedName("ver")
    var ver: String? = null,

    @SerializedName("lmd")
    var lmd: String? = null,

    @SerializedName("thumb_exists")
    var thumbExists: Boolean? = null,

    @SerializedName("attrib_star")
    var attribStar: String? = null,

    @SerializedName("attrib_desc")
    var attribDesc: String? = null,

    @SerializedName("share")
    var share: String? = null,

    @SerializedName("capture_date")
    var captureDate: String? = null,

    @SerializedName("save_time")
    var saveTime: String? = null,

    @SerializedName("chk")
    var checkSum: String? = null,

    val path: String? = null,
) : Parcelable
