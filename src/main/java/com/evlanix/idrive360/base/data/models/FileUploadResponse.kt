/*
 * Holds a JSON reply, mapped by Gson through each SerializedName key.
 */
package com.evlanix.idrive360.base.data.models

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable Strings defaulting to null, so absent keys stay null.
 */
data class FileUploadResponse(
    @SerializedName("message") var message: String? = null,
    @SerializedName("desc") var desc: String? = null,
    @SerializedName("filename") var filename: String? = null,
    @SerializedName("filesize") var filesize: String? = null,
    @SerializedName("lmd") var lmd: String? = null,
    @SerializedName("save_time") var saveTime: String? = null
)
