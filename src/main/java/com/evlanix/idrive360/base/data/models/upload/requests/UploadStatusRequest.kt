/*
 * Bundles credentials, device and unit IDs, and last backup status into one request.
 */
package com.evlanix.idrive360.base.data.models.upload.requests

data class UploadStatusRequest(
    val username: String,
    val password: String,
    val deviceId: String,
    val unitId: String,
    val lastBackup: String,
    val backupStatus: String,
    val pvtKey: String
)
