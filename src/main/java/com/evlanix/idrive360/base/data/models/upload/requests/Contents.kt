/*
 * Holds one file entry's name, size, path and timestamps, all as String values.
 */
package com.evlanix.idrive360.base.data.models.upload.requests

import com.google.gson.annotations.SerializedName

/**
 * Gson uses the SerializedName keys, so JSON "p" fills path and "save_time" fills saveTime.
 */
data class Contents(
    @SerializedName("filename")
    var filename: String,
    @SerializedName("filesize")
    var filesize: String,
    @SerializedName("lmd")
    var lmd: String,
    @SerializedName("p")
    var path: String,
    @SerializedName("save_time")
    var saveTime: String
)
