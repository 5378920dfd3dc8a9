/*
 * Reads the device's MediaStore to build and refresh a local cache of LocalFile rows, count media
 * per kind, turn shared URIs into LocalFile objects, and extract names, locations and FileProvider
 * URIs. cacheFiles scans every external file row and keeps each one that passes the mime, name and
 * path filters. It inserts them through MediaDao in batches, then deletes cached entries whose URI
 * was not seen and also removes them from UploadDao. constructLocalFile and updateContent turn a
 * single shared URI into a LocalFile of category ROOT, which cacheFiles never deletes. The count
 * methods share contentCount's path filter, and getLocationData switches between an EXIF read and
 * MediaStore columns by platform version.
 */
package com.evlanix.idrive360.dashboard.helpers

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO
import android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
import android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_NONE
import android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
import android.text.TextUtils

import androidx.core.content.FileProvider

import com.evlanix.common.enums.Category
import com.evlanix.common.utils.Version
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.base.data.models.LocalFile
import com.evlanix.idrive360.common.FILES_PROVIDER
import com.evlanix.idrive360.common.utility.extensions.encode
import com.evlanix.idrive360.common.utility.extensions.mask
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.dashboard.db.MediaDao
import com.evlanix.idrive360.download.utils.FileUtils
import com.evlanix.idrive360.upload.db.dao.UploadDao
import com.evlanix.idrive360.upload.model.UploadStatusInfo
import com.evlanix.idrive360.upload.utils.FileUploadManager
import com.evlanix.idrive360.upload.utils.onUploadCompletedStatus

import java.io.File
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no state of its own; nearly every query goes through IDrive360App.appContext, except
 * getCameraBucketID, which takes its Context as a parameter.
 */
object AndroidMediaHelper {

    /**
     * Reports the finished run's per-category status to the server (OnUploadCompletedStatus.kt).
     */
    suspend fun notifyMediaStoreForAllBackedUpFiles(status: UploadStatusInfo, fileUploadManager: FileUploadManager) =
        fileUploadManager.onUploadCompletedStatus(status)

    /**
     * Finds the bucket ID that cacheFiles uses to flag camera files. It walks all images
     * newest-first by DATE_TAKEN and returns the BUCKET_ID of the first one whose DATA path
     * contains "camera" in any case, e.g. /storage/emulated/0/DCIM/Camera/a.jpg. It returns an
     * empty string when no image matches or the query yields no cursor.
     */
    private fun getCameraBucketID(context: Context): String {
        var cameraBucketId = ""
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val selection = null
        val selectionArgs = null
        val sortOrder =
            MediaStore.Images.Media.DATE_TAKEN + " DESC"

        val query: Cursor? = context.contentResolver
            .query(
                uri, null, selection, selectionArgs, sortOrder
            )

        query?.use { cursor ->
            while (cursor.moveToNext()) {
                val fullPath = cursor.getString(
                    cursor.getColumnIndexOrThrow(
                        MediaStore.Images.Media.DATA
                    )
                )
                if (fullPath.contains("camera", ignoreCase = true)) {
                    cameraBucketId = cursor.getString(
                        cursor.getColumnIndexOrThrow(
                            MediaStore.Images.Media.BUCKET_ID
                        )
                    )
                    // Stops at the first match, so with the descending sort the newest camera
                    // image decides the bucket.
                    break
                }
            }
        }
        return cameraBucketId
    }

