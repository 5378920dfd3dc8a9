package com.evlanix.idrive360.dashboard.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.base.data.models.LocalFile
import com.evlanix.idrive360.base.data.models.search.ServerFile
import com.evlanix.idrive360.settings.model.AutoBackupItemFolderData

/**
 * Columns of LocalFiles, plus an upload flag taken from the ServerFiles join
 */
private const val SELECT =
    "SELECT L.id, L.uri, L.dateCreated, L.dateModified, L.mediaType, L.latitude, L.longitude, L.mimeType, L.title, L.path, L.checkSum, L.category, L.cameraFile, L.bucketID," +
            " (S.chk = L.checkSum) as isUploaded, L.duration,L.orientation, L.size"
/**
 * Camera files come first, then by path, and within one path the newest first.
 */
private const val SORT = " ORDER BY L.cameraFile DESC, L.path ASC, L.dateCreated DESC"
/**
 * LEFT JOIN keeps every LocalFiles row; with no matching checksum S.chk is NULL, so isUploaded
 * comes out NULL rather than 0, and a checksum present several times in ServerFiles still gives
 * one local row.
 */
private const val FROM = " FROM LocalFiles L LEFT JOIN (SELECT DISTINCT chk FROM ServerFiles) S ON S.chk = L.checkSum "

/**
 * IS NOT compares with NULL as a value, so a row passes when the subquery finds no ServerFiles row
 * with this checksum; a LocalFile whose checkSum is NULL never passes, because the comparison is
 * then NULL IS NOT NULL.
 */
private const val UNPROTECTED_FILES_CONDITION = "(l.checkSum IS NOT (SELECT s.chk from ServerFiles s where s.chk=l.checkSum))"
/**
 * Passes only when no UploadingFiles row has this uri, so files already queued for upload are left
 * out of the camera lists.
 */
private const val URI_NOT_IN_UPLOAD_TABLE = "(l.uri IS NOT (SELECT u.uri from UploadingFiles u where u.uri=l.uri))"
/**
 * Interface for Media-Dao
 */
@Dao
interface MediaDao {

    //<<------------------------- LocalFiles Table Operations Start ----------------------->>

    // Insert local data to local table
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertLocalFiles(list: List<LocalFile>)

    /**
     * A conflicting row is deleted and inserted again, so every column is taken from the new
     * object.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplaceLocalFiles(list: List<LocalFile>)


    /**
     * Replaces any row that clashes on the ServerFiles key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addServerFile(serverFile: ServerFile)

    //Clean LocalFiles
    @Query("DELETE FROM LocalFiles")
    fun clearLocalData()

    //Clean ServerFiles
    @Query("DELETE FROM ServerFiles")
    fun clearServerData()

    //Return all files
    @Query("SELECT * FROM LocalFiles ORDER BY dateCreated DESC")
    fun getLocalData(): MutableList<LocalFile>

    //Return all files which are created on the server
    @Query("SELECT * FROM ServerFiles ORDER BY path DESC")
    fun getServerData(): MutableList<ServerFile>

    /**
     * Same replace rule as addServerFile, for a whole batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertServerData(contents: List<ServerFile>)

    //All Photos
    @Transaction
    @Query("$SELECT $FROM WHERE L.mediaType=1 " +
            " AND category!=:excludeCategory$SORT")
    /**
     * Rows with the excluded category are dropped; a NULL category is dropped too, because !=
     * against NULL is never true.
     */
    fun getAllLocalPhotos(excludeCategory: Category = Category.ROOT): LiveData<List<LocalFile>>

    //All Audio Files
    @Query("$SELECT $FROM WHERE L.mediaType=2 " +
            " AND category!=:excludeCategory$SORT")
    fun getAllLocalAudioFiles(excludeCategory: Category = Category.ROOT): LiveData<List<LocalFile>>

    //All Other Files
    @Query("$SELECT $FROM WHERE L.mimeType NOT LIKE 'image/%' AND L.mimeType NOT LIKE 'video/%' AND L.mimeType NOT LIKE 'audio/%' " +
            " AND category!=:excludeCategory$SORT")
    /**
     * A NULL mimeType makes every NOT LIKE NULL, so such rows are never counted as other files.
     */
    fun getAllLocalOtherFiles(excludeCategory: Category = Category.ROOT): LiveData<List<LocalFile>>

