/*
 * Implements ILocalDataSource by routing each call to MediaDao, AndroidMediaHelper or one of the
 * restore helpers for contacts, calendar events and SMS. MediaDao keeps cached records for local
 * and server files, and most getters and mutators here forward to it unchanged. The plain suspend
 * count methods ask AndroidMediaHelper, while the LiveData counts read the cached MediaDao data,
 * so the two kinds can differ until the cache is rebuilt. Only a few methods reshape results: the
 * camera-media filters, the bucket-set choice and the folder mapping into a Set.
 */
package com.evlanix.idrive360.common.datasource.local

import android.net.Uri
import androidx.lifecycle.LiveData
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.base.data.models.LocalFile
import com.evlanix.idrive360.base.data.models.search.ServerFile
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.dashboard.db.MediaDao
import com.evlanix.idrive360.dashboard.helpers.AndroidMediaHelper
import com.evlanix.idrive360.download.worker.FileDownloadManager
import com.evlanix.idrive360.restore.sms.SMSRestoreUtils
import com.evlanix.idrive360.restore.utils.CalendarRestoreUtils
import com.evlanix.idrive360.restore.utils.ContactRestoreUtils
import com.evlanix.idrive360.restore.utils.RestoreStatus
import com.evlanix.idrive360.settings.model.AutoBackupItemFolder
import com.evlanix.idrive360.upload.db.dao.UploadDao
import com.evlanix.idrive360.upload.model.calendar.CalendarEventInfo
import com.evlanix.idrive360.upload.model.contact.ContactDetails
import com.evlanix.idrive360.upload.model.sms.SmsInfo
import javax.inject.Inject

/**
 * The only state is the two injected DAOs, and cacheLocalFiles is the only place uploadDao is
 * used.
 */
