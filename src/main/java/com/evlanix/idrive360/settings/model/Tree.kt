/*
 * Gson model that maps the "item" JSON field to a list of items.
 */
package com.evlanix.idrive360.settings.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Tree @JvmOverloads constructor(
    @SerializedName("item")
    var item: ArrayList<Item> = ArrayList()
)
