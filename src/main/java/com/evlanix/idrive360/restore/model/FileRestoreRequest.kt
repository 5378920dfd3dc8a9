package com.evlanix.idrive360.restore.model

/**
 * The url default follows server; an empty version string is sent unless a version is given.
 */
data class FileRestoreRequest(
    val deviceId: String,
    val isContacts: String = "yes",
    val paths: List<String>,
    val pwd: String,
    val pvtKey: String,
    val uid: String,
    val json: String = "yes",
    val dedupDeviceID: String,
    val server: String,
    val url: String = "https://$server/sc/evs/downloadFile",
    val version: String = ""
)
