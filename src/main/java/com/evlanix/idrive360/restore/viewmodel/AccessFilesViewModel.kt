/*
 * Drives the restore file browser: it loads a server folder listing, keeps a sorted copy in files,
 * tracks selection and edit mode, deletes selected entries on the server and in local tables, and
 * queues downloads that restore files and folders. A listing from fetchBrowseFolderAPI or
 * fetchRoot goes to browseFolderResult; files then sorts it, and folderFileCount counts it.
 * Restores build paths from currentPath, which only onPathChange updates. Deletes and single-file
 * downloads read the path inside the loaded listing instead. Folder walks stop once the shared
 * FileDownloadManager.cancelledAll flag is set, and the existing-file counter accumulates until
 * clearExistingCount.
 */
package com.evlanix.idrive360.restore.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.R
import com.evlanix.idrive360.base.base_ui.BaseViewModel
import com.evlanix.idrive360.base.data.models.BrowseFolderApiResponse
import com.evlanix.idrive360.base.data.models.BrowserFolderFile
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.contracts.IDataRepository
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.common.contracts.IRemoteDataSource
import com.evlanix.idrive360.common.utility.CombinedLiveData
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.Resource
import com.evlanix.idrive360.common.utility.getCategoryFromFullPath
import com.evlanix.idrive360.common.utility.serverDateFormat
import com.evlanix.idrive360.common.utility.extensions.getPoints
import com.evlanix.idrive360.common.utility.extensions.isNonSelective
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.delete.model.DeleteFileApiResponse
import com.evlanix.idrive360.delete.model.DeleteRequest
import com.evlanix.idrive360.download.contracts.IDownloadDataSource
import com.evlanix.idrive360.download.db.models.DownloadDetail
import com.evlanix.idrive360.download.enums.DownloadStatus
import com.evlanix.idrive360.download.utils.FileUtils
import com.evlanix.idrive360.download.worker.FileDownloadManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Codes stored in sortBy and switched on by sortData.
 */
const val SORT_BY_NAME = 1
const val SORT_BY_DATE = 2

