/*
 * Declares the on-device data contract. It keeps a cache of server file records, looked up by
 * checksum, and a cache of LocalFile records. It also covers per-category queries for unprotected
 * files, counts exposed both as LiveData and as one-shot suspend calls, location updates for
 * photos and videos, and restore routines for contacts, SMS and calendar events that each report a
 * RestoreStatus. Members whose names end in Synchronous suspend and return lists directly, unlike
 * the LiveData getters that observers subscribe to.
 */
package com.evlanix.idrive360.common.contracts

import android.net.Uri

import androidx.lifecycle.LiveData

import com.evlanix.common.enums.Category
import com.evlanix.idrive360.base.data.models.LocalFile
import com.evlanix.idrive360.base.data.models.search.ServerFile
import com.evlanix.idrive360.download.worker.FileDownloadManager
import com.evlanix.idrive360.restore.utils.RestoreStatus
import com.evlanix.idrive360.settings.model.AutoBackupItemFolder
import com.evlanix.idrive360.upload.model.calendar.CalendarEventInfo
import com.evlanix.idrive360.upload.model.contact.ContactDetails
import com.evlanix.idrive360.upload.model.sms.SmsInfo

interface ILocalDataSource {

  suspend fun getCachedServerData(): List<ServerFile>?

  suspend fun getServerFile(checksum: String): ServerFile?

  suspend fun getLocalFileNameFromUri(uri: Uri): String?

  suspend fun cacheServerData(contents: List<ServerFile>)

  suspend fun addServerFile(serverFile: ServerFile)

  suspend fun clearCachedServerData()

  suspend fun constructRootFileWithMaskedUri(
    uri: Uri, pathToUpload: String
  ): LocalFile?

  suspend fun buildLocalFileUri(uri: Uri): Uri

  suspend fun getPhotosVideosToCalculateLocationSynchronous(): List<LocalFile>

  /**
   * This overload and the next take either one file or a batch. Neither is a suspend function, so
   * the implementation decides where the update runs.
   */
  fun updateLocationData(locationCalculatedFiles: LocalFile)

  fun updateLocationData(locationCalculatedFiles: List<LocalFile>)

  suspend fun cacheLocalFiles(): Int?

  suspend fun cacheLocalFile(localFile: LocalFile)

  suspend fun addToLocalFiles(list: List<LocalFile>)

  suspend fun clearCachedLocalFiles()

  /**
   * The two getLocalFile overloads look up by uri alone or by category plus uri. Both return null
   * when nothing matches.
   */
  suspend fun getLocalFile(uri: String): LocalFile?

  suspend fun getLocalFile(category: Category, uri: String): LocalFile?

  suspend fun getUnprotectedLocalFiles(
    category: Category,
    bucketIds: Set<String>
  ): List<LocalFile>

  suspend fun getLocalFileUri(
    filePath: String,
    fileName: String
  ): String?

  fun getAllLocalVideos(): LiveData<List<LocalFile>>

  fun getAllLocalPhotos(): LiveData<List<LocalFile>>

  val allLocalAudioFiles: LiveData<List<LocalFile>>

  val allLocalOtherFiles: LiveData<List<LocalFile>>

  /**
   * The photo, video, audio and other-file variants return MutableList, while the camera variants
   * return read-only List.
   */
  suspend fun getUnprotectedPhotosSynchronous(): MutableList<LocalFile>

  suspend fun getUnprotectedCameraPhotosSynchronous(): List<LocalFile>

  suspend fun getUnprotectedVideosSynchronous(): MutableList<LocalFile>

  suspend fun getUnprotectedCameraMediaSynchronous(): List<LocalFile>

  suspend fun getCategorySpecificFolders(category: Category): Set<AutoBackupItemFolder>

  suspend fun getUnprotectedAudioFilesSynchronous(): MutableList<LocalFile>

  suspend fun getUnprotectedOtherFilesSynchronous(): MutableList<LocalFile>

  fun getUnprotectedPhotoCount(): LiveData<Int>

  fun getUnprotectedVideoCount(): LiveData<Int>

  fun getUnprotectedAudioFilesCount(): LiveData<Int>

  fun getUnprotectedPhotoVideoCount(): LiveData<Int>

  fun getUnprotectedOtherFilesCount(): LiveData<Int>

  fun getPhotoVideoCount(): LiveData<Int>

  suspend fun getPhotosCount(): Int

  suspend fun getVideosCount(): Int

  suspend fun getAudioFilesCount(): Int

  suspend fun getOtherFilesCount(): Int

  /**
   * Deletion is offered by whole category, by uri list, by server file name list or by server
   * directory path.
   */
  suspend fun deleteLocalFiles(category: Category)

  suspend fun deleteLocalFiles(uris: List<String>)

  suspend fun deleteServerFiles(nameList: List<String>)

  suspend fun deleteServerDir(path: String)

  suspend fun restoreContact(
    fileDownloadManager: FileDownloadManager, contacts: List<ContactDetails>, deleteAllContacts: Boolean
  ): RestoreStatus

  /**
   * SMS records arrive as a list of lists, so their grouping is passed through unchanged.
   */
  suspend fun restoreSMS(
    smsList: List<List<SmsInfo>>, deleteAllSMS: Boolean
  ): RestoreStatus

  suspend fun restoreEvents(
    events: List<CalendarEventInfo>, deleteAllEvents: Boolean
  ): RestoreStatus

}
