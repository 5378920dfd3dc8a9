/*
 * Holds a response message and its Contents entries, read from keys "message" and "contents".
 */
package com.evlanix.idrive360.base.data.models.upload.requests

import com.google.gson.annotations.SerializedName

data class NonSelectiveFileUploadResponse(
    @SerializedName("message")
    var message: String,

    @SerializedName("contents")
    var contents: List<Contents>
)
