/*
 * Holds the state of a media detail pager: the folder's files, the current position, and LiveData
 * for loading, photo view, download progress and results, deletion and streaming. Most actions
 * first resolve the current item to a server path. The file's category and local restore path are
 * derived from that server path, then the work runs in coroutineScope and its outcome is posted.
 * Callers must set mediaList, path and currentPosition before calling anything based on
 * currentItem.
 */
package com.evlanix.idrive360.restore.viewmodel

import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.base.base_ui.BaseViewModel
import com.evlanix.idrive360.base.data.models.BrowserFolderFile
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.common.contracts.IRemoteDataSource
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.Resource
import com.evlanix.idrive360.common.utility.extensions.getPoints
import com.evlanix.idrive360.common.utility.getCategoryFromFullPath
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.common.utils.Event
import com.evlanix.idrive360.delete.model.DeleteFileApiResponse
import com.evlanix.idrive360.delete.model.DeleteRequest
import com.evlanix.idrive360.details.model.StreamingRequest
import com.evlanix.idrive360.download.db.models.DownloadDetail
import com.evlanix.idrive360.download.enums.DownloadStatus
import com.evlanix.idrive360.download.utils.FileUtils
import com.evlanix.idrive360.download.worker.FileDownloadManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Purposes passed to downloadFile. Only SAVE changes behaviour here, adding the existence check
 * and the media scan. The other values are just kept in downloadType.
 */
const val DOWNLOAD_TYPE_NONE = -1
const val DOWNLOAD_TYPE_VIEW = 1
const val DOWNLOAD_TYPE_SAVE = 2
const val DOWNLOAD_TYPE_SHARE = 3
const val DOWNLOAD_TYPE_GIF = 4

/**
 * Pages through the files of a folder: download to open, save or share, stream, delete.
 */