    //All Video
    @Transaction
    @Query("$SELECT $FROM WHERE L.mediaType=3 " +
            " AND category!=:excludeCategory$SORT")
    fun getAllLocalVideos(excludeCategory: Category = Category.ROOT): LiveData<List<LocalFile>>

    //Get Photos List which not uploaded to server
    @Query("SELECT l.* FROM LocalFiles l WHERE l.mediaType=1 AND $UNPROTECTED_FILES_CONDITION" +
            " AND category!=:excludeCategory$SORT")
    /**
     * Reads LocalFiles alone; isUploaded is not a selected column here, so it is not filled from
     * this query.
     */
    suspend fun getUnprotectedPhotosSynchronous(excludeCategory: Category = Category.ROOT): MutableList<LocalFile>

    //Get Videos List which not uploaded to server
    @Query("SELECT l.* FROM LocalFiles l WHERE l.mediaType=3 AND $UNPROTECTED_FILES_CONDITION" +
            " AND category!=:excludeCategory$SORT")
    suspend fun getUnprotectedVideosSynchronous(excludeCategory: Category = Category.ROOT): MutableList<LocalFile>

    //Get Audio List which not uploaded to server
    @Query("SELECT l.* FROM LocalFiles l WHERE l.mediaType=2 AND $UNPROTECTED_FILES_CONDITION" +
            " AND category!=:excludeCategory$SORT")
    suspend fun getUnprotectedAudioFilesSynchronous(excludeCategory: Category = Category.ROOT): MutableList<LocalFile>

    //Get Photos List which not uploaded to server
    @Query("SELECT l.* FROM LocalFiles l WHERE $URI_NOT_IN_UPLOAD_TABLE AND l.mediaType=1 AND $UNPROTECTED_FILES_CONDITION" +
            " AND category!=:excludeCategory$SORT")
    /**
     * Same as the unprotected photos query, but also skips uris already in UploadingFiles.
     */
    suspend fun getUnprotectedCameraPhotosSynchronous(excludeCategory: Category = Category.ROOT): List<LocalFile>

    //All unprotected other files list
    @Query("SELECT l.* FROM LocalFiles l WHERE L.mimeType NOT LIKE 'image/%' AND L.mimeType NOT LIKE 'video/%'" +
            " AND L.mimeType NOT LIKE 'audio/%' AND $UNPROTECTED_FILES_CONDITION" +
            " AND category!=:excludeCategory$SORT")
    suspend fun getUnprotectedOtherFilesSynchronous(excludeCategory: Category = Category.ROOT): MutableList<LocalFile>

    //Get Photo Videos List which not uploaded to server
    @Query("SELECT l.* FROM LocalFiles l WHERE $URI_NOT_IN_UPLOAD_TABLE AND (l.mediaType=3 OR l.mediaType=1)" +
            " AND $UNPROTECTED_FILES_CONDITION AND category!=:excludeCategory$SORT")
    /**
     * Photos (1) and videos (3) together, skipping uris already queued for upload.
     */
    suspend fun getUnprotectedCameraMediaSynchronous(excludeCategory: Category = Category.ROOT): List<LocalFile>

    //Get Photos and Videos Count which not uploaded to server
    @Query("SELECT COUNT(*) FROM LocalFiles l WHERE (l.mediaType=1 OR  l.mediaType=3)" +
            " AND $UNPROTECTED_FILES_CONDITION" +
            " AND category!=:excludeCategory")
    /**
     * The count uses the same filter as the lists, so a list and its count agree for the same
     * excludeCategory.
     */
    fun getUnprotectedPhotosVideosCount(excludeCategory: Category = Category.ROOT): LiveData<Int>

    //Get Photos Count which not uploaded to server
    @Query("SELECT COUNT(*) FROM LocalFiles l WHERE l.mediaType=1" +
            " AND $UNPROTECTED_FILES_CONDITION" +
            " AND category!=:excludeCategory")
    fun getUnprotectedPhotosCount(excludeCategory: Category = Category.ROOT): LiveData<Int>

    //Get Videos Count which not uploaded to server
    @Query("SELECT COUNT(*) FROM LocalFiles l WHERE l.mediaType=3" +
            " AND $UNPROTECTED_FILES_CONDITION" +
            " AND category!=:excludeCategory")
    fun getUnprotectedVideosCount(excludeCategory: Category = Category.ROOT): LiveData<Int>

