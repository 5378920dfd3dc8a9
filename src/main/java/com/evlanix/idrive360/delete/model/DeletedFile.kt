/*
 * One entry in a delete reply's contents list, read from "name".
 */
package com.evlanix.idrive360.delete.model

import com.google.gson.annotations.SerializedName

data class DeletedFile(
    @SerializedName("name")
    val name: String? = null
)
