/*
 * Maps a folder listing reply by Gson serialized names, with nullable text fields.
 */
package com.evlanix.idrive360.base.data.models

import com.google.gson.annotations.SerializedName

/**
 * Gets an empty contents list when built without one.
 */
data class BrowseFolderApiResponse(
    @SerializedName("message")
    val message: String? = null,

    @SerializedName("desc")
    val desc: String? = null,

    @SerializedName("path")
    val path: String? = null,

    @SerializedName("contents")
    val contents: List<BrowserFolderFile> = arrayListOf()
)