    /*
    * Get the photos count
    * */
    fun getPhotosCount(): Int {
        return contentCount(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    }

    /*
*   Get the videos count
*/
    fun getVideosCount(): Int {
        return contentCount(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
    }

    /*
*   Get the audio count
*/
    fun getAudioFilesCount(): Int {
        return contentCount(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
    }

    /*
    *   Get the other files count
    */
    fun getOtherFilesCount(): Int {
        // Counts rows of the generic files table whose media_type is none of image, video or
        // audio, such as rows with MEDIA_TYPE_NONE; contentCount puts its path exclusions in
        // front, joined by AND.
        return contentCount(
            MediaStore.Files.getContentUri("external"),
            "media_type!=$MEDIA_TYPE_IMAGE AND media_type!=$MEDIA_TYPE_VIDEO AND media_type!=$MEDIA_TYPE_AUDIO"
        )
    }

    /**
     * Returns the number of rows the content URI yields after dropping paths under /Android/data/,
     * paths containing IDrive_360_download and paths starting with /data/. The optional selection
     * is joined on with AND, and a null cursor gives 0. Unlike cacheFiles it does not skip hidden
     * folders, so these counts can differ from the number of cached rows.
     */
    private fun contentCount(
        contentUri: Uri,
        selection: String = ""
    ): Int {
        val selectionQuery: String
        var count = 0

        // A non-empty selection such as the media_type clause is appended after the three LIKE
        // exclusions with AND; with the default empty string only the exclusions are used.
        selectionQuery = if (selection.isNotEmpty()) {
            "_data NOT LIKE '%/Android/data/%' AND _data NOT LIKE '%IDrive_360_download%' AND _data NOT LIKE '/data/%'  AND $selection"
        } else {
            "_data NOT LIKE '%/Android/data/%' AND _data NOT LIKE '%IDrive_360_download%' AND _data NOT LIKE '/data/%' "
        }
        // The row count comes from cursor.count over a query with a full projection; no rows are
        // read.
        IDrive360App.appContext.contentResolver.query(
            contentUri, null, selectionQuery, null, null
        )?.use { cursor ->
            count = cursor.count
        }

        return count
    }

    /**
     * Rebuilds the MediaDao cache from MediaStore and returns how many rows were handed to
     * insertLocalFiles. Every cached entry is first loaded into a map keyed by URI string. Each
     * scanned row that passes the filters removes its key, so what remains afterwards is entries
     * that no longer exist or are now filtered out. Those entries, except ROOT ones, are deleted
     * from both the cache and the upload table.
     */
    fun cacheFiles(dao: MediaDao, uploadDao: UploadDao): Int {
        val batchSize = 250
        var totalCount = 0
        val uri = MediaStore.Files.getContentUri("external")
        val batch = arrayListOf<LocalFile>()
        // Keyed by URI so the per-row remove below is a map lookup; it has to be mutable because
        // keys are removed during the scan.
        val cacheFiles = dao.getLocalData().associateBy { it.uri }.toMutableMap()
        val ctx = IDrive360App.appContext
        val mediaQueryUri = uri
        // Computed once before the scan and compared with each row's bucket to set the camera
        // flag.
        val cameraBucketID = getCameraBucketID(ctx)
        // Only /Android/data/ is filtered in SQL; the other exclusions are applied per row by
        // isExcluded.
        val selection = "_data NOT LIKE '%/Android/data/%'"
        ctx.contentResolver.query(
            mediaQueryUri, null, selection, null, null
        )?.use { cursor ->
            val idColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            val dateAddedCol =
                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED)
            val dateTakenCol =
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)
            val dateModifiedCol =
                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
            val mimeTypeCol =
                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
            val mediaTypeCol =
                cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE)
            val titleCol =
                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE)
            val displayNameCol =
                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
            val dataCol =
                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
            val bucketIDColumn =
                if (Version.isQPlus()) cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID) else cursor.getColumnIndexOrThrow(
                    MediaStore.Images.Media.BUCKET_ID
                )
            // Orientation is read only on Q and above, and a row gets "0" when the column is
            // missing.
            val orientationColumn = if (Version.isQPlus()) cursor.getColumnIndex(
                MediaStore.Images.Media.ORIENTATION
            ) else -1
            val sizeCol =
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
            val durationCol =
                cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val contentUri = ContentUris.withAppendedId(
                    uri,
                    cursor.getLong(idColumn)
                )
                // DATE_ADDED and DATE_MODIFIED are stored in seconds and scaled to milliseconds,
                // e.g. 1000 becomes 1000000. DATE_TAKEN is already in milliseconds and is kept as
                // is, or null when the row has none.
                val dateAdded =
                    if (dateAddedCol != -1) cursor.getLong(dateAddedCol) * 1000 else null
                val dateTaken = if (dateTakenCol != -1 && !cursor.isNull(dateTakenCol)) cursor.getLong(dateTakenCol) else null
                val dateModified =
                    if (dateModifiedCol != -1) cursor.getLong(dateModifiedCol) * 1000 else null
                val mimeType = cursor.getString(mimeTypeCol)
                val mediaType: Int =
                    if (mediaTypeCol != -1) cursor.getInt(mediaTypeCol) else getMediaType(mimeType)
                val title = cursor.getString(titleCol)
                val displayName = cursor.getString(displayNameCol)
                val path = cursor.getString(dataCol)
                val size = cursor.getLong(sizeCol)
                val orientation: String? =
                    if (orientationColumn == -1) "0" else cursor.getString(orientationColumn)
                val duration = cursor.getLong(durationCol)
                val bucketID = cursor.getString(bucketIDColumn)
                // Maps the MediaStore media type to a Category; any other value, including
                // MEDIA_TYPE_NONE, becomes OTHER_FILES.
                val category: Category = when (mediaType) {
                    MEDIA_TYPE_IMAGE -> {
                        Category.PHOTOS
                    }
                    MEDIA_TYPE_AUDIO -> {
                        Category.MUSIC
                    }
                    MEDIA_TYPE_VIDEO -> {
                        Category.VIDEOS
                    }
                    else -> {
                        Category.OTHER_FILES
                    }
                }
                // Photos and videos get "-1" for both coordinates while other categories get null;
                // no location data is read during the scan.
                val longitude = if (category == Category.PHOTOS || category == Category.VIDEOS) {
                    "-1"
                } else null
                val latitude = if (category == Category.PHOTOS || category == Category.VIDEOS) {
                    "-1"
                } else null
                // Rows skipped here never reach the remove call below. A previously cached file
                // that now has no mime type, no name or an excluded path is therefore deleted from
                // the cache at the end.
                if (TextUtils.isEmpty(mimeType)) continue
                if (TextUtils.isEmpty(displayName) && TextUtils.isEmpty(title)) continue
                if (isExcluded(path)) continue
                // The checksum combines the path, the modification time in milliseconds and the
                // size, so moving, editing or resizing a file changes it; e.g.
                // "/sdcard/a.jpg-1000000-2048" is what gets encoded.
                val checksum = generateCheckSum(path, dateModified, size)
                // Falls back from DATE_TAKEN to DATE_ADDED in milliseconds, then to the current
                // time.
                val dateTakenLong = dateTaken ?: dateAdded ?: System.currentTimeMillis()
                // The display name falls back to the title plus the path's extension, e.g. title
                // IMG and path /sdcard/DCIM/x.jpg give IMG.jpg. The stored folder is the path up
                // to its last slash, here /sdcard/DCIM. The camera flag is true only when the
                // row's bucket equals cameraBucketID.
                val localFile = LocalFile(
                    id,
                    contentUri.toString(),
                    dateTakenLong.toString(),
                    dateModified.toString(),
                    mediaType,
                    mimeType,
                    displayName ?: "$title.${path.substringAfterLast(".")}",
                    path.substring(0, path.lastIndexOf("/")),
                    checksum,
                    duration,
                    size,
                    orientation
                        ?: "0",
                    false,
                    category,
                    bucketID,
                    cameraBucketID == bucketID,
                    longitude,
                    latitude
                )
                // Marks this URI as still present so it survives the delete pass.
                cacheFiles.remove(contentUri.toString())

