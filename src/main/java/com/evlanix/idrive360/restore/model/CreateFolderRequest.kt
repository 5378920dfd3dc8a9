/*
 * Carries the values for a create-folder call; unless url is passed, it is built from server.
 */
package com.evlanix.idrive360.restore.model

data class CreateFolderRequest(
    val deviceId: String,
    val path: String,
    val pwd: String,
    val pvtKey: String,
    val uid: String,
    val server: String,
    val url: String = "https://$server/sc/evs/createFolder",
    val folderName: String,
    val json: String = "yes"
)
