package com.evlanix.idrive360.download.db.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.download.enums.DownloadStatus
import com.evlanix.idrive360.download.enums.FileType

/**
 * One row per local destination path; downloadId is not the key and may repeat.
 */
@Entity
data class DownloadDetail(
        val downloadId : Long,
        val category: Category,
        var fileName: String,
        var fileType: FileType,
        //url path
        var url: String,
        var createdTime: Long,
        var points:Int,
        var version: String = "1",
        var downloadStatus: DownloadStatus,
        var progress: Int = 0,
        //location of file
        var filePath: String = "",
        //actual path where the file stored in the server
        var filePathServer: String,
        //local path where the file stored in the system (When is downloaded)
        @PrimaryKey
        var localPathToSave: String
)
