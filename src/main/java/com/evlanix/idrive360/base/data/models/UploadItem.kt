/*
 * Room row for one upload-queue entry in table UploadingFiles, keyed by uri plus category so a uri
 * appears at most once per category; it is Parcelable so entries can be passed in Bundles.
 */
package com.evlanix.idrive360.base.data.models

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.common.utility.extensions.getPoints
import com.evlanix.idrive360.dashboard.enums.UploadType
import com.evlanix.idrive360.upload.enums.UploadStatus
import kotlinx.parcelize.Parcelize

/***
 * Table:
 * data class to store Upload Items of Upload Queue.
 */
@Entity(
    tableName = "UploadingFiles",
    primaryKeys = ["uri", "category"],
    indices = [
        Index(value = ["category", "uri"], unique = true)
    ]
)
/**
 * An item built from only a category and a status uses the category name as its uri, title and
 * file path.
 */
@Parcelize
data class UploadItem(
    val category: Category,
    var uri: String = category.name,
    val title: String = category.name,
    var filePath: String = category.name,
    var uploadType: UploadType = UploadType.SELECTIVE_UPLOAD,
    var uploadStatus: UploadStatus,
    var progress: Int = 0,
    var points: Int = category.getPoints(),
    var retryCount: Int = 0
) : Parcelable
