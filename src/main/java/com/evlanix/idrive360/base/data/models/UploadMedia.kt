/*
 * Room entity for one media item under a caller-set id, holding its dates, MIME and media type,
 * checksum and status flags; a unique index allows each uri in only one row.
 */
package com.evlanix.idrive360.base.data.models

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    indices = [
        Index(value = ["uri"], unique = true)
    ]
)
data class UploadMedia(
    @PrimaryKey var id: Long,
    val uri: String,
    val dateCreated: String,
    val dateModified: String?,
    val mediaType: Int,
    val mimeType: String,
    val title: String,
    val checkSum: String,
    val isLocal: Boolean,
    val isUploaded: Boolean,
    val isThumbnailAvailable: Boolean
)
