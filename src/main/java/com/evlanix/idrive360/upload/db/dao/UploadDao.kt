/*
 * Room DAO for the UploadingFiles table, whose rows map to UploadItem and are addressed by
 * category and uri. Items are inserted with IGNORE, so re-adding an item leaves the stored row
 * alone. The next item to send is the highest-points row in a given status, ENQUEUE by default.
 * Status changes go through updateUploadItem or the bulk updateUploadStatus. Counts and per-status
 * groupings come back as LiveData or Flow, which re-query on table changes, or as one-shot suspend
 * or blocking calls.
 */
package com.evlanix.idrive360.upload.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.base.data.models.UploadItem
import com.evlanix.idrive360.dashboard.enums.UploadType
import com.evlanix.idrive360.dashboard.model.UploadCategoryStatusCount
import com.evlanix.idrive360.dashboard.model.UploadStatusCount
import com.evlanix.idrive360.upload.enums.UploadStatus
import kotlinx.coroutines.flow.Flow

@Dao
interface UploadDao {

    /**
     * Removes every row of the category whatever its status, including rows that are IN_PROGRESS.
     */
    @Query("DELETE FROM UploadingFiles WHERE category=:item")
    fun deleteUploadItems(item: Category)

    /**
     * Both category and uri must match, so the same uri stored under another category survives.
     */
    @Query("DELETE FROM UploadingFiles WHERE category=:item AND uri=:uri")
    fun deleteUploadItem(
        item: Category,
        uri: String
    )

    /**
     * Searches across all categories and returns only the row with the most points, or null when
     * none has the status. For example, ENQUEUE rows with points 5 and 9 yield the 9 row. Rows
     * tied on points come back in no set order.
     */
    @Query("SELECT * FROM UploadingFiles WHERE uploadStatus=:uploadStatus ORDER BY points DESC LIMIT 1")
    suspend fun getNextSelectedItemForUploadSynchronous(uploadStatus: UploadStatus = UploadStatus.ENQUEUE): UploadItem?

    @Query("SELECT count(*) FROM UploadingFiles WHERE category=:category")
    fun hasUploadData(category: Category): Int

    /**
     * Returns the total row count rather than a Boolean, so zero means the table is empty.
     */
    @Query("SELECT count(*) FROM UploadingFiles")
    fun hasUploadData(): Int

    /**
     * SQLite EXISTS yields 1 or 0, which Room maps to true or false.
     */
    @Query("SELECT EXISTS(SELECT * FROM UploadingFiles WHERE category = :category AND uri=:uri)")
    fun isUploadItemExist(category: Category, uri: String): Boolean

    /**
     * A row that conflicts with a stored key is skipped and keeps its existing status and points.
     * The other rows in the list are still inserted.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun saveItemsToUpload(uploadItems: List<UploadItem>)

    /**
     * Same IGNORE rule for a single item.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun saveItemToUpload(uploadItems: UploadItem)

    /**
     * Matches by primary key and returns the number of rows changed, which is 0 when the item is
     * not stored.
     */
    @Update
    fun updateUploadItem(item: UploadItem): Int

    /**
     * Returns the first matching row, or null when none matches.
     */
    @Query("SELECT * FROM UploadingFiles WHERE category=:item AND uri=:uri LIMIT 1")
    fun getUploadItem(
        item: Category,
        uri: String
    ): UploadItem?

    @Query("SELECT * FROM UploadingFiles WHERE category=:category AND uploadStatus=:uploadStatus ORDER BY points DESC LIMIT 1")
    suspend fun getNextSelectedItemForUploadSynchronous(category: Category, uploadStatus: UploadStatus = UploadStatus.ENQUEUE): UploadItem?

    @Query("SELECT * FROM UploadingFiles WHERE category=:category")
    fun getSelectedItemsForUpload(category: Category): LiveData<MutableList<UploadItem>>

    /**
     * One-shot snapshot, unlike the LiveData variant above, which re-emits whenever the table
     * changes.
     */
    @Query("SELECT * FROM UploadingFiles WHERE category=:category")
    suspend fun getSelectedItemsForUploadSynchronous(category: Category): MutableList<UploadItem>

    /**
     * Only to get the count of the item categorywise
     */
    @Query("SELECT count(*) FROM UploadingFiles WHERE category=:category")
    suspend fun getSelectedItemsForUploadSynchronousCount(category: Category): Int

    /**
     * Suspending twin of hasUploadData().
     */
    @Query("SELECT count(*) FROM UploadingFiles")
    suspend fun getSelectedItemsForUploadSynchronousCount(): Int

    /**
     * Matches uri in any category. An empty list deletes nothing.
     */
    @Query("DELETE FROM UploadingFiles where uri IN (:uris)")
    fun removeDeletedFiles(uris: List<String>)

    /**
     * Paged list without COMPLETED rows. The comparison uploadStatus=orderBy is 1 for IN_PROGRESS
     * rows, so DESC puts them first. The rest follow in order of the stored uploadStatus value.
     */
    @Query("SELECT * FROM UploadingFiles U WHERE U.category=:category AND U.uploadStatus!=:excludeStatus ORDER BY U.uploadStatus=:orderBy DESC, u.uploadStatus")
    fun getUploadingInfo(
        category: Category,
        excludeStatus: UploadStatus = UploadStatus.COMPLETED,
        orderBy: UploadStatus = UploadStatus.IN_PROGRESS
    ): PagingSource<Int, UploadItem>

