/*
 * Gson model of one question-and-answer pair read from underscore-prefixed JSON keys, with either
 * field staying null when its key is absent.
 */
package com.evlanix.idrive360.settings.model

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName(value = "_question")
    var Question: String? = null,
    @SerializedName(value = "_answer")
    var Answer: String? = null,
)