    //Get Audio Count which not uploaded to server
    @Query("SELECT COUNT(*) FROM LocalFiles l WHERE l.mediaType=2" +
            " AND $UNPROTECTED_FILES_CONDITION" +
            " AND category!=:excludeCategory")
    fun getUnprotectedAudioFilesCount(excludeCategory: Category = Category.ROOT): LiveData<Int>

    //All unprotected other files count
    @Query("SELECT COUNT(*) FROM LocalFiles l WHERE L.mimeType NOT LIKE 'image/%' AND L.mimeType NOT LIKE 'video/%'" +
            " AND L.mimeType NOT LIKE 'audio/%'" +
            " AND $UNPROTECTED_FILES_CONDITION" +
            " AND category!=:excludeCategory")
    fun getUnprotectedOtherFilesCount(excludeCategory: Category = Category.ROOT): LiveData<Int>

    //Get Photos and Videos Count
    @Query("SELECT COUNT(*) FROM LocalFiles l WHERE (l.mediaType=1 OR  l.mediaType=3)" +
            " AND category!=:excludeCategory")
    fun getPhotoVideoCount(excludeCategory: Category = Category.ROOT): LiveData<Int>

    //Clean LocalFiles related to particular category
    @Query("DELETE FROM LocalFiles where category=:category")
    fun deleteLocalFiles(category: Category)

    //Get Local File
    @Query("$SELECT $FROM WHERE uri=:uri AND category=:category")
    fun getLocalFile(category: Category, uri: String): LocalFile?

    //Get Local File uri
    @Query("SELECT uri FROM LocalFiles WHERE path=:path AND title=:title")
    fun getLocalFileUri(path: String, title: String): String?

    //Get Local File
    @Query("$SELECT $FROM WHERE uri=:uri")
    fun getLocalFile(uri: String):LocalFile?

    //Get Photos List to calculate Location
    @Query("SELECT l.* FROM LocalFiles l WHERE (l.mediaType=1 OR l.mediaType=3) AND (l.latitude='-1' AND l.longitude='-1') LIMIT 1000")
    suspend fun getPhotosVideosToCalculateLocationSynchronous(): List<LocalFile>

    @Query("UPDATE LocalFiles SET checkSum=:checkSum WHERE uri=:uri")
    fun cacheLocalFile(checkSum: String, uri: String)

    /**
     * Matches the row by primary key; a LocalFile with no stored row changes nothing.
     */
    @Update
    fun updateLocalFile(localFile: LocalFile)

    /**
     * Runs every update in one transaction, so either the whole list is written or none of it is.
     */
    @Transaction
    fun updateFiles(list: List<LocalFile>) {
        // An empty list commits an empty transaction and changes nothing.
        for (localFile in list) {
            updateLocalFile(localFile)
        }
    }

    //Clean LocalFiles with the given uris
    @Query("DELETE FROM LocalFiles where uri IN (:uris)")
    fun deleteLocalFiles(uris: List<String>)

    /**
     * An empty bucketIds set expands to IN (), which matches no rows, so the result is empty.
     */
    @Query("SELECT * FROM LocalFiles l WHERE category=:category AND bucketID IN (:bucketIds) AND $UNPROTECTED_FILES_CONDITION")
    suspend fun getUnprotectedLocalFiles(category: Category, bucketIds: Set<String>): List<LocalFile>

    @Query("SELECT * FROM LocalFiles l WHERE category=:category AND $UNPROTECTED_FILES_CONDITION")
    suspend fun getUnprotectedLocalFiles(category: Category): List<LocalFile>

    @Query("SELECT path, bucketID, category FROM LocalFiles WHERE category=:category GROUP BY category, bucketID")
    suspend fun getCategorySpecificFolders(category: Category): List<AutoBackupItemFolderData>

    //<<------------------------- LocalFiles Table Operations End ----------------------->>

    /**
     * Delete server files based on path
     */
    @Query("DELETE FROM ServerFiles where path LIKE :path")
    suspend fun deleteServerDir(path: String)

    /**
     * Delete server files based on names
     */
    @Query("DELETE FROM ServerFiles where name IN (:nameList)")
    suspend fun deleteServerFiles(nameList: List<String>)


    /**
     * Returns null when no server file has this checksum; LIMIT 1 picks one row if several share
     * it.
     */
    @Query("SELECT * FROM ServerFiles WHERE chk=:checksum LIMIT 1")
    fun getServerFile(checksum: String): ServerFile?


}
