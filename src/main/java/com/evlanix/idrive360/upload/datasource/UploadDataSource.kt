/*
 * Implements IUploadDataSource by forwarding every call to the injected UploadDao, so all queries,
 * counts and writes happen in the DAO and this class keeps no state or cache of its own. Most
 * methods pass their arguments straight through. The rest do small conversions: they spread an
 * array into the DAO's vararg, turn a count into a Boolean, or split an item into the fields the
 * DAO needs. Dependency injection creates it through the @Inject constructor.
 */
package com.evlanix.idrive360.upload.datasource

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource

import com.evlanix.common.enums.Category
import com.evlanix.idrive360.base.data.models.UploadItem
import com.evlanix.idrive360.dashboard.enums.UploadType
import com.evlanix.idrive360.dashboard.model.UploadCategoryStatusCount
import com.evlanix.idrive360.dashboard.model.UploadStatusCount
import com.evlanix.idrive360.upload.contracts.IUploadDataSource
import com.evlanix.idrive360.upload.db.dao.UploadDao
import com.evlanix.idrive360.upload.enums.UploadStatus

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * uploadDao is the only dependency, and every method reads or writes through it.
 */
class UploadDataSource @Inject constructor(private val uploadDao: UploadDao) :
    IUploadDataSource {
    /**
     * No default value is given here; a call with no argument uses the interface default,
     * AUTO_CAMERA_UPLOAD.
     */
    override suspend fun clearAutoUploadItems(uploadType: UploadType): Unit = uploadDao.clearAutoUploadItems(uploadType)

    override suspend fun clearUploadItems(): Unit = uploadDao.clearUploadItems()
    override suspend fun deleteUploadItem(item: Category, uri: String) =
        uploadDao.deleteUploadItem(item, uri)

    override suspend fun deleteUploadItems(item: Category) =
        uploadDao.deleteUploadItems(item)

    override suspend fun getAllItemsToUpload(): MutableList<UploadItem> =
        uploadDao.getAllItemsToUpload()

    override suspend fun getNextSelectedItemForUploadSynchronous(): UploadItem? =
        uploadDao.getNextSelectedItemForUploadSynchronous()

    override fun getRemainingPhotosVideosCountForUpload(): LiveData<Int> =
        uploadDao.getRemainingPhotosVideosCountForUpload()

    override fun getSelectedItemsForUpload(category: Category): LiveData<MutableList<UploadItem>> =
        uploadDao.getSelectedItemsForUpload(category)

    override suspend fun getSelectedItemsForUploadSynchronous(category: Category): MutableList<UploadItem> =
        uploadDao.getSelectedItemsForUploadSynchronous(category)

    override suspend fun getSelectedItemsForUploadSynchronousCount(category: Category): Int =
        uploadDao.getSelectedItemsForUploadSynchronousCount(category)

    override suspend fun getSelectedItemsForUploadSynchronousCount(): Int =
        uploadDao.getSelectedItemsForUploadSynchronousCount()

    override suspend fun getStatusCountMap(): List<UploadStatusCount> =
        uploadDao.getStatusCountMap()

    /**
     * Inside the method the vararg is an Array, so * spreads it back out into the DAO's own vararg
     * parameter.
     */
    override suspend fun getStatusCountMap(vararg category: Category): List<UploadCategoryStatusCount> =
        uploadDao.getStatusCountMap(*category)

    override fun getStatusCountMapLive(category: Category): LiveData<List<UploadStatusCount>> =
        uploadDao.getStatusCountMapLive(category)

    override fun getStatusCountMapLive(vararg category: Category): LiveData<List<UploadCategoryStatusCount>> =
        uploadDao.getStatusCountMapLive(*category)

    /**
     * The DAO returns a number, and any value above zero means data exists, so 0 gives false and 3
     * gives true.
     */
    override suspend fun hasUploadData(): Boolean = uploadDao.hasUploadData() > 0

    override suspend fun hasUploadData(category: Category): Boolean = uploadDao.hasUploadData(category) > 0

    /**
     * An item is matched only by its category and uri, so two UploadItem objects that share both
     * count as the same queued entry even when their other fields differ.
     */
    override fun hasUploadItem(item: UploadItem): Boolean =
        uploadDao.isUploadItemExist(item.category, item.uri)

    override suspend fun getNextSelectedItemForUploadSynchronous(category: Category): UploadItem? =
        uploadDao.getNextSelectedItemForUploadSynchronous(category = category)

    override suspend fun getUploadItem(item: Category, uri: String): UploadItem? =
        uploadDao.getUploadItem(item, uri)

    override fun getUploadItemCount(type: UploadType): Flow<Int> =
        uploadDao.getUploadItemCount(uploadType = type)

    override fun getUploadingInfo(category: Category): PagingSource<Int, UploadItem> =
        uploadDao.getUploadingInfo(category = category)

    override suspend fun saveItemToUpload(uploadItems: UploadItem): Unit =
        uploadDao.saveItemToUpload(uploadItems)

    override suspend fun saveItemsToUpload(uploadItems: List<UploadItem>): Unit =
        uploadDao.saveItemsToUpload(uploadItems)

    override suspend fun totalCount(): Int = uploadDao.totalCount()

    override suspend fun totalCount(category: Category): Int = uploadDao.totalCount(category)
    /**
     * The Array from the interface is spread into the DAO's vararg; with an empty array no
     * statuses are passed, and the DAO query decides what that counts.
     */
    override suspend fun totalCountForStatus(category: Category, status: Array<UploadStatus>): Int =
        uploadDao.totalCountForStatus(category, *status)

    override suspend fun totalCountForStatus(vararg status: UploadStatus): Int =
        uploadDao.totalCountForStatus(*status)

    override suspend fun totalCountExceptStatus(
        category: Category,
        status: Array<UploadStatus>,
    ): Int = uploadDao.totalCountExceptStatus(category, *status)

    override fun totalCountExceptStatusLive(
        category: Category,
        vararg status: UploadStatus,
    ): LiveData<Int> = uploadDao.totalCountExceptStatusLive(category, *status)

    override fun totalCountForStatusLive(
        category: Category,
        vararg status: UploadStatus,
    ): LiveData<Int> = uploadDao.totalCountForStatusLive(category, *status)


    override fun totalCountLive(): LiveData<Int> = uploadDao.totalCountLive()

    override fun totalCountLive(category: Category): LiveData<Int> = uploadDao.totalCountLive(category)

    /**
     * This is not a suspend function, and it returns the DAO's Int unchanged, so the write runs on
     * whichever thread calls it.
     */
    override fun updateUploadItem(item: UploadItem) = uploadDao.updateUploadItem(item)
    override suspend fun updateUploadStatus(fromStatus: Array<UploadStatus>, toStatus: UploadStatus) {
        // The spread fills the DAO's vararg and toStatus is passed by name, because in Kotlin a
        // parameter declared after a vararg can only be set by name.
        uploadDao.updateUploadStatus(*fromStatus, toStatus = toStatus)
    }
    /**
     * The name differs from the DAO's: the count comes from completedCountForCategory, with the
     * categories array spread into it, and is returned as a Long.
     */
    override suspend fun uploadedFilesCountForCategory(categories: Array<Category>): Long =
        uploadDao.completedCountForCategory(*categories)
}
