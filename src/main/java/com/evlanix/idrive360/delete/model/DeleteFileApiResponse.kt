/*
 * Gson maps the delete call's JSON reply here; every field has a default, so keys absent from the
 * reply leave nulls or an empty contents list.
 */
package com.evlanix.idrive360.delete.model

import com.google.gson.annotations.SerializedName

data class DeleteFileApiResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("path")
    val path: String? = null,
    @SerializedName("contents")
    val contents: List<DeletedFile> =  ArrayList(),
    @SerializedName("desc")
    val desc: String? = null
)
