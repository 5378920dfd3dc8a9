/*
 * Declares the storage operations for queued upload items: saving, counting by status and
 * category, changing status, deleting, and fetching the next item to upload. Most queries come in
 * pairs, one over all items and one narrowed to a Category. Results come in three forms: suspend
 * calls return a single snapshot, LiveData and Flow results emit again as the data changes, and a
 * PagingSource feeds a paged list.
 */
package com.evlanix.idrive360.upload.contracts

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource

import com.evlanix.common.enums.Category
import com.evlanix.idrive360.base.data.models.UploadItem
import com.evlanix.idrive360.dashboard.enums.UploadType
import com.evlanix.idrive360.dashboard.model.UploadCategoryStatusCount
import com.evlanix.idrive360.dashboard.model.UploadStatusCount
import com.evlanix.idrive360.upload.enums.UploadStatus

import kotlinx.coroutines.flow.Flow

interface IUploadDataSource {
    suspend fun saveItemToUpload(uploadItems: UploadItem)
    suspend fun saveItemsToUpload(uploadItems: List<UploadItem>)

    suspend fun getStatusCountMap(): List<UploadStatusCount>
    fun getStatusCountMapLive(category: Category): LiveData<List<UploadStatusCount>>

    suspend fun totalCount(): Int
    suspend fun totalCount(category: Category): Int
    fun totalCountLive(): LiveData<Int>
    fun totalCountLive(category: Category): LiveData<Int>

    /**
     * The per-category form takes an Array while the all-category form takes a vararg; an
     * implementation can pass either on to a vararg with the * spread operator.
     */
    suspend fun totalCountForStatus(category: Category, status: Array<UploadStatus>): Int
    suspend fun totalCountForStatus(vararg status: UploadStatus): Int
    suspend fun totalCountExceptStatus(category: Category, status: Array<UploadStatus>): Int
    fun totalCountExceptStatusLive(category: Category, vararg status: UploadStatus): LiveData<Int>
    fun totalCountForStatusLive(category: Category, vararg status: UploadStatus): LiveData<Int>

    suspend fun hasUploadData(category: Category): Boolean
    suspend fun hasUploadData(): Boolean
    suspend fun updateUploadStatus(fromStatus: Array<UploadStatus>, toStatus: UploadStatus)
    suspend fun deleteUploadItems(item: Category)

    /**
     * The default is declared here, and Kotlin does not let overrides restate it, so a call with
     * no argument on any implementation clears AUTO_CAMERA_UPLOAD items.
     */
    suspend fun clearAutoUploadItems(uploadType: UploadType = UploadType.AUTO_CAMERA_UPLOAD)
    suspend fun clearUploadItems()

    /**
     * The Paging library does not let a PagingSource be reused after it is invalidated, so callers
     * should request a new one for each paging generation.
     */
    fun getUploadingInfo(category: Category): PagingSource<Int, UploadItem>

    suspend fun getUploadItem(item: Category, uri: String): UploadItem?
    suspend fun deleteUploadItem(item: Category, uri: String)
    /**
     * Unlike most members here, this and hasUploadItem are not suspend functions, so they run on
     * the caller's thread.
     */
    fun updateUploadItem(item: UploadItem): Int
    suspend fun getAllItemsToUpload(): MutableList<UploadItem>

    // Auto upload
    suspend fun getNextSelectedItemForUploadSynchronous(category: Category): UploadItem?
    suspend fun getNextSelectedItemForUploadSynchronous(): UploadItem?
    fun getSelectedItemsForUpload(category: Category): LiveData<MutableList<UploadItem>>
    fun getRemainingPhotosVideosCountForUpload(): LiveData<Int>
    suspend fun getSelectedItemsForUploadSynchronous(category: Category): MutableList<UploadItem>
    suspend fun getSelectedItemsForUploadSynchronousCount(category: Category): Int
    suspend fun getSelectedItemsForUploadSynchronousCount(): Int
    suspend fun getStatusCountMap(vararg category: Category): List<UploadCategoryStatusCount>
    fun hasUploadItem(item: UploadItem): Boolean
    fun getStatusCountMapLive(vararg category: Category): LiveData<List<UploadCategoryStatusCount>>
    fun getUploadItemCount(type: UploadType): Flow<Int>
    suspend fun uploadedFilesCountForCategory(categories: Array<Category>): Long
}