    /**
     * Loads the whole table at once, without paging.
     */
    @Query("SELECT * FROM UploadingFiles")
    fun getAllItemsToUpload(): MutableList<UploadItem>

    /**
     * The Flow emits a fresh count after every change to the table.
     */
    @Query("SELECT count(*) from uploadingFiles WHERE uploadType=:uploadType")
    fun getUploadItemCount(uploadType: UploadType): Flow<Int>

    @Query("DELETE FROM UploadingFiles")
    fun clearUploadItems()

    /**
     * The default removes only AUTO_CAMERA_UPLOAD rows, and other upload types remain.
     */
    @Query("DELETE FROM UploadingFiles WHERE uploadType=:uploadType")
    fun clearAutoUploadItems(uploadType: UploadType = UploadType.AUTO_CAMERA_UPLOAD)

    /**
     * Only to get the count of the item file data from status
     */
    @Query("SELECT COUNT(*) FROM UploadingFiles WHERE  category=:category AND uploadStatus IN (:status)")
    fun totalCountForStatusLive(category: Category, vararg status: UploadStatus): LiveData<Int>

    /**
     * Counts rows in any listed status, for example IN_PROGRESS plus RETRY. An empty vararg gives
     * IN (), which matches nothing and returns 0.
     */
    @Query("SELECT COUNT(*) FROM UploadingFiles WHERE category=:category AND uploadStatus IN (:status)")
    suspend fun totalCountForStatus(category: Category, vararg status: UploadStatus): Int

    @Query("SELECT COUNT(*) FROM UploadingFiles WHERE uploadStatus IN (:status)")
    suspend fun totalCountForStatus(vararg status: UploadStatus): Int

    /**
     * The status parameter follows the vararg, so callers must name it to change the COMPLETED
     * default.
     */
    @Query("SELECT COUNT(*) FROM UploadingFiles WHERE category IN(:category) AND uploadStatus IN (:status)")
    suspend fun completedCountForCategory(vararg category: Category, status: UploadStatus = UploadStatus.COMPLETED): Long

    /**
     * A status with no rows is absent from the result instead of appearing with a count of 0.
     */
    @Query("SELECT uploadStatus as status, COUNT(*) as count FROM UploadingFiles GROUP BY uploadStatus")
    fun getStatusCountMap(): List<UploadStatusCount>

    @Query("SELECT uploadStatus as status, COUNT(*) as count FROM UploadingFiles WHERE category=:category GROUP BY uploadStatus")
    fun getStatusCountMapLive(category: Category): LiveData<List<UploadStatusCount>>

    /**
     * Returns one row per category and status pair that actually has rows.
     */
    @Query("SELECT category, uploadStatus as status, COUNT(*) as count FROM UploadingFiles WHERE category IN(:category) GROUP BY category,uploadStatus")
    fun getStatusCountMap(vararg category: Category): List<UploadCategoryStatusCount>

    @Query("SELECT category, uploadStatus as status, COUNT(*) as count FROM UploadingFiles WHERE category IN(:category) GROUP BY category,uploadStatus")
    fun getStatusCountMapLive(vararg category: Category): LiveData<List<UploadCategoryStatusCount>>

    /**
     * Category is compared to the text literals 'PHOTOS' and 'VIDEOS'. By default COMPLETED and
     * FAILED are excluded, so ENQUEUE, IN_PROGRESS, PAUSED and the other statuses count as
     * remaining.
     */
    @Query("SELECT count(*) FROM UploadingFiles WHERE (category='PHOTOS' OR category='VIDEOS') AND uploadStatus NOT IN (:uploadStatus)")
    fun getRemainingPhotosVideosCountForUpload(vararg uploadStatus: UploadStatus = arrayOf(UploadStatus.COMPLETED, UploadStatus.FAILED)): LiveData<Int>

    /**
     * Complement of totalCountForStatusLive. An empty vararg makes NOT IN () true, so every row of
     * the category is counted.
     */
    @Query("SELECT COUNT(*) FROM UploadingFiles WHERE category=:category AND uploadStatus NOT IN (:status)")
    fun totalCountExceptStatusLive(category: Category, vararg status: UploadStatus): LiveData<Int>

    @Query("SELECT COUNT(*) FROM UploadingFiles WHERE category=:category AND uploadStatus NOT IN (:status)")
    suspend fun totalCountExceptStatus(category: Category, vararg status: UploadStatus): Int

    @Query("SELECT COUNT(*) FROM UploadingFiles WHERE category=:category")
    fun totalCountLive(category: Category): LiveData<Int>

    @Query("SELECT COUNT(*) FROM UploadingFiles")
    fun totalCountLive(): LiveData<Int>

    @Query("SELECT COUNT(*) FROM UploadingFiles WHERE category=:category")
    suspend fun totalCount(category: Category): Int

    @Query("SELECT COUNT(*) FROM UploadingFiles")
    suspend fun totalCount(): Int

    /**
     * Moves all rows in any fromStatus to toStatus, for example IN_PROGRESS and PAUSED back to
     * ENQUEUE. toStatus must be passed by name, and the number of affected rows is not returned.
     */
    @Query("UPDATE UploadingFiles SET uploadStatus=:toStatus WHERE uploadStatus IN (:fromStatus)")
    suspend fun updateUploadStatus(vararg fromStatus: UploadStatus, toStatus: UploadStatus)
}
