/*
 * Holds a search reply read by Gson, mapping JSON keys such as searchkey and search_location onto
 * Kotlin properties.
 */
package com.evlanix.idrive360.base.data.models.search

import com.google.gson.annotations.SerializedName

/**
 * Matching files arrive as ServerFile items in contents.
 */
data class SearchApiResponse(
    @SerializedName("message")
    val message: String,

    @SerializedName("desc")
    val desc : String? = null,

    @SerializedName("searchkey")
    val searchKey: String?,

    @SerializedName("search_location")
    val searchLocation: String?,

    @SerializedName("contents")
    val contents: List<ServerFile> = emptyList()
)
