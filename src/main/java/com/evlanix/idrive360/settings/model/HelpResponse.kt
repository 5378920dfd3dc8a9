/*
 * Gson model of a help payload; tree defaults to an empty Tree, but an explicit JSON null still
 * sets it null.
 */
package com.evlanix.idrive360.settings.model

import com.google.gson.annotations.SerializedName

data class HelpResponse(
    @SerializedName(value = "tree")
    var tree: com.evlanix.idrive360.settings.model.Tree? = Tree(),
)
