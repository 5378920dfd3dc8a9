/*
 * Serializes any object to JSON through one shared Gson instance that every call reuses.
 */
package com.evlanix.idrive360.common.utility.extensions

import com.google.gson.Gson

val gson = Gson()

fun Any.toJsonString() = gson.toJson(this)
