/*
 * Describes one server file or folder, both as a record Gson parses from JSON and as a row of the
 * Room table ServerFiles. Room generates the row id, while the chk value must differ between rows.
 */
package com.evlanix.idrive360.base.data.models.search

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * The unique index on chk makes an insert with an already stored chk conflict, so the insert's
 * conflict strategy decides whether it fails or replaces; several null chk values can coexist
 * because SQLite treats nulls as distinct.
 */
@Entity(tableName = "ServerFiles", indices = [Index(value = ["chk"], unique = true)])
data class ServerFile(
    @PrimaryKey (autoGenerate = true)
    var id: Int = 0,

    @SerializedName("is_dir")
    val is_dir: Boolean? = null,

    @SerializedName("name")
    val name: String,

    @SerializedName("path")
    val path: String,

    @SerializedName("device_id")
    val deviceID: String? = null,

    @SerializedName("unique_id")
    val uniqueID: String? = null,

    @SerializedName("nick_name")
    val nickName: String? = null,

    @SerializedName("os")
    val os: String? = null,

    @SerializedName("size")
    val size: String? = null,

    @SerializedName("ver")
    val ver: String? = null,

    @SerializedName("lmd")
    val lmd: String? = null,

    @SerializedName("thumb_exists")
    val thumbExists: Boolean? = null,

    @SerializedName("attrib_star")
    val attribStar: Int? = null,

    @SerializedName("capture_date")
    val captureDate: String? = null,

    @SerializedName("share")
    val share: String? = null,

    @SerializedName("save_time")
    val saveTime: String? = null,

    @SerializedName("chk")
    val chk: String?,

    @SerializedName("split_backup")
    val splitBackup: Int? = null,

    @SerializedName("live_image")
    val liveImage:Int?=null,

    @SerializedName("ref_id")
    val refId: Int? = null,

)