                batch.add(localFile)

                // Every 250 rows a copy of the batch is inserted on the IO dispatcher without
                // waiting, so those inserts can finish after this method returns and after the
                // deletes below run. The copy is needed because batch is cleared right after.
                if (batch.size == batchSize) {
                    val batchCopy: ArrayList<LocalFile> = ArrayList(batch)
                    CoroutineScope(Dispatchers.IO).launch { dao.insertLocalFiles(batchCopy) }
                    // totalCount counts rows handed to the launched insert, not rows confirmed as
                    // written.
                    totalCount += batchSize
                    batch.clear()
                }
            }
            // The final partial batch is inserted synchronously, e.g. 1100 kept rows give four
            // async batches of 250 and then 100 here, for a total of 1100.
            if (batch.size > 0) {
                dao.insertLocalFiles(batch)
                totalCount += batch.size
            }
        }

        // ROOT entries come from shared URIs rather than from this scan, so they are kept even
        // though no scanned row removed their key.
        val removeFiles = cacheFiles.filterValues { localFile ->
            localFile.category != Category.ROOT
        }.keys.toList()
        // Called even with an empty list; the upload table is touched only when something was
        // removed.
        dao.deleteLocalFiles(removeFiles)
        if (removeFiles.isNotEmpty()) {
            AppLogger.log("Removing deleted files from Upload table - $removeFiles")
            uploadDao.removeDeletedFiles(removeFiles)
        }

        return totalCount
    }

    /**
     * Returns LocalFile associated to the uri
     * @param uri
     * @return LocalFile
     */
    fun constructLocalFile(uri: Uri, pathToUpload: String): LocalFile? {
        // Turns a shared URI into a LocalFile. The first row's DATA path, or else its display name
        // plus size, is looked up in the external files table, and a match is rewritten by
        // updateContent and returned. Otherwise a new ROOT LocalFile is built from whatever
        // columns the URI exposes, using lenient getColumnIndex lookups and defaults for missing
        // columns. Any exception is logged and yields null.
        var localFile: LocalFile? = null
        try {
            val cursor = IDrive360App.appContext.contentResolver.query(uri, null, null, null, null)
                ?: return localFile
            cursor.use {
                val idColumn = it.getColumnIndex(MediaStore.Files.FileColumns._ID)
                val dateAddedCol = it.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)
                val dateTakenCol = it.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN)
                val dateModifiedCol = it.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
                val titleCol = it.getColumnIndex(MediaStore.Files.FileColumns.TITLE)
                val displayNameCol = it.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                val dataCol = it.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                val mimeTypeCol = it.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
                val durationCol = it.getColumnIndex(MediaStore.MediaColumns.DURATION)
                val orientationCol = it.getColumnIndex(MediaStore.Files.FileColumns.ORIENTATION)
                val sizeCol = it.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                // Only the first row is read: every branch of the body returns, so the loop runs
                // at most once and an empty cursor ends with null.
                while (it.moveToFirst()) {
                    val path: String? = if (dataCol == -1) null else it.getString(dataCol)
                    val displayName: String? = if (displayNameCol == -1) null
                    else it.getString(displayNameCol)
                    val size: Long = if (sizeCol == -1) 0 else it.getLong(sizeCol)
                    // The path lookup comes first; the name and size lookup runs only when the
                    // path is null or finds nothing, e.g. for a provider that exposes
                    // _display_name and _size but no _data.
                    val existingLocalFile: LocalFile? = path?.let { filePath -> getLocalFile(filePath) }
                        ?: displayName?.let { name -> getLocalFile(name, size) }
                    existingLocalFile?.let { existing ->
                        updateContent(existing, pathToUpload)
                        return existing
                    }

                    // Without an _ID column, the current time in milliseconds serves as the id.
                    val id = if (idColumn == -1) System.currentTimeMillis() else it.getLong(idColumn)
                    val dateAdded =
                        if (dateAddedCol == -1) null else it.getLong(dateAddedCol) * 1000
                    val dateTaken = if (dateTakenCol == -1) null else it.getLong(dateTakenCol)
                    // Unlike the scan, a missing DATE_MODIFIED falls back to the current time, so
                    // the checksum input always holds a number.
                    val dateModified =
                        if (dateModifiedCol == -1) System.currentTimeMillis()
                        else it.getLong(dateModifiedCol) * 1000
                    val title = if (titleCol == -1) null else it.getString(titleCol)
                    // A title of report with a path of /x/y.pdf gives report.pdf. With no path,
                    // the fallback "/" has no dot, so substringAfterLast returns it whole and the
                    // result is report./.
                    val finalDisplayName = displayName ?: "$title.${(path ?: "/").substringAfterLast(".")}"
                    val mimeType =
                        if (mimeTypeCol == -1) FileUtils.getMimeTypeFromExtension(finalDisplayName) else it.getString(
                            mimeTypeCol
                        )
                    val duration = if (durationCol == -1) 0L else it.getLong(durationCol)
                    val orientation =
                        if (orientationCol == -1) "0" else it.getString(orientationCol) ?: "0"
                    val category = Category.ROOT

                    if (TextUtils.isEmpty(mimeType)) return null
                    if (TextUtils.isEmpty(displayName) && TextUtils.isEmpty(title)) return null

                    // The new entry has media type 0, bucket "0", no camera flag and no
                    // coordinates. Its stored path is the full DATA value or "/", while its
                    // checksum is built from pathToUpload instead.
                    localFile = LocalFile(
                        id,
                        uri.toString(),
                        (dateTaken ?: dateAdded ?: System.currentTimeMillis()).toString(),
                        dateModified.toString(),
                        0,
                        mimeType,
                        finalDisplayName,
                        path ?: "/",
                        generateCheckSum(pathToUpload, dateModified, size),
                        duration,
                        size,
                        orientation,
                        false,
                        category,
                        "0",
                        false,
                        null,
                        null
                    )
                    return localFile
                }
            }
        } catch (e: Exception) {
            // Query failures and column-read failures land here alike; the method then returns the
            // still-null localFile.
            AppLogger.log(
                "Failed to create LocalFile from the send/share/view actions\n${e.stackTraceToString()}"
            )
        }
        return localFile
    }

    /**
     * Rewrites a MediaStore match in place as a shared-upload entry: the URI is replaced by its
     * masked form, the path by pathToUpload and the category by ROOT, and the checksum is rebuilt
     * from the new path. dateModified is stored as text and parsed back, so a non-numeric value
     * puts null into the checksum input.
     */
    fun updateContent(localFile: LocalFile, pathToUpload: String) {
        localFile.apply {
            uri = uri.mask()
            path = pathToUpload
            category = Category.ROOT
            checkSum = generateCheckSum(pathToUpload, dateModified?.toLongOrNull(), size)
        }
    }

    /**
     * Returns the LocalFile found by file name and file size, else null
     * @param fileName
     * @param fileSize
     * @return LocalFile
     */
    private fun getLocalFile(fileName: String, fileSize: Long): LocalFile? {
        // Values are bound through selectionArgs rather than inserted into the SQL, and the size
        // is matched as its decimal text, e.g. "2048".
        val contentSelection = "_display_name=? AND _size=?"

        val selectionArgs = arrayOf(fileName, fileSize.toString())
        return getLocalFile(contentSelection, selectionArgs)
    }

    /**
     * Returns the localFile by the filepath
     * @param path
     * @return LocalFile
     */
    private fun getLocalFile(path: String): LocalFile? {
        // Matches only the exact absolute path stored in _data.
        val contentSelection = "_data=?"
        val selectionArgs = arrayOf(path)
        return getLocalFile(contentSelection, selectionArgs)
    }

    /**
     * Runs the selection against the external files table and builds a LocalFile from the first
     * row only. It uses the same column handling as cacheFiles but marks the result ROOT with a
     * null bucket. It returns null when the cursor is null or empty, or when the row lacks a mime
     * type or both names.
     */
    private fun getLocalFile(contentSelection: String, selectionArgs: Array<String>): LocalFile? {
        var localFile: LocalFile? = null
        val ctx = IDrive360App.appContext
        val mediaQueryUri = MediaStore.Files.getContentUri("external")
        ctx.contentResolver.query(
            mediaQueryUri,
            null,
            contentSelection,
            selectionArgs,
            null
        ).use {
            // use accepts a null cursor, so a failed query simply falls through to the null
            // result.
            if (it != null) {
                val idColumn =
                    it.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                val dateAddedCol =
                    it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED)
                val dateTakenCol =
                    it.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)
                val dateModifiedCol =
                    it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
                val mimeTypeCol =
                    it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
                val mediaTypeCol =
                    it.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE)
                val titleCol =
                    it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE)
                val displayNameCol =
                    it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                val dataCol =
                    it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                val orientationColumn =
                    if (Version.isQPlus()) it.getColumnIndex(MediaStore.Images.Media.ORIENTATION) else -1
                val sizeCol =
                    it.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                val durationCol =
                    it.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION)

                // On a fresh cursor moveToNext moves to the first row, so false means nothing
                // matched.
                if (!it.moveToNext()) return localFile
                val id = it.getLong(idColumn)
                val contentUri = ContentUris.withAppendedId(
                    mediaQueryUri,
                    it.getLong(idColumn)
                )
                val dateAdded =
                    if (dateAddedCol != -1) it.getLong(dateAddedCol) * 1000 else null
                val dateTaken = if (dateTakenCol != -1 && !it.isNull(dateTakenCol)) it.getLong(dateTakenCol) else null
                val dateModified =
                    if (dateModifiedCol != -1) it.getLong(dateModifiedCol) * 1000 else null
                val mimeType = it.getString(mimeTypeCol)
                val mediaType: Int =
                    if (mediaTypeCol != -1) it.getInt(mediaTypeCol) else getMediaType(mimeType)
                val title = it.getString(titleCol)
                val displayName = it.getString(displayNameCol)
                val path = it.getString(dataCol)
                val size = it.getLong(sizeCol)
                val orientation: String? =
                    if (orientationColumn == -1) "0" else it.getString(orientationColumn)
                val duration = it.getLong(durationCol)
                val category: Category = when (mediaType) {
                    MEDIA_TYPE_IMAGE -> {
                        Category.PHOTOS
                    }
                    MEDIA_TYPE_AUDIO -> {
                        Category.MUSIC
                    }
                    MEDIA_TYPE_VIDEO -> {
                        Category.VIDEOS
                    }
                    else -> {
                        Category.OTHER_FILES
                    }
                }
                val longitude = if (category == Category.PHOTOS || category == Category.VIDEOS) {
                    "-1"
                } else null
                val latitude = if (category == Category.PHOTOS || category == Category.VIDEOS) {
                    "-1"
                } else null

                if (TextUtils.isEmpty(mimeType)) return localFile
                if (TextUtils.isEmpty(displayName) && TextUtils.isEmpty(title)) return localFile

                // Here the stored path is the folder up to the last slash and the checksum uses
                // the MediaStore path; constructLocalFile passes the result to updateContent,
                // which replaces both.
                localFile = LocalFile(
                    id,
                    contentUri.toString(),
                    (dateTaken ?: dateAdded ?: System.currentTimeMillis()).toString(),
                    dateModified.toString(),
                    mediaType,
                    mimeType,
                    displayName ?: "$title.${path.substringAfterLast(".")}",
                    path.substring(0, path.lastIndexOf("/")),
                    generateCheckSum(path, dateModified, size),
                    duration,
                    size,
                    orientation ?: "0",
                    false,
                    Category.ROOT,
                    null,
                    false,
                    longitude,
                    latitude
                )
            }
        }
        return localFile ?: null
    }

    /**
     * Joins path, modification time and size with dashes before encoding; a null time becomes the
     * text null, e.g. "/a.txt-null-10".
     */
    private fun generateCheckSum(
        path: String,
        dateModified: Long?,
        size: Long
    ): String = "$path-$dateModified-$size".encode()

    /*
    * Derives the media type from the mime type prefix
    * */
    private fun getMediaType(mimeType: String?): Int {
        // Matches the prefix only: "image/jpeg" gives MEDIA_TYPE_IMAGE and "video/mp4" gives
        // MEDIA_TYPE_VIDEO, while "application/pdf" or null give MEDIA_TYPE_NONE.
        mimeType?.let {
            if (it.startsWith("image")) return MEDIA_TYPE_IMAGE
            if (it.startsWith("video")) return MEDIA_TYPE_VIDEO
            if (it.startsWith("audio")) return MEDIA_TYPE_AUDIO
        }
        return MEDIA_TYPE_NONE
    }

    /**
     * Returns the localFile name from the uri
     * @param uri
     * @return LocalFile name
     */
    fun getLocalFileNameFromUri(uri: Uri): String? {
        val name: String?

        if (uri.toString().contains("file://")) {
            name = requireNotNull(uri.pathSegments.last()) { "URI Path Expected" }
        } else {
            // Other URIs read DISPLAY_NAME from the first row. A missing column yields file_
            // followed by the current milliseconds, an empty cursor yields null, and a null cursor
            // returns null at once.
            IDrive360App.appContext.contentResolver.query(uri, null, null, null, null).use {
                if (it != null) {
                    val nameIndex = it.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                    name = if (it.moveToFirst()) {
                        if (nameIndex == -1) {
                            "file_${System.currentTimeMillis()}"
                        } else {
                            it.getString(nameIndex)
                        }
                    } else {
                        null
                    }
                } else return null
            }
        }
        return name
    }

    /*
    * Excludes the app's download folder, paths under /data/ and hidden folders
    * */
    private fun isExcluded(
        path: String?
    ): Boolean {
        // A null path is never excluded. Splitting on slashes means a dot-prefixed file name
        // counts too, so /sdcard/.thumbs/a.jpg and /sdcard/Music/.nomedia are both excluded.
        path?.let {
            if (it.contains("IDrive_360_download")) return true
            // Only paths that begin with /data/ match here; /storage/emulated/0/data/x is kept.
            if (listOf("/data/").any { excludedPath -> it.startsWith(excludedPath) }) return true
            if (it.split("/").any { name -> name.startsWith(".") }) return true
        }
        return false
    }

    /**
     * Returns the latitude and longitude [floatArray] associated with the [uri]
     * @param uri
     * @param isVideo
     */
    fun getLocationData(uri: Uri, isVideo: Boolean) = try {
        // Every branch returns a two-element array ordered latitude, longitude, and any exception
        // becomes 0,0.
        if (Version.isQPlus()) getLocationDataForAboveQ(uri)
        else getLocationDataForBelowQ(uri, isVideo)
    } catch (e: Exception) {
        floatArrayOf(0.0f, 0.0f)
    }

    /**
     * Returns the latitude and longitude [floatArray] associated with the [uri]
     * @param uri
     */
    private fun getLocationDataForAboveQ(uri: Uri): FloatArray {
        var latLong: FloatArray
        try {
            if (Version.isQPlus()) {
                var originalUri = uri
                // setRequireOriginal asks for the unredacted file so that EXIF location is not
                // stripped. Failures other than IOException propagate to getLocationData's catch.
                originalUri = MediaStore.setRequireOriginal(originalUri)
                latLong = floatArrayOf(0.0f, 0.0f)
                IDrive360App.appContext.contentResolver.openInputStream(originalUri).use { inStream ->
                    if (inStream != null) {
                        val exifInterface = ExifInterface(inStream)
                        // getLatLong fills the array in place as latitude, longitude and leaves it
                        // untouched when the EXIF has no GPS data, so the zeros remain.
                        exifInterface.getLatLong(latLong)
                    }
                }
            } else {
                latLong = floatArrayOf(0.0f, 0.0f)
            }
        } catch (e: IOException) {
            latLong = floatArrayOf(0.0f, 0.0f)
        }
        return latLong
    }

    /**
     * Returns the latitude and longitude [floatArray] associated with the [uri]
     * @param uri
     * @param isVideo
     */
    private fun getLocationDataForBelowQ(uri: Uri, isVideo: Boolean): FloatArray {
        // Before Q the location comes from MediaStore's LATITUDE and LONGITUDE columns, using the
        // video or image column names according to isVideo; index 0 is latitude and index 1 is
        // longitude.
        val projection = arrayOf(
            if (isVideo) MediaStore.Video.Media.LATITUDE else MediaStore.Images.Media.LATITUDE,
            if (isVideo) MediaStore.Video.Media.LONGITUDE else MediaStore.Images.Media.LONGITUDE
        )
        // A null cursor and an empty cursor both give 0,0.
        val cursor = IDrive360App.appContext.contentResolver.query(uri, projection, null, null, null)
        cursor?.use {
            return if (it.moveToFirst()) {
                val latitude = it.getFloat(0)
                val longitude = it.getFloat(1)
                floatArrayOf(latitude, longitude)
            } else {
                floatArrayOf(0.0f, 0.0f)
            }
        }
        return floatArrayOf(0.0f, 0.0f)
    }

    /**
     * Turns a file or content URI into a FileProvider URI for the same file. The path is the URI
     * path for file URIs, otherwise the DATA column of the first row. A missing column, empty
     * cursor or null cursor yields null. getUriForFile throws IllegalArgumentException when the
     * file lies outside the paths configured for the FILES_PROVIDER authority.
     */
    private fun localFileUri(uri: Uri): Uri? {
        val path = when {
            uri.toString().contains("file://") -> {
                require(uri.path != null) { "URI Path Expected" }
                uri.path!!
            }
            else -> {
                IDrive360App.appContext.contentResolver.query(uri, null, null, null, null).use {
                    if (it != null) {
                        val columnIndex = it.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                        if (it.moveToFirst()) {
                            if (columnIndex == -1) return null
                            it.getString(columnIndex)
                        } else null
                    } else null
                }
            }
        }
        return path?.let {
            FileProvider.getUriForFile(
                IDrive360App.appContext,
                FILES_PROVIDER,
                File(it)
            )
        }
    }

    /**
     * URIs whose text already contains FILES_PROVIDER are returned as they are. Others are
     * converted, and when no path can be found the input URI is returned unchanged.
     */
    fun buildLocalFileUri(fileUri: Uri): Uri = when {
        fileUri.toString().contains(FILES_PROVIDER) -> fileUri
        else -> localFileUri(fileUri)
    } ?: fileUri
}