@HiltViewModel
class AccessFilesViewModel @Inject constructor(
    private val userRepo: UserRepo,
    private val remoteDataSource: IRemoteDataSource,
    private val localDataSource: ILocalDataSource,
    private val dataRepository: IDataRepository,
    private val downloadDataSource: IDownloadDataSource,
    private val fileDownloadManager: FileDownloadManager,
    private val networkMonitor: NetworkMonitor
) : BaseViewModel(networkMonitor) {

    /**
     * Pending downloads in any of the five active states, keyed by file name so deleteFiles can
     * find the record for a deleted server path. As a mapped LiveData its value is kept current
     * only while something observes it, yet deleteFiles reads that value directly.
     */
    val downloadFiles = downloadDataSource
            .getPendingDownloads(
                arrayOf(
                    DownloadStatus.ENQUEUED,
                    DownloadStatus.IN_PROGRESS,
                    DownloadStatus.READY,
                    DownloadStatus.PARSING,
                    DownloadStatus.PAUSED
                )
            ).map {
        // associateBy keeps the last detail when two records share a file name.
        it.associateBy { detail -> detail.fileName }
    }

    /**
     * Running empty-folder counter. downloadFolder adds 1 for each folder whose search comes back
     * empty and subtracts 1 for each subfolder entry before walking it. clearExistingCount does
     * not reset it.
     */
    var emptyDirCount: Int = 0
    /**
     * Latest listing result, posted by fetchBrowseFolderAPI and fetchRoot. An ERROR message inside
     * a successful response leaves it unchanged.
     */
    private val _browseFolderResult = MutableLiveData<Resource<BrowseFolderApiResponse>>()
    val browseFolderResult: LiveData<Resource<BrowseFolderApiResponse>>
        get() = _browseFolderResult
    /**
     * Null until set, so files keeps the server order until then.
     */
    val sortBy: MutableLiveData<Int> = MutableLiveData()
    /**
     * Sorted copy of the current listing, starting as an empty list. Both sources sort inside
     * coroutines on coroutineScope, so a new value appears only after its sort finishes.
     */
    val files = MediatorLiveData<List<BrowserFolderFile>?>().also {
        it.postValue(emptyList())
        // A result without data or contents, such as an error, is ignored and the previous list
        // stays.
        it.addSource(browseFolderResult) { data ->
            data?.data?.contents?.let { files ->
                coroutineScope.launch { it.postValue(sortData(files, sortBy.value)) }
            }
        }
        // Re-sorts the list already held rather than the raw listing, so changing from name order
        // to a null sort keeps the name order.
        it.addSource(sortBy) { sort ->
            coroutineScope.launch { it.postValue(sortData(it.value, sort)) }
        }
    }

    /**
     * deleteFiles posts success, a no-network error or an HTTP error here. A body whose message is
     * ERROR goes to handleErrorForMessage and posts nothing here.
     */
    private val _deletedFileResult = MutableLiveData<Resource<DeleteFileApiResponse>>()
    val deletedFileResult: MutableLiveData<Resource<DeleteFileApiResponse>>
        get() = _deletedFileResult

    /**
     * Must always hold a LinkedHashSet, because switchSelection casts the value and edits it in
     * place. mutableSetOf returns one, as do the sets posted by selectAllFiles and the top-level
     * selectAllFiles, which can post here because the field is internal.
     */
    internal val _selectedFiles =
        MutableLiveData<Set<BrowserFolderFile>>(mutableSetOf())
    val selectedFiles: LiveData<Set<BrowserFolderFile>>
        get() = _selectedFiles

    /**
     * Keeps only entries that are not folders, counting a null isDir as a file, before handing the
     * list to userRepo.
     */
    fun setMediaDetails(list: List<BrowserFolderFile>) {
        userRepo.setMediaDetails(
            list.filter { !(it.isDir ?: false) }.toMutableList()
        )
    }

    /**
     * Returns before the save runs; the write happens in globalScope.
     */
    fun saveDefaultSMSApp(defaultSmsApp: String) {
        globalScope.launch {
            userRepo.saveDefaultSMSApp(defaultSmsApp)
        }
    }

    // True while fewer files have been restored than were queued
    val restoreInProgress by lazy {
        MediatorLiveData<Boolean>().apply {
            postValue(false)
            // Each source recomputes from its own new value and the other source's current value,
            // and a null emission leaves the result unchanged. Example: total 5 with restored 3
            // gives true; restored reaching 5 gives false.
            addSource(downloadDataSource.totalCountLive()) { t ->
                t ?: return@addSource
                value = when {
                    // The shared cancel-all flag forces false whatever the counts say.
                    FileDownloadManager.cancelledAll -> {
                        false
                    }

                    t > 0 -> {
                        t > (downloadDataSource.restoredFilesCountLive().value ?: 0)
                    }

                    else -> {
                        false
                    }
                }
            }
            // Only a positive restored count is compared, so a restored count of 0 posts false.
            addSource(downloadDataSource.restoredFilesCountLive()) { t ->
                t ?: return@addSource
                value = when {
                    FileDownloadManager.cancelledAll -> {
                        false
                    }

                    t > 0 -> {
                        (downloadDataSource.totalCountLive().value ?: 0) > t
                    }

                    else -> {
                        false
                    }
                }
            }
        }
    }
    /**
     * Combines the same total and restored counts as restoreInProgress, created on first access.
     */
    val restoreProgressInfo by lazy {
        CombinedLiveData(
            downloadDataSource.totalCountLive(),
            downloadDataSource.restoredFilesCountLive()
        )
    }

    // [folders, files] of the current listing
    val folderFileCount: MediatorLiveData<Array<Int>> by lazy(FolderFileCountSource(this))

    /**
     * LiveData copy of existingFilesCount, posted after each folder walk and each skipped single
     * file, and reset to 0 by clearExistingCount.
     */
    var existFilesCount: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * LiveData copy of emptyDirCount, posted by downloadFolder.
     */
    var emptyDirectoryCount: MutableLiveData<Int> = MutableLiveData(0)
    private val _editMode = MutableLiveData(false)
    val editMode: LiveData<Boolean>
        get() = _editMode

    /**
     * Starts true; internal so the top-level selectAllFiles can clear it. Several methods set it
     * through value, which needs the main thread.
     */
    internal val _loading = MutableLiveData(true)
    val loading: LiveData<Boolean>
        get() = _loading

    /**
     * True while restoreFile walks a folder tree; downloadFolder also drops it to false as soon as
     * it queues a file.
     */
    private val _isFetchingFiles = MutableLiveData(false)
    val isFetchingFiles: LiveData<Boolean>
        get() = _isFetchingFiles

    /**
     * Folder the user is in, changed only by onPathChange; restoreFile, downloadMediaSelective and
     * refresh build paths from it.
     */
    var currentPath = "/"
    /**
     * Files skipped because they already exist on the device, accumulated across restores until
     * clearExistingCount.
     */
    var existingFilesCount: Int = 0

    /**
     * Loads one folder listing. When offline it posts an error and leaves loading alone; otherwise
     * loading is raised for the request and lowered after the reply is handled.
     */
    fun fetchBrowseFolderAPI(path: String) {
        viewModelScope.launch {
            if (!networkMonitor.isNetworkConnected()) {
                _browseFolderResult.postValue(
                    Resource.error(
                        IDrive360App.appContext.getString(R.string.internet_connection_not_available),
                        null
                    )
                )
                return@launch
            }
            _loading.postValue(true)
            val response = dataRepository.fetchBrowseFolderAPI(path)
            if (response.isSuccessful) {
                // An HTTP success can still carry message "ERROR"; desc is reported only when
                // present.
                if (response.body()?.message == "ERROR") {
                    response.body()?.desc?.let { handleErrorForMessage(it) }
                } else {
                    _browseFolderResult.postValue(Resource.Companion.success(response.body()))
                }
            } else {
                _browseFolderResult.postValue(Resource.Companion.error("${response.errorBody()}", null))
            }
            _loading.postValue(false)
        }
    }

    /**
     * Fetches the root listing and restores every entry, with no network check and no loading
     * toggle. restoreFile prefixes currentPath, so the entries resolve to root paths only while
     * currentPath is "/".
     */
    suspend fun fetchRoot() {
        val data = dataRepository.fetchBrowseFolderAPI(
            "/"
        )
        if (data.isSuccessful) {
            val resource = Resource.Companion.success(data.body())
            _browseFolderResult.postValue(resource)
            val rootFiles = mutableSetOf<BrowserFolderFile>()
            resource.data?.contents?.let { rootFiles.addAll(it) }
            // Every root entry is selected and then restored, so fetchRoot queues a restore of the
            // whole root listing; category folders of contacts, SMS and the like restore as one.
            _selectedFiles.postValue(rootFiles)
            rootFiles.forEach {
                // The added slashes make the name a folder path for category lookup, e.g.
                // "Contacts" becomes "/Contacts/".
                val category = getCategoryFromFullPath("/${it.name}/")
                if (category.isNonSelective()) restoreNonSelective(it, category) else restoreFile(it)
            }
        } else _browseFolderResult.postValue(Resource.Companion.error("${data.errorBody()}", null))
    }

    /**
     * Does nothing when the selection is null or empty. The set passed on is used only to clean
     * local tables; deleteFiles rebuilds the server paths from selectedFiles.
     */
    fun deleteSelectedFiles() {
        coroutineScope.launch {
            if (!selectedFiles.value.isNullOrEmpty()) {
                deleteFiles(selectedFiles.value!!)
            }
        }
    }

    /**
     * On success it deletes on the server, then removes matching pending-download records and
     * local table rows. Except when offline, every outcome clears the selection, which flips edit
     * mode, and resets the existing-file count.
     */
    private fun deleteFiles(paths: Set<BrowserFolderFile>) {
        viewModelScope.launch {
            _loading.postValue(true)
            // Built before the network check, from the loaded listing's path plus each selected
            // name.
            val pathsToDelete = getSelectedFilesPaths()
            // Credentials come from the stored login response, and a missing private key becomes
            // "".
            val deleteRequest: DeleteRequest? = CommonData.loginResponse?.let {
                DeleteRequest(
                    server = it.server.webApiServer,
                    deviceId = it.bucket.device_id,
                    pwd = it.password,
                    uid = it.username,
                    pvtKey = it.config?.privateKey ?: "",
                    paths = pathsToDelete
                )
            }
            if (!networkMonitor.isNetworkConnected()) {
                _deletedFileResult.postValue(Resource.error("No internet connection", null))
                _loading.postValue(false)
                return@launch
            }
            val data =
                remoteDataSource.deleteFile(deleteRequest!!)
            if (data.isSuccessful) {
                // A body with message ERROR is reported through handleErrorForMessage when desc is
                // present, and the record and table cleanup is skipped.
                if (data.body()?.message == "ERROR") {
                    data.body()?.desc?.let { handleErrorForMessage(it) }
                    clearSelection()
                    clearExistingCount()
                    _loading.postValue(false)
                    return@launch
                }
                // Records are looked up by the full server path, e.g. "/Photos/a.jpg", against the
                // fileName keys of downloadFiles.
                if (!downloadFiles.value.isNullOrEmpty()) {
                    for (deleteFilePath in pathsToDelete){
                        downloadFiles.value?.get(deleteFilePath)?.let {
                            downloadDataSource.deleteDownloadDetail(it)
                        }
                    }
                }

                _deletedFileResult.postValue(Resource.Companion.success(data.body()))
                // Local rows are removed only after the success result is posted.
                deleteFromDb(paths)
                clearSelection()
                clearExistingCount()
                _loading.postValue(false)
            } else {
                _deletedFileResult.postValue(Resource.Companion.error("${data.errorBody()}", null))
                clearSelection()
                clearExistingCount()
                _loading.postValue(false)
            }
        }
    }

    /**
     * Clears local rows for deleted entries under the loaded listing's path. Each folder gets its
     * own call with a prefix pattern, and files go in one batch by name; files with a null name
     * are skipped.
     */
    private suspend fun deleteFromDb(paths: Set<BrowserFolderFile>) {
        val deletedFiles = mutableListOf<String>()
        var path: String = browseFolderResult.value?.data?.path!!
        if (!path.endsWith("/")) path += "/"
        paths.forEach {
            if (it.isDir == true) {
                // Example: path "/Photos/" and folder "2020" give "/Photos/2020%".
                localDataSource.deleteServerDir("${path}${it.name}" + "%")
            } else {
                if (it.name != null) deletedFiles.add(it.name!!)
            }
        }
        // No batch call is made when only folders were deleted.
        if (deletedFiles.isEmpty()) return
        localDataSource.deleteServerFiles(deletedFiles)
    }

    /**
     * Walks a server folder depth-first and queues a download for each file. When offline or on an
     * HTTP failure it returns silently; an ERROR body is reported and stops this folder.
     */
    private suspend fun downloadFolder(
        serverFolderPath: String,
    ) {
        if (!networkMonitor.isNetworkConnected()) return
        val searchFilesResponse = remoteDataSource.searchFilesInSinglePath(
            serverFolderPath,
        )
        if (searchFilesResponse.isSuccessful) {
            if (searchFilesResponse.body()?.message == "ERROR") {
                searchFilesResponse.body()?.desc?.let { handleErrorForMessage(it) }
                return
            }
            searchFilesResponse.body()?.let { response ->
                Log.e(
                    "jdoe",
                    "searchFilesResponse: ${response.searchLocation} - ${response.contents.size}"
                )
                // An empty folder posts the updated empty-folder count and returns before the
                // existing-file post and the analytics call.
                if (response.contents.isEmpty()) {
                    emptyDirCount++
                    emptyDirectoryCount.postValue(emptyDirCount)
                    return@downloadFolder
                }
                // Entries are handled in server order. Once cancelledAll is set, the next entry
                // returns from the whole walk and skips the posts below.
                response.contents.forEach { file ->
                    if (FileDownloadManager.cancelledAll) return@downloadFolder
                    if (file.is_dir == true) {
                        // Example: "/Photos/" and "2020" give "/Photos/2020", so a trailing slash
                        // is never doubled.
                        val modifiedPath: String =
                            serverFolderPath.trimEnd('/') + "/" + file.name
                        emptyDirCount--
                        downloadFolder(modifiedPath)
                    } else {
                        val filePath = "${file.path}${file.name}"
                        val category =
                            getCategoryFromFullPath(filePath + if (file.is_dir == true) "/" else "")
                        val localPathToSave =
                            FileUtils.getLocalPathToDownload(category, filePath)
                        // Files of non-selective categories are always queued; other files are
                        // skipped and counted when they are already on the device.
                        if (!category.isNonSelective() && FileUtils
                                .isFileExistInDevice(
                                    filePath,
                                    localPathToSave
                                )
                        ) {
                            existingFilesCount++
                            return@forEach
                        }
                        val fileExt = filePath.substringAfterLast(".")
                        // Clears the fetching flag once a file is queued, while the walk goes on.
                        _isFetchingFiles.postValue(false)
                        fileDownloadManager
                            .enqueueDownload(
                                category = category,
                                fileType = FileUtils.getFileType(fileExt),
                                points = category.getPoints(),
                                filePathServer = filePath,
                                localPathToSave = localPathToSave
                            )
                    }
                }
                // Each nested call posts its own totals, so the last post comes from whichever
                // folder finishes last.
                existFilesCount.postValue(existingFilesCount)
                emptyDirectoryCount.postValue(emptyDirCount)
                // Example: 10 entries with existingFilesCount at 3 report "7 files ready to
                // restore". Subfolder entries count toward the 10, and existingFilesCount also
                // holds skips from earlier folders.
                val restoredCount = response.contents.size - existingFilesCount
                remoteDataSource.sendAnalyticData(
                    "$restoredCount files ready to restore",
                    "/sc/evs/downloadFile"
                )
            }
        }
    }

    /**
     * Queues the category's XML file; both the server path and the local target derive from
     * getXmlPath.
     */
    private fun downloadMediaNonSelective(name: String?, category: Category) {
        val xmlPath = FileUtils.getXmlPath(category)
        // The type comes from the category's XML, not from the folder name.
        val fileExt = xmlPath.substringAfterLast(".")
        val localPathToSave = FileUtils.getLocalPathToDownload(category, xmlPath)
        fileDownloadManager
            .enqueueDownload(
                category = category,
                fileType = FileUtils.getFileType(fileExt),
                points = category.getPoints(),
                localPathToSave = localPathToSave,
                filePathServer = xmlPath
            )
    }

    /**
     * Restores one file of the loaded listing. The server path comes from browseFolderResult, the
     * category from that folder path, and the existence check from currentPath. A file already on
     * the device only raises the counter.
     */
    private fun downloadMediaSelective(name: String?) {
        // A name without a dot yields the whole name as its extension, since substringAfterLast
        // returns the input when the delimiter is missing.
        val fileExt = name?.substringAfterLast(".")
        // Example: listing path "/Photos" and name "a.jpg" give "/Photos/a.jpg".
        var path = browseFolderResult.value?.data?.path!!
        if (!path.endsWith("/")) path += "/"
        val downloadPath = "$path$name"
        val category = getCategoryFromFullPath(path)
        val localPathToSave = FileUtils.getLocalPathToDownload(category, downloadPath)

        var localPath = currentPath
        if (!currentPath.endsWith("/")) {
            localPath = "$currentPath/"
        }
        val fullPath = localPath + name
        if (FileUtils.isFileExistInDevice(
                fullPath,
                localPathToSave
            )
        ) {
            existingFilesCount++
            existFilesCount.postValue(existingFilesCount)
        } else {
            fileDownloadManager
                .enqueueDownload(
                    category = category,
                    fileType = FileUtils.getFileType(fileExt),
                    points = category.getPoints(),
                    filePathServer = downloadPath,
                    localPathToSave = localPathToSave
                )
        }
    }

    /**
     * Restores one entry of the current folder. Folders are walked in globalScope with the
     * fetching flag raised, and files are queued at once. Example: currentPath "/Photos" and
     * folder "2020" walk "/Photos/2020".
     */
    fun restoreFile(file: BrowserFolderFile) {
        var path = currentPath
        if (!currentPath.endsWith("/")) {
            path = "$currentPath/"
        }
        path += file.name
        if (file.isDir == true) {
            globalScope.launch {
                _isFetchingFiles.postValue(true)
                downloadFolder(path)
                _isFetchingFiles.postValue(false)
            }
        } else {
            downloadMediaSelective(file.name)
        }
    }

    /**
     * Shows loading while the category's XML download is queued in globalScope.
     */
    fun restoreNonSelective(file: BrowserFolderFile, category: Category) {
        _loading.postValue(true)
        globalScope.launch {
            downloadMediaNonSelective(file.name, category)
            _loading.postValue(false)
        }
    }

    /**
     * Resets the skipped-file count and its LiveData; the empty-folder count is left alone.
     */
    fun clearExistingCount() {
        existingFilesCount = 0
        existFilesCount.postValue(0)
    }

    /**
     * Flips edit mode rather than clearing it, so it leaves edit mode only when edit mode was on.
     */
    fun clearSelection() {
        _selectedFiles.postValue(mutableSetOf())
        switchEditMode()
    }

    /**
     * Needs a loaded listing, because its path is read before the empty check. Example: "/Photos"
     * with selection {a.jpg} gives ["/Photos/a.jpg"].
     */
    private fun getSelectedFilesPaths(): ArrayList<String> {
        val deleteFilePaths: ArrayList<String> = arrayListOf()
        var path: String = browseFolderResult.value?.data?.path!!
        if (!path.endsWith("/")) path += "/"
        if (selectedFiles.value.isNullOrEmpty()) return deleteFilePaths
        selectedFiles.value?.forEach { selectedFiles ->
            deleteFilePaths.add("$path${selectedFiles.name!!}")
        }
        return deleteFilePaths
    }

    /**
     * Flips the current value and posts it, treating null as off.
     */
    fun switchEditMode() {
        _editMode.postValue(editMode.value != true)
    }

    /**
     * Toggles one entry in the shared set in place and reposts the same set; edit mode follows
     * whether anything is selected.
     */
    fun switchSelection(file: BrowserFolderFile) {
        // Set through value, so this must be called on the main thread.
        _loading.value = true
        coroutineScope.launch {
            (_selectedFiles.value as LinkedHashSet<BrowserFolderFile>).let {
                if (it.contains(file)) {
                    it.remove(file)
                } else {
                    it.add(file)
                }
                _selectedFiles.postValue(it)
                // Edit mode is posted only when it would change: the first selection turns it on
                // and removing the last one turns it off.
                if ((it.size > 0) != _editMode.value) {
                    _editMode.postValue(it.size > 0)
                }
                _loading.postValue(false)
            }
        }
    }

    /**
     * Replaces the selection with every entry currently in files, building the set on the IO
     * dispatcher.
     */
    fun selectAllFiles() {
        _loading.value = true
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                val allFiles = mutableSetOf<BrowserFolderFile>()
                files.value?.let { allFiles.addAll(it) }
                _selectedFiles.postValue(allFiles)
                _loading.postValue(false)
            }
        }
    }

    /**
     * Cancels all queued restore work through FileDownloadManager; loading clears after that call
     * returns.
     */
    fun cancelRestore() {
        _loading.value = true
        coroutineScope.launch {
            fileDownloadManager.handleCancelAll()
            _loading.postValue(false)
        }

    }

    /**
     * Drops one download record and cancels its work. For a non-selective category every work of
     * that category is cancelled; for other files only the work tagged with its local target path
     * is cancelled.
     */
    fun cancelRestoreFile(downloadDetail: DownloadDetail) {
        _loading.value = true
        coroutineScope.launch {
            downloadDataSource.deleteDownloadDetail(downloadDetail)
            if (downloadDetail.category.isNonSelective()) {
                fileDownloadManager.cancelAllWorksByCategory(arrayOf(downloadDetail.category), true)
            } else {
                fileDownloadManager.cancelAllWorksByTag(downloadDetail.localPathToSave)
            }
            _loading.postValue(false)
        }
    }

    fun onPathChange(path: String) {
        currentPath = path
    }

    /**
     * True when any selected entry's name exactly equals one of the top-level category names, case
     * included.
     */
    fun isMainCategory(): Boolean = !selectedFiles.value.isNullOrEmpty()
            && selectedFiles.value!!.any {
        mainCategories.contains(it.name)
    }

    fun refresh() {
        fetchBrowseFolderAPI(currentPath)
    }

    /**
     * Returns a new list for the two sort codes, leaving the input unchanged.
     */
    internal fun sortData(value: List<BrowserFolderFile>?, sort: Int?): List<BrowserFolderFile>? =
        when (sort) {
            // By the server's modification time (lmd), oldest first.
            SORT_BY_DATE -> value?.sortedWith(Comparator(LmdDateComparator(serverDateFormat(true))))
            // By name, ignoring case; a null name sorts as empty. Any other value, null included,
            // keeps the server order.
            SORT_BY_NAME -> value?.sortedWith(Comparator(NameComparator))
            else -> value
        }

    companion object {
        /**
         * Top-level folder names checked by isMainCategory.
         */
        private val mainCategories = listOf(
            "Photos",
            "Videos",
            "Music",
            "Contacts",
            "Calendar",
            "SMS",
            "Call Logs",
            "Other Files"
        )
    }

}
