/*
 * Describes one local file as a Room row in table LocalFiles, which can also be passed between
 * Android components as a Parcelable.
 */
package com.evlanix.idrive360.base.data.models

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.evlanix.common.enums.Category
import kotlinx.parcelize.Parcelize

/**
 * Rows are keyed by uri; the unique index on the checkSum and uri pair still lets one checkSum
 * recur under different uris.
 */
@Parcelize
@Entity(tableName = "LocalFiles", indices = [Index(unique = true, value = ["checkSum","uri"])])
data class LocalFile
    (val id: Long,
     @PrimaryKey var uri: String,
     val dateCreated: String,
     val dateModified: String?,
     val mediaType : Int,
     val mimeType: String,
     val title: String,
    var path: String,
    var checkSum : String,
    val duration: Long?,
    val size: Long,
    val orientation: String,
    val isUploaded : Boolean = false,
    var category: Category,
     val bucketID: String?,
     val cameraFile: Boolean = false,
    var latitude : String? = "",
    var longitude : String? = "") : Parcelable
