/*
 * Defines the storage contract for download records. Suspend calls read, count, insert, update and
 * delete DownloadDetail records once and must run in a coroutine. LiveData calls return observable
 * results that callers watch for changes. Records are picked by local save path, by a set of
 * DownloadStatus values or by Category.
 */
package com.evlanix.idrive360.download.contracts

import androidx.lifecycle.LiveData
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.download.db.models.DownloadDetail
import com.evlanix.idrive360.download.enums.DownloadStatus

interface IDownloadDataSource {
    suspend fun deleteAll()
    suspend fun deleteAllByCategory(category: Category)
    suspend fun deleteDownloadDetail(downloadDetail: DownloadDetail)
    suspend fun getAllDownloads(): List<DownloadDetail>
    /**
     * Defaults to COMPLETED, so callers may leave the status out.
     */
    suspend fun getCompletedDownloads(downloadStatus: DownloadStatus = DownloadStatus.COMPLETED): List<DownloadDetail>
    fun getDownloadFile(localPathToSave: String): LiveData<DownloadDetail>
    fun getDownloadingDir(filePath: String, vararg status: DownloadStatus): LiveData<List<DownloadDetail>>
    /**
     * The result is nullable, so callers must handle the case where no record comes back.
     */
    suspend fun getNextFileToDownload(category: Category): DownloadDetail?
    suspend fun getNextFileToDownload(): DownloadDetail?
    fun getPendingDownload(): LiveData<DownloadDetail>
    fun getPendingDownloads(status: Array<DownloadStatus>): LiveData<List<DownloadDetail>>
    /**
     * This takes the statuses as vararg, while getPendingDownloads takes them as an Array.
     */
    fun getPendingDownloadsLocked(vararg status: DownloadStatus): LiveData<List<DownloadDetail>>
    suspend fun insertDownloadRecord(downloadDetail: DownloadDetail)
    suspend fun isRestoreRunning(): Boolean
    suspend fun restoredFilesCount(): Long
    suspend fun restoredFilesCountForCategory(category: Array<Category>): Long
    fun restoredFilesCountLive(): LiveData<Long>
    suspend fun totalCount(): Long
    suspend fun totalCountExceptStatus(status: Array<DownloadStatus>): Long
    suspend fun totalCountForStatus(status: Array<DownloadStatus>): Long
    fun totalCountForStatusLive(vararg status: DownloadStatus): LiveData<Long>
    fun totalCountLive(): LiveData<Long>
    suspend fun updateDownloadDetail(downloadDetail: DownloadDetail)
    suspend fun updateDownloadStatus(fromStatus: Array<DownloadStatus>, toStatus: DownloadStatus)
}
