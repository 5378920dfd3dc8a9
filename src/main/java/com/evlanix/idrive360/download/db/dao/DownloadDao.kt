/*
 * Defines the Room queries for the DownloadDetail table, whose rows are keyed by localPathToSave.
 * Callers insert records and then pick the next row to fetch by status, taking the highest points
 * first. They update rows as the rows change. LiveData variants re-emit whenever the table
 * changes, for observers of rows and counts. Suspend variants run once inside a coroutine. Bulk
 * status moves and deletes by category or path reset or clear entries.
 */
package com.evlanix.idrive360.download.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.download.db.models.DownloadDetail
import com.evlanix.idrive360.download.enums.DownloadStatus

@Dao
interface DownloadDao {

    /**
     * A row whose localPathToSave already exists is silently skipped, so inserting the same local
     * target twice keeps the first record and its status.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertDownloadRecord(downloadDetail: DownloadDetail)

    /**
     * Matches the stored row by its primary key localPathToSave; if that field was changed on the
     * object, no row is updated.
     */
    @Update
    suspend fun updateDownloadDetail(downloadDetail: DownloadDetail)

    /**
     * @return live data of the highest-priority download with the given status, or null if there is none
     **/
    @Query("SELECT * FROM DownloadDetail WHERE downloadStatus LIKE :downloadStatus ORDER BY points DESC LIMIT 1")
    fun getPendingDownload(downloadStatus: DownloadStatus = DownloadStatus.ENQUEUED): LiveData<DownloadDetail>

    @Query("DELETE FROM DownloadDetail")
    suspend fun deleteAll()

    @Query("SELECT * FROM DownloadDetail")
    suspend fun getAllDownloads(): List<DownloadDetail>

    /**
     * At most one row can match because localPathToSave is the primary key; observers receive null
     * while no such row exists.
     */
    @Query("SELECT * FROM DownloadDetail WHERE localPathToSave=:localPathToSave")
    fun getDownloadFile(localPathToSave: String): LiveData<DownloadDetail>

    @Query("SELECT * FROM DownloadDetail WHERE downloadStatus IN (:status)")
    fun getDownloads(vararg status: DownloadStatus): LiveData<List<DownloadDetail>>

    /**
     * Same filter as getDownloads, but rows with the highest points come first.
     */
    @Query("SELECT * FROM DownloadDetail WHERE downloadStatus IN (:status) ORDER BY points DESC")
    fun getDownloadsLocked(vararg status: DownloadStatus): LiveData<List<DownloadDetail>>

    /**
     * filePath is compared with LIKE, so callers supply any % wildcards themselves; without them
     * only a whole-value match is found.
     */
    @Query("SELECT * FROM DownloadDetail WHERE filePath LIKE :filePath AND downloadStatus IN (:status)")
    fun getDownloadingDir(filePath: String, vararg status: DownloadStatus): LiveData<List<DownloadDetail>>

    /**
     * Returns null when no row has the status; rows tied on points are returned in no defined
     * order.
     */
    @Query("SELECT * FROM DownloadDetail WHERE downloadStatus is :downloadStatus ORDER BY points DESC LIMIT 1")
    suspend fun getNextFileToDownload(downloadStatus: DownloadStatus = DownloadStatus.ENQUEUED): DownloadDetail?

    @Query("SELECT * FROM DownloadDetail WHERE downloadStatus is :downloadStatus AND category is :category ORDER BY points DESC LIMIT 1")
    suspend fun getNextFileToDownload(
            category: Category,
            downloadStatus: DownloadStatus = DownloadStatus.ENQUEUED
    ): DownloadDetail?

    @Query("SELECT COUNT(*) FROM DownloadDetail WHERE downloadStatus NOT IN (:status)")
    suspend fun totalCountExceptStatus(vararg status: DownloadStatus): Long

    @Query("SELECT COUNT(*) FROM DownloadDetail WHERE downloadStatus IN (:status)")
    fun totalCountForStatusLive(vararg status: DownloadStatus): LiveData<Long>

    @Query("SELECT COUNT(*) FROM DownloadDetail")
    fun totalCountLive(): LiveData<Long>

    /**
     * Ordered by ascending points, the reverse of the queue order used by getNextFileToDownload.
     */
    @Query("SELECT * FROM DownloadDetail WHERE downloadStatus LIKE :downloadStatus ORDER BY points ASC ")
    suspend fun getCompletedDownloads(downloadStatus: DownloadStatus = DownloadStatus.COMPLETED): List<DownloadDetail>

    @Query("SELECT COUNT(*) FROM DownloadDetail WHERE downloadStatus IN (:status)")
    suspend fun totalCountForStatus(vararg status: DownloadStatus): Long

    @Query("SELECT COUNT(*) FROM DownloadDetail")
    suspend fun totalCount(): Long

    /**
     * Counts rows in any of the given categories whose status matches, which is COMPLETED unless
     * the caller passes another.
     */
    @Query("SELECT COUNT(*) FROM DownloadDetail WHERE category IN(:category) AND downloadStatus IN (:status)")
    suspend fun completedCountForCategory(vararg category: Category, status: DownloadStatus = DownloadStatus.COMPLETED): Long

    @Query("DELETE FROM DownloadDetail WHERE category LIKE :category")
    suspend fun delete(category: Category)

    @Query("DELETE FROM DownloadDetail WHERE localPathToSave=:localPathToSave")
    suspend fun deleteDownloadDetail(localPathToSave: String)

    /**
     * Moves every row in any fromStatus to toStatus in one statement; for example, passing
     * ENQUEUED as toStatus re-queues all matching rows.
     */
    @Query("UPDATE DownloadDetail SET downloadStatus=:toStatus WHERE downloadStatus IN (:fromStatus)")
    suspend fun updateDownloadStatus(vararg fromStatus: DownloadStatus, toStatus: DownloadStatus)
}
