package com.evlanix.idrive360.base.data.models

/**
 * Property names are snake_case, so they must match serialized keys exactly.
 */
data class Bucket(
    val server_root: String,
    val device_id: String,
)
