/*
 * Builds what the contacts, calendar, call log and SMS screens need to fetch their category's
 * backup XML from the server. getDownloadDetail makes an enqueued download row whose names and
 * paths all point at the category's XML path. fetchLatestVersionInfo lists the folder that holds
 * that XML and returns its modified time, size and version. Every failure in that lookup becomes
 * null, so callers only have to handle one kind of failure.
 */
package com.evlanix.idrive360.restore.utils

import com.evlanix.common.enums.Category
import com.evlanix.idrive360.common.contracts.IDataRepository
import com.evlanix.idrive360.common.utility.extensions.getPoints
import com.evlanix.idrive360.download.db.models.DownloadDetail
import com.evlanix.idrive360.download.enums.DownloadStatus
import com.evlanix.idrive360.download.enums.FileType
import com.evlanix.idrive360.download.utils.FileUtils
import com.evlanix.idrive360.restore.model.xml.ServerFileVersion

/**
 * Helpers of the category list screens (contacts, calendar, call logs, SMS): the category's backup
 * XML on the server and the row that downloads it.
 */
object NonSelectiveCategoryUtils {

    /**
     * The row handed to FileDownloadManager.downloadFile for the category's XML at [version]
     * ("" = latest).
     */
    fun getDownloadDetail(category: Category, version: String): DownloadDetail {
        // The same server path serves as the file name, the URL and both file paths; only the
        // local path to save to differs.
        val serverPath = FileUtils.getXmlPath(category)
        // One timestamp is used for both the download id and the creation time, so two rows made
        // in the same millisecond share an id.
        val now = System.currentTimeMillis()
        return DownloadDetail(
            downloadId = now,
            category = category,
            fileName = serverPath,
            fileType = FileType.Xml,
            url = serverPath,
            createdTime = now,
            points = category.getPoints(),
            version = version,
            downloadStatus = DownloadStatus.ENQUEUED,
            filePath = serverPath,
            filePathServer = serverPath,
            localPathToSave = FileUtils.getNonSelectiveCategoryPathToDownload(category)
        )
    }

    /**
     * The latest backup of the category's XML as the server lists it, or null when there is none
     * or the server can't be asked.
     */
    suspend fun fetchLatestVersionInfo(
        dataRepository: IDataRepository,
        category: Category
    ): ServerFileVersion? {
        val xmlPath = FileUtils.getXmlPath(category)
        return try {
            // Lists the parent folder of the XML; for "dir/name.xml" the request is for "dir/".
            val response = dataRepository.fetchBrowseFolderAPI(xmlPath.substringBeforeLast("/") + "/")
            val body = response.body()
            // A failed response, a missing body or a message of "ERROR" all give null.
            if (!response.isSuccessful || body == null || body.message == "ERROR") return null
            // Only a non-directory entry named exactly like the XML file counts, and missing
            // fields become "".
            body.contents.firstOrNull { it.isDir != true && it.name == xmlPath.substringAfterLast("/") }
                ?.let { ServerFileVersion(it.lmd ?: "", it.size ?: "", it.ver ?: "") }
        } catch (e: Exception) {
            // Network and parsing exceptions also give null instead of reaching the caller.
            null
        }
    }
}