class LocalDataSource @Inject constructor(
    private val mediaDao: MediaDao, private val uploadDao: UploadDao
) : ILocalDataSource {


    override suspend fun buildLocalFileUri(uri: Uri): Uri {
        return AndroidMediaHelper.buildLocalFileUri(uri)
    }

    /**
     * Only the checksum and uri of the given file are passed to the DAO; its other fields are not
     * written here.
     */
    override suspend fun cacheLocalFile(localFile: LocalFile) {
        mediaDao.cacheLocalFile(localFile.checkSum, localFile.uri)
    }

    /**
     * Both DAOs are handed to the helper, and the Int it returns is passed back to the caller.
     */
    override suspend fun cacheLocalFiles(): Int {
        return AndroidMediaHelper.cacheFiles(mediaDao, uploadDao)
    }

    override suspend fun cacheServerData(contents: List<ServerFile>) {
        mediaDao.insertServerData(contents)
    }

    override suspend fun clearCachedLocalFiles() {
        mediaDao.clearLocalData()
    }

    override suspend fun clearCachedServerData() {
        mediaDao.clearServerData()
    }

    override suspend fun addToLocalFiles(list: List<LocalFile>) {
        mediaDao.insertOrReplaceLocalFiles(list)
    }

    override suspend fun addServerFile(serverFile: ServerFile) {
        mediaDao.addServerFile(serverFile)
    }

    /**
     * The result can be null when the helper cannot build a LocalFile for the uri and upload path.
     */
    override suspend fun constructRootFileWithMaskedUri(uri: Uri, pathToUpload: String): LocalFile? {
        return AndroidMediaHelper.constructLocalFile(uri, pathToUpload)
    }

    override suspend fun deleteLocalFiles(category: Category) {
        mediaDao.deleteLocalFiles(category)
    }

    /**
     * This overload removes cached local files by their uri strings, while the one above removes a
     * whole category.
     */
    override suspend fun deleteLocalFiles(uris: List<String>) {
        mediaDao.deleteLocalFiles(uris)
    }

    override suspend fun deleteServerDir(path: String) {
        mediaDao.deleteServerDir(path)
    }

    override suspend fun deleteServerFiles(nameList: List<String>) {
        mediaDao.deleteServerFiles(nameList)
    }

    /**
     * The getter queries the DAO on every read, so each access can yield a separate LiveData.
     */
    override val allLocalAudioFiles: LiveData<List<LocalFile>>
        get() = mediaDao.getAllLocalAudioFiles()

    override val allLocalOtherFiles: LiveData<List<LocalFile>>
        get() = mediaDao.getAllLocalOtherFiles()

    override fun getAllLocalPhotos(): LiveData<List<LocalFile>> {
        return mediaDao.getAllLocalPhotos()
    }

    override fun getAllLocalVideos(): LiveData<List<LocalFile>> {
        return mediaDao.getAllLocalVideos()
    }

    /**
     * The count comes from AndroidMediaHelper rather than the cached table, unlike
     * getUnprotectedAudioFilesCount.
     */
    override suspend fun getAudioFilesCount(): Int {
        return AndroidMediaHelper.getAudioFilesCount()
    }

    override suspend fun getCachedServerData(): List<ServerFile> {
        return mediaDao.getServerData()
    }

    override suspend fun getLocalFileNameFromUri(uri: Uri): String? {
        return AndroidMediaHelper.getLocalFileNameFromUri(uri)
    }

    override suspend fun getLocalFile(uri: String): LocalFile? {
        return mediaDao.getLocalFile(uri)
    }

    override suspend fun getLocalFile(category: Category, uri: String): LocalFile? {
        return mediaDao.getLocalFile(category, uri)
    }

    override suspend fun getLocalFileUri(filePath: String, fileName: String): String? {
        return mediaDao.getLocalFileUri(filePath, fileName)
    }

    override suspend fun getOtherFilesCount(): Int {
        return AndroidMediaHelper.getOtherFilesCount()
    }

    /**
     * This count is read from the cached DAO data and is observed over time, while getPhotosCount
     * returns a one-off number from the helper.
     */
    override fun getPhotoVideoCount(): LiveData<Int> {
        return mediaDao.getPhotoVideoCount()
    }

    override suspend fun getPhotosCount(): Int {
        return AndroidMediaHelper.getPhotosCount()
    }

    override suspend fun getPhotosVideosToCalculateLocationSynchronous(): List<LocalFile> {
        return mediaDao.getPhotosVideosToCalculateLocationSynchronous()
    }

    override suspend fun getServerFile(checksum: String): ServerFile? {
        return mediaDao.getServerFile(checksum)
    }

    override fun getUnprotectedAudioFilesCount(): LiveData<Int> {
        return mediaDao.getUnprotectedAudioFilesCount()
    }

    override suspend fun getUnprotectedAudioFilesSynchronous(): MutableList<LocalFile> {
        return mediaDao.getUnprotectedAudioFilesSynchronous()
    }

    override suspend fun getUnprotectedCameraMediaSynchronous(): List<LocalFile> {
        // The DAO rows are filtered again in memory to keep only cameraFile entries: if the DAO
        // returns 5 rows and 2 have cameraFile true, the caller gets 2.
        return mediaDao.getUnprotectedCameraMediaSynchronous().filter { it.cameraFile }
    }

    override suspend fun getUnprotectedCameraPhotosSynchronous(): List<LocalFile> {
        // Applies the same cameraFile filter as above, so the result can be shorter than the DAO
        // list.
        return mediaDao.getUnprotectedCameraPhotosSynchronous().filter { it.cameraFile }
    }

    override fun getUnprotectedOtherFilesCount(): LiveData<Int> {
        return mediaDao.getUnprotectedOtherFilesCount()
    }

    override suspend fun getUnprotectedOtherFilesSynchronous(): MutableList<LocalFile> {
        return mediaDao.getUnprotectedOtherFilesSynchronous()
    }

    override fun getUnprotectedPhotoCount(): LiveData<Int> {
        return mediaDao.getUnprotectedPhotosCount()
    }

    override suspend fun getUnprotectedLocalFiles(
        category: Category, bucketIds: Set<String>
    ): List<LocalFile> {
        // An empty bucketIds set means no folder restriction, so every unprotected file in the
        // category is returned; a non-empty set limits the query to those buckets. For example,
        // emptySet() selects the whole category, while setOf("a") selects only bucket "a".
        return if (bucketIds.isEmpty()) {
            mediaDao.getUnprotectedLocalFiles(category)
        } else {
            mediaDao.getUnprotectedLocalFiles(category, bucketIds)
        }
    }

    override fun getUnprotectedPhotoVideoCount(): LiveData<Int> {
        return mediaDao.getUnprotectedPhotosVideosCount()
    }

    override suspend fun getUnprotectedPhotosSynchronous(): MutableList<LocalFile> {
        return mediaDao.getUnprotectedPhotosSynchronous()
    }

    override fun getUnprotectedVideoCount(): LiveData<Int> {
        return mediaDao.getUnprotectedVideosCount()
    }

    override suspend fun getUnprotectedVideosSynchronous(): MutableList<LocalFile> {
        return mediaDao.getUnprotectedVideosSynchronous()
    }

    override suspend fun getVideosCount(): Int {
        return AndroidMediaHelper.getVideosCount()
    }

    override suspend fun getCategorySpecificFolders(category: Category): Set<AutoBackupItemFolder> {
        // Each DAO row is copied into an AutoBackupItemFolder with its path, bucketID and
        // category. toSet then drops duplicates according to AutoBackupItemFolder equality, so the
        // set can be smaller than the row list.
        return mediaDao.getCategorySpecificFolders(category).map { data ->
            AutoBackupItemFolder(
                path = data.path, bucketID = data.bucketID, category = data.category
            )
        }.toSet()
    }

    /**
     * This is not a suspend function, so the DAO update runs on whatever thread the caller uses.
     */
    override fun updateLocationData(locationCalculatedFile: LocalFile) {
        mediaDao.updateLocalFile(locationCalculatedFile)
    }

    /**
     * This list variant is also not a suspend function; it forwards all files to updateFiles in
     * one call on the caller's thread.
     */
    override fun updateLocationData(locationCalculatedFiles: List<LocalFile>) {
        mediaDao.updateFiles(locationCalculatedFiles)
    }

    override suspend fun restoreContact(
        fileDownloadManager: FileDownloadManager,
        contacts: List<ContactDetails>,
        deleteAllContacts: Boolean
    ): RestoreStatus {
        // The deleteAllContacts flag and the download manager go to ContactRestoreUtils unchanged,
        // and its RestoreStatus is returned as the outcome.
        return ContactRestoreUtils.restore(fileDownloadManager, contacts, deleteAllContacts)
    }

    override suspend fun restoreEvents(
        events: List<CalendarEventInfo>, deleteAllEvents: Boolean
    ): RestoreStatus {
        // The deleteAllEvents flag is passed through, and the result is whatever status the
        // calendar helper reports.
        return CalendarRestoreUtils.restoreCalenderEvents(events, deleteAllEvents)
    }

    /**
     * The nested SMS lists are passed to SMSRestoreUtils as they are; no flattening or grouping
     * happens here.
     */
    override suspend fun restoreSMS(smsList: List<List<SmsInfo>>, deleteAllSMS: Boolean): RestoreStatus {
        return SMSRestoreUtils.restore(smsList, deleteAllSMS)
    }
}
