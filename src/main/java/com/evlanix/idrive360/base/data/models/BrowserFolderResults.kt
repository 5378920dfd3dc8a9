/*
 * Wraps the list of folder browse results found under "browseresults".
 */
package com.evlanix.idrive360.base.data.models

import com.google.gson.annotations.SerializedName

data class BrowserFolderResults(
    @SerializedName("browseresults")
    val browserFolderResults: List<BrowseFolderApiResponse>,
)
