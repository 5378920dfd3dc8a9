/*
 * Implements the download data source by handing each call to DownloadDao, spreading array and
 * vararg status or category arguments into the DAO's vararg parameters. Most methods are one-line
 * delegations. restoredFilesCount and restoredFilesCountLive reuse the status-count methods with
 * COMPLETED. isRestoreRunning compares two counts to decide whether a restore is still under way.
 * LiveData methods return the DAO's observable results directly.
 */
package com.evlanix.idrive360.download.datasource

import androidx.lifecycle.LiveData
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.download.contracts.IDownloadDataSource
import com.evlanix.idrive360.download.db.dao.DownloadDao
import com.evlanix.idrive360.download.db.models.DownloadDetail
import com.evlanix.idrive360.download.enums.DownloadStatus
import javax.inject.Inject

class DownloadDataSource @Inject constructor(private val downloadDao: DownloadDao): IDownloadDataSource {

    override suspend fun getNextFileToDownload(category: Category): DownloadDetail? {
        return downloadDao.getNextFileToDownload(category)
    }

    /**
     * Reports a restore as running while any record is not COMPLETED: with 10 records and 7
     * completed it returns true, and with 10 and 10 it returns false.
     */
    override suspend fun isRestoreRunning(): Boolean {
        val totalCount = totalCount()
        // With no records there is nothing to restore, so the method returns false without running
        // the second count.
        if(totalCount<=0) return  false
        return totalCount != totalCountForStatus(arrayOf(DownloadStatus.COMPLETED))

    }
    override suspend fun getNextFileToDownload(): DownloadDetail? {
        return downloadDao.getNextFileToDownload()
    }

    override suspend fun deleteAll(){
        downloadDao.deleteAll()
    }
    override suspend fun deleteAllByCategory(category: Category){
        downloadDao.delete( category)
    }
    override suspend fun deleteDownloadDetail(downloadDetail: DownloadDetail) {
        // Only localPathToSave is passed to the DAO, so the other fields of the given object play
        // no part in the delete.
        downloadDao.deleteDownloadDetail(downloadDetail.localPathToSave)
    }

    override suspend fun getAllDownloads(): List<DownloadDetail>{
        return downloadDao.getAllDownloads()
    }

    override suspend fun getCompletedDownloads(downloadStatus: DownloadStatus): List<DownloadDetail>{
        return downloadDao.getCompletedDownloads()
    }

    override fun getDownloadFile(localPathToSave: String): LiveData<DownloadDetail>{
        return downloadDao.getDownloadFile(localPathToSave)
    }

    override  fun getDownloadingDir(filePath: String, vararg status: DownloadStatus): LiveData<List<DownloadDetail>>{
        // The spread operator turns the vararg array back into separate arguments for the DAO's
        // vararg parameter.
        return downloadDao.getDownloadingDir( filePath,*status)
    }

    override fun getPendingDownload(): LiveData<DownloadDetail> {
        return downloadDao.getPendingDownload()
    }

    override  fun getPendingDownloads(status: Array<DownloadStatus>): LiveData<List<DownloadDetail>> {
        return downloadDao.getDownloads(*status)
    }

    override fun getPendingDownloadsLocked(vararg status: DownloadStatus): LiveData<List<DownloadDetail>>  {
        return downloadDao.getDownloadsLocked(*status)
    }

    override suspend fun insertDownloadRecord(downloadDetail: DownloadDetail) {
        downloadDao.insertDownloadRecord(downloadDetail)
    }

    override suspend fun  restoredFilesCount(): Long{
        // Restored files are counted as the records in COMPLETED status.
        return totalCountForStatus(arrayOf(DownloadStatus.COMPLETED))
    }

    override suspend fun restoredFilesCountForCategory(category: Array<Category>): Long{
        return downloadDao.completedCountForCategory( *category)
    }

    override fun restoredFilesCountLive():LiveData<Long> {
        return totalCountForStatusLive(DownloadStatus.COMPLETED)
    }

    override suspend fun totalCount(): Long {
        return downloadDao.totalCount()
    }
    override suspend fun totalCountExceptStatus(status: Array<DownloadStatus>): Long{
        return downloadDao.totalCountExceptStatus( *status)
    }

    override suspend fun totalCountForStatus(status: Array<DownloadStatus>): Long {
        return downloadDao.totalCountForStatus(*status)
    }

    override fun totalCountForStatusLive(vararg status: DownloadStatus): LiveData<Long> {
        return downloadDao.totalCountForStatusLive(*status)

    }

    override fun totalCountLive(): LiveData<Long> {
        return downloadDao.totalCountLive()
    }

    override suspend fun updateDownloadDetail(downloadDetail: DownloadDetail){
        downloadDao.updateDownloadDetail(downloadDetail)
    }

    override suspend fun updateDownloadStatus(
        fromStatus: Array<DownloadStatus>,
        toStatus: DownloadStatus
    ){
        // toStatus is passed by name because it follows the vararg fromStatus, so Kotlin cannot
        // match it by position.
        downloadDao.updateDownloadStatus(*fromStatus, toStatus = toStatus)
    }



}