@HiltViewModel
class MediaDetailViewModel @Inject constructor(
    private val remoteDataSource: IRemoteDataSource,
    private val userRepo: UserRepo,
    private val localDataSource: ILocalDataSource,
    private val fileDownloadManager: FileDownloadManager,
    networkMonitor: NetworkMonitor
) : BaseViewModel(networkMonitor) {

    /**
     * Fetched from UserRepo on every access rather than cached.
     */
    val mediaDetails: List<BrowserFolderFile>
        get() = userRepo.getMediaDetails()

    private val _mediaFilesList = MutableLiveData<List<BrowserFolderFile>?>()
    val mediaFilesList: LiveData<List<BrowserFolderFile>?> = _mediaFilesList

    /**
     * Assigning a new list publishes a copy. Mutating the list in place sends no update unless a
     * value is posted separately, as deleteFile does.
     */
    var mediaList: MutableList<BrowserFolderFile> = mutableListOf()
        set(value) {
            field = value
            _mediaFilesList.value = value.toList()
        }
    var path = "/"
    var currentPosition = 0
    /**
     * Throws IndexOutOfBoundsException when currentPosition is outside mediaList, for example
     * position 0 of an empty list.
     */
    val currentItem: BrowserFolderFile
        get() = mediaList[currentPosition]

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading
    private val photoView = MutableLiveData(false)
    private var fileCountVisible = true

    var downloadType = DOWNLOAD_TYPE_NONE
    private var downloadJob: Job? = null
    private val downloadCompleted = MutableLiveData<DownloadDetail?>()
    private val downloadFailed = MutableLiveData(false)
    private val _downloadProgress = MutableLiveData<Event<Int>>()
    val downloadProgress: LiveData<Event<Int>> = _downloadProgress
    private val _fileExist = MutableLiveData<Event<Boolean>>()
    @get:JvmName("getFileExistEvent")
    val isFileExist: LiveData<Event<Boolean>> = _fileExist
    val sharePath = MutableLiveData<Event<String>>()
    private val _deletedFileResult = MutableLiveData<Resource<DeleteFileApiResponse>>()
    val deletedFileResult: LiveData<Resource<DeleteFileApiResponse>> = _deletedFileResult
    private val _videoStreamingUrl = MutableLiveData<Event<String>>()
    val videoStreamingUrl: LiveData<Event<String>> = _videoStreamingUrl

    fun setLoading(loading: Boolean) = _loading.postValue(loading)

    fun isPhotoView(): LiveData<Boolean> = photoView

    /** true toggles the full-screen photo view, false leaves it. */
    fun switchPhotoView(switch: Boolean) {
        // Worked cases: true while already shown gives false; true while hidden or never set gives
        // true; false always gives false.
        photoView.value = switch && photoView.value != true
    }

    fun setPhotoView(enable: Boolean) {
        photoView.value = enable
    }

    /**
     * Decided by the name's extension alone. Any image or video MIME type counts.
     */
    fun isPhotoOrVideo(name: String): Boolean =
        FileUtils.getMimeTypeFromExtension(name).let { it.startsWith("image/") || it.startsWith("video/") }

    fun setFileCountVisible(visible: Boolean) {
        fileCountVisible = visible
    }

    fun isFileCountVisible() = fileCountVisible

    /**
     * When the file has its own path, the name is appended directly, so that path must already end
     * with a separator. Otherwise the view model's path is used and a slash is added if missing,
     * e.g. "/Photos" with "a.jpg" gives "/Photos/a.jpg".
     */
    private fun serverPath(file: BrowserFolderFile = currentItem): String =
        file.path?.let { it + file.name } ?: "${if (path.endsWith("/")) path else "$path/"}${file.name}"

    fun getCurrentFileCategory(): Category = getCategoryFromFullPath(serverPath())

    /**
     * The category comes from the same server path, so the local path and the category always
     * change together.
     */
    private fun localPath(): String = FileUtils.getLocalPathToDownload(getCurrentFileCategory(), serverPath())

    /** True when the current file is already on the phone. */
    fun isFileExist(): Boolean = FileUtils.isFileExistInDevice(serverPath(), localPath())

    fun isDownloadCompleted(): MutableLiveData<DownloadDetail?> = downloadCompleted

    fun isDownloadFailed(): LiveData<Boolean> = downloadFailed

    /**
     * False when no job has started yet, after the job completes, or after it is cancelled.
     */
    fun isDownloading() = downloadJob?.isActive == true

    /**
     * This only cancels the coroutine; it posts no failure or completion value.
     */
    fun cancelDownload() {
        downloadJob?.cancel()
        downloadType = DOWNLOAD_TYPE_NONE
    }

    /**
     * Downloads the current file to the restore folder; a save (type 2) of a file already on the
     * phone only reports that it exists.
     */
    fun downloadFile(type: Int) {
        // Recorded before the existence check, so the type is kept even when a save returns early.
        downloadType = type
        val serverPath = serverPath()
        val category = getCurrentFileCategory()
        val localPath = localPath()
        // Any other type downloads the file again even if it already exists locally.
        if (type == DOWNLOAD_TYPE_SAVE && isFileExist()) {
            _fileExist.value = Event(true)
            return
        }
        val now = System.currentTimeMillis()
        // One timestamp serves as both the download id and the creation time. The url, file name
        // and both file paths all hold the server path.
        val detail = DownloadDetail(
            downloadId = now, category = category, fileName = serverPath,
            fileType = FileUtils.getFileType(serverPath.substringAfterLast(".")), url = serverPath,
            createdTime = now, points = category.getPoints(), version = "",
            downloadStatus = DownloadStatus.ENQUEUED, filePath = serverPath,
            filePathServer = serverPath, localPathToSave = localPath
        )
        // Cleared before launching so that a failure from an earlier download does not carry over.
        downloadFailed.value = false
        // Starting a new download replaces the stored job reference without cancelling any earlier
        // job.
        downloadJob = coroutineScope.launch {
            // Each progress value is converted with toInt and wrapped in an Event, so every update
            // can be consumed once.
            val file = fileDownloadManager.downloadFile(detail, onProgressUpdate = {
                _downloadProgress.postValue(Event(it.toInt()))
            })
            // A null file is the only failure signal here. An exception thrown by the download is
            // not caught in this block.
            if (file == null) {
                downloadFailed.postValue(true)
            } else {
                // Restored media are handed to the media scanner, which lists them in the gallery.
                if (type == DOWNLOAD_TYPE_SAVE) MediaScannerConnection.scanFile(
                    IDrive360App.appContext, arrayOf(file.path), null, null
                )
                // Posts the detail built before the launch, not the returned file.
                downloadCompleted.postValue(detail)
            }
        }
    }

    fun shareInternalFile() {
        // Derives the local path from the server path alone, without checking that the file
        // exists.
        sharePath.postValue(Event(FileUtils.getLocalPath(serverPath())))
    }

    fun deleteFile() {
        // The item is captured before launching, so the deletion applies to it even if
        // currentPosition changes in the meantime.
        val file = currentItem
        coroutineScope.launch {
            // With no login response, nothing is sent and no result is posted.
            val login = CommonData.loginResponse ?: return@launch
            val response = remoteDataSource.deleteFile(
                DeleteRequest(
                    server = login.server.webApiServer, deviceId = login.bucket.device_id,
                    pwd = login.password, uid = login.username,
                    pvtKey = login.config?.privateKey ?: "", paths = listOf(serverPath(file))
                )
            )
            val body = response.body()
            // A successful HTTP status alone is not enough: a body whose message equals the error
            // marker counts as a failure. A missing body still passes this check.
            if (response.isSuccessful && body?.message != "ERROR") {
                mediaList.remove(file)
                // The list was changed in place, so a copy is posted explicitly instead of going
                // through the mediaList setter.
                _mediaFilesList.postValue(mediaList.toList())
                _deletedFileResult.postValue(Resource.success(body))
            } else {
                body?.desc?.let { handleErrorForMessage(it) }
                // The error resource carries the error body's string form and no data.
                _deletedFileResult.postValue(Resource.error("${response.errorBody()}", null))
            }
        }
    }

    /** Asks the server for a stream token and posts the URL that plays the file. */
    fun createStreamingUrl(serverPath: String) {
        coroutineScope.launch {
            // With no login response, no request is made and no URL is posted.
            val login = CommonData.loginResponse ?: return@launch
            val server = login.server.webApiServer
            val response = remoteDataSource.getStreamToken(
                StreamingRequest(
                    login.bucket.device_id, serverPath, login.password,
                    login.config?.privateKey ?: "", login.username, server, mp4_stream = "yes"
                )
            )
            val token = response.body()?.token
            // A missing or empty token posts nothing, so observers only ever receive working URLs.
            if (response.isSuccessful && !token.isNullOrEmpty()) {
                _videoStreamingUrl.postValue(Event("https://$server/sc/evs/stream?token=$token"))
            }
        }
    }

    /** The MediaStore Uri of a file on the phone, or null; the callback runs off the main thread. */
    fun getUri(filePath: String, callback: (Uri?) -> Unit) {
        coroutineScope.launch {
            // Searches the external files collection for a row whose DATA column exactly matches
            // the path string.
            val collection = MediaStore.Files.getContentUri("external")
            val uri = try {
                // The first matching row's id is appended to the collection Uri. No row, or a null
                // cursor, yields null.
                IDrive360App.appContext.contentResolver.query(
                    collection, arrayOf(MediaStore.Files.FileColumns._ID),
                    MediaStore.Files.FileColumns.DATA + "=?", arrayOf(File(filePath).path), null
                )?.use { if (it.moveToFirst()) Uri.withAppendedPath(collection, it.getLong(0).toString()) else null }
            } catch (e: Exception) {
                // Any exception from the query becomes a null Uri instead of propagating.
                null
            }
            callback(uri)
        }
    }
}
