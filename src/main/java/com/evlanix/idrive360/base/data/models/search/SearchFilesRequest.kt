package com.evlanix.idrive360.base.data.models.search

import com.google.gson.annotations.SerializedName

/**
 * Data class representing a request for search files.
 *
 * @property eTag The eTag for authentication.
 * @property server The server authenticated against.
 * @property paths The list of paths to search in.
 * @property deviceId The ID of the device making the request.
 * @property pvtKey The private key for authentication.
 * @property pwd The password for authentication.
 * @property uid The user ID.
 * @property from The source of the request.
 * @property searchKey The keyword to search for.
 * @property json The format of the response data.
 * @property trash Whether to include deleted files in the search results.
 */
data class SearchFilesRequest(
    @Transient val eTag: String,
    @Transient val server: String,
    @SerializedName("p")
    val paths: List<String>,
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("pvtkey")
    val pvtKey: String,
    @SerializedName("pwd")
    val pwd: String,
    @SerializedName("uid")
    val uid: String,
    @SerializedName("from")
    val from: String = "mobile",
    @SerializedName("searchkey")
    val searchKey: String = "*.*",
    @SerializedName("json")
    val json: String = "yes",
    @SerializedName("trash")
    val trash: String = "NO"
)
