/*
 * Groups the credentials, target server and bucket, and a file's metadata for one upload.
 */
package com.evlanix.idrive360.base.data.models.upload.requests

/**
 * No SerializedName keys are set, and size is the only non-String property.
 */
data class FileUploadRequest(
    val userName: String,
    val password: String,
    val appName: String,
    val bucketID: String,
    val server: String,
    val path: String,
    val title: String,
    val size: Long,
    val dateModified: String,
    val checksum: String,
    val captureTime: String,
    val location: String,
    val orientation: String
)
