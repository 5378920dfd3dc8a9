/*
 * Gson model of a folder-creation reply, holding message, description and folders as one string.
 */
package com.evlanix.idrive360.upload.model

import com.google.gson.annotations.SerializedName

data class CreateCategoryFolderMultipleResponse(
    @SerializedName("message") val message: String,
    @SerializedName("desc") val desc: String,
    @SerializedName("folders") val folders: String)
