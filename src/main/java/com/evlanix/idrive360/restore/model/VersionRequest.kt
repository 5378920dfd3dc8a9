/*
 * Groups the fields of a version request; only pvtkey and isSharedFile have defaults.
 */
package com.evlanix.idrive360.restore.model

data class VersionRequest(
    val pvtkey: String = "",
    val pwd: String,
    val uid: String,
    val p: String,
    val device_id: String,
    val isSharedFile: String = "0"
)
