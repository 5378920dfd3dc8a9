/*
 * Holds the body of a search call. Gson writes each field under the short key shown, except eTag
 * and server: they are marked @Transient and stay out of the JSON. The defaults send from=mobile,
 * json=yes, trash=NO and the wildcard key *.*.
 */
package com.evlanix.idrive360.base.data.models.search

import com.google.gson.annotations.SerializedName
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.download.utils.FileUtils

/**
 * By default, paths searches four category folders (photos, videos, other files and music), each
 * name wrapped in leading and trailing slashes.
 */
data class SearchRequest(
    @Transient val eTag: String,
    @Transient val server: String,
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
    @SerializedName("p")
    val paths: List<String> = arrayListOf(
        "/${FileUtils.getCategoryFolderName(Category.PHOTOS)}/",
        "/${FileUtils.getCategoryFolderName(Category.VIDEOS)}/",
        "/${FileUtils.getCategoryFolderName(Category.OTHER_FILES)}/",
        "/${FileUtils.getCategoryFolderName(Category.MUSIC)}/"
    ),
    @SerializedName("searchkey")
    val searchKey: String = "*.*",
    @SerializedName("json")
    val json: String = "yes",
    @SerializedName("trash")
    val trash: String = "NO"
)
