/*
 * Bundles the parameters of a browseFolder request.
 */
package com.evlanix.idrive360.base.data.models

/**
 * url is built from server unless given explicitly; json defaults to "yes".
 */
data class BrowseFolderRequest(
    val pwd: String,
    val deviceId: String,
    val paths: String,
    val pvtKey: String,
    val json: String = "yes",
    val dedupDeviceID: String,
    val server: String,
    val url: String = "https://$server/sc/evs/browseFolder",
    val uid: String
)
