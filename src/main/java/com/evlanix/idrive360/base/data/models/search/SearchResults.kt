/*
 * Holds a search reply parsed by Gson, mapping the JSON keys message, desc and searchresults onto
 * these fields.
 */
package com.evlanix.idrive360.base.data.models.search

import com.google.gson.annotations.SerializedName

data class SearchResults(
    @SerializedName("message")
    val message: String,

    @SerializedName("desc")
    val desc: String,

    @SerializedName("searchresults")
    val searchResults: List<SearchApiResponse>
)
