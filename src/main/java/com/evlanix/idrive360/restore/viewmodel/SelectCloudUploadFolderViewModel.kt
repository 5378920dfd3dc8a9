/*
 * Lets the user browse cloud folders and pick one as the upload destination for locally selected
 * files. The only navigation state is currentPath: goForward, goBackward and createFolder change
 * it through onPathChange, which refetches the folder listing into _browseFolderResult. files,
 * loading and showEmptyView are derived from that result. Shared URIs are stored through userRepo
 * by saveUris so loadSavedUris can rebuild selectedFiles later, and upload passes selectedFiles
 * and currentPath to FileUploadManager and then clears the stored URIs.
 */
package com.evlanix.idrive360.restore.viewmodel

import android.content.ClipData
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.evlanix.idrive360.base.base_ui.BaseViewModel
import com.evlanix.idrive360.base.data.models.BrowseFolderApiResponse
import com.evlanix.idrive360.base.data.models.BrowserFolderFile
import com.evlanix.idrive360.base.data.models.LocalFile
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.contracts.IDataRepository
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.common.contracts.IRemoteDataSource
import com.evlanix.idrive360.common.utility.CombinedLiveData
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.Resource
import com.evlanix.idrive360.common.utility.getCategoryForPath
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.upload.utils.FileUploadManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class SelectCloudUploadFolderViewModel @Inject constructor(
    private val dataRepository: IDataRepository,
    private val fileUploadManager: FileUploadManager,
    private val remoteDataSource: IRemoteDataSource,
    private val networkMonitor: NetworkMonitor,
    private val localDataSource: ILocalDataSource,
    private val userRepo: UserRepo
) : BaseViewModel(networkMonitor) {

    /**
     * Filled by saveUris and loadSavedUris; upload sends whatever it holds to currentPath.
     */
    val selectedFiles: MutableSet<LocalFile> = mutableSetOf()

    private val _browseFolderResult = MutableLiveData<Resource<BrowseFolderApiResponse>>()
    val browseFolderResult: LiveData<Resource<BrowseFolderApiResponse>> = _browseFolderResult

    val files: LiveData<List<BrowserFolderFile>> = MediatorLiveData<List<BrowserFolderFile>>().apply {
        postValue(emptyList())
        addSource(browseFolderResult) {
            // Only a result with non-null contents replaces the list, so an error result keeps the
            // previous listing on screen.
            it?.data?.contents?.let { cloudFileList ->
                coroutineScope.launch {
                    postValue(cloudFileList)
                }
            }
        }
    }

    private val _loading: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        postValue(true)
        addSource(browseFolderResult) {
            // Any posted result, including an error, ends loading here; fetchBrowseFolderAPI and
            // setLoading also post to this value directly.
            postValue(it == null)
        }
    }
    val loading: LiveData<Boolean> = _loading

    // Empty view shows only once loading has finished and there are no folders
    val showEmptyView: LiveData<Boolean> = CombinedLiveData(loading, files).map {
        // Index 0 is loading and index 1 is files, in the order they are passed to
        // CombinedLiveData.
        val isLoading = it[0] as Boolean?
        val items = it[1] as List<*>
        isLoading != true && items.isEmpty()
    }

    /**
     * Kept without a trailing slash except at the root, e.g. "/Docs/Work".
     */
    var currentPath: String = "/"

    init {
        refresh()
    }

    /**
     * Returns true as soon as any selected local file's title equals a name in the current
     * listing, and false when either collection is empty.
     */
    fun containDuplicateFile(): Boolean {
        files.value?.forEach { file ->
            selectedFiles.forEach { local ->
                if (local.title == file.name) {
                    return true
                }
            }
        }
        return false
    }

    fun createFolder(folderName: String) {
        setLoading(true)
        viewModelScope.launch {
            if (!networkMonitor.isNetworkConnected()) {
                handleErrorForMessage("NO_INTERNET")
                setLoading(false)
                return@launch
            }
            val createFolderResponse = remoteDataSource.createFolder(currentPath, folderName)
            // Only a "SUCCESS" message moves into the new folder: "New" under "/" gives "/New",
            // under "/Docs" gives "/Docs/New". A failure without an "ERROR" message only clears
            // loading.
            if (createFolderResponse.isSuccessful && createFolderResponse.body()?.message == "SUCCESS") {
                onPathChange(buildString {
                    if (currentPath != "/") append(currentPath)
                    append("/")
                    append(folderName)
                })
            } else if (createFolderResponse.body()?.message == "ERROR") {
                createFolderResponse.body()?.desc?.let { handleErrorForMessage(it) }
            }
            setLoading(false)
        }
    }

    fun goBackward(): Boolean {
        if (currentPath == "/") return false
        // "/Docs/Work" becomes "/Docs/" and then "/Docs"; "/Docs" becomes "/", which keeps its
        // single slash as the root.
        currentPath = currentPath.replaceAfterLast("/", "")
        if (currentPath.length > 1) {
            currentPath = currentPath.dropLast(1)
        }
        onPathChange(currentPath)
        return true
    }

    fun goForward(dirName: String) {
        // On Android the separator is "/": from "/" the target is "/Docs", and from "/Docs" it is
        // "/Docs/Photos".
        val separator = File.separator
        val newPath =
            if (!currentPath.endsWith(separator)) "$currentPath${File.separator}" else currentPath
        val targetPath = "$newPath$dirName"
        val rootGroup = getCategoryForPath(targetPath)
        // A non-null category stops navigation, and currentPath stays unchanged.
        if (rootGroup != null) {
            // Category folders are not browsed here
            return
        }
        currentPath = "$newPath$dirName"
        onPathChange(currentPath)
    }

    fun refresh() {
        AppLogger.log("refreshing cloud files")
        fetchBrowseFolderAPI(currentPath)
    }

    fun upload() {
        setLoading(true)
        globalScope.launch {
            // An empty selection only toggles loading. Without a login, a login is requested and
            // both the selection and the stored URIs are kept.
            if (selectedFiles.isNotEmpty()) {
                if (CommonData.loginResponse == null) {
                    requestLogin()
                } else {
                    fileUploadManager.uploadFiles(selectedFiles, currentPath)
                    clearSavedUris()
                }
            }
            setLoading(false)
        }
    }

    private fun fetchBrowseFolderAPI(path: String) {
        viewModelScope.launch {
            // Connectivity is checked before login, and each early exit turns loading off itself
            // because nothing is posted to _browseFolderResult.
            _loading.postValue(true)
            if (!networkMonitor.isNetworkConnected()) {
                handleErrorForMessage("NO_INTERNET")
                _loading.postValue(false)
                return@launch
            }
            if (CommonData.loginResponse == null) {
                requestLogin()
                _loading.postValue(false)
                return@launch
            }

            val res = dataRepository.fetchOnlyFolders(path)
            if (res != null && res.isSuccessful) {
                // An "ERROR" body goes to handleErrorForMessage and is not posted, so the old
                // listing stays and loading is cleared below.
                if (res.body()?.message == "ERROR") handleErrorForMessage(res.body()!!.desc!!)
                else _browseFolderResult.postValue(Resource.success(res.body()))
            } else {
                // A null or unsuccessful response is posted as an error with null data, which ends
                // loading but leaves files unchanged.
                _browseFolderResult.postValue(Resource.error(res?.errorBody().toString(), null))
            }
            _loading.postValue(false)
        }
    }

    private fun onPathChange(path: String) {
        coroutineScope.launch {
            // currentPath is assigned only when this coroutine runs; goBackward and goForward have
            // already set it before calling here.
            this@SelectCloudUploadFolderViewModel.currentPath = path
            fetchBrowseFolderAPI(currentPath)
        }
    }

    fun clearSavedUris() {
        globalScope.launch {
            AppLogger.log("Clearing Saved URIs")
            userRepo.clearPostLoginUploadFileUri()
        }
    }

    fun loadSavedUris() {
        viewModelScope.launch {
            AppLogger.log("Loading saved URIs saved from preferences")
            // An absent or empty flow ends loading of saved URIs without touching selectedFiles.
            val uris = userRepo.postLoginUploadFileUri.firstOrNull() ?: return@launch
            uris.forEach {
                val localFile = fileUploadManager.constructLocalFile(Uri.parse(it), currentPath)
                // URIs for which constructLocalFile returns null are skipped.
                localFile?.let { file -> selectedFiles.add(file) }
            }
        }
    }

    fun saveUris(clipData: ClipData) {
        globalScope.launch {
            AppLogger.log("Shared URIs saved into preferences")
            if (clipData.itemCount <= 0) return@launch
            val uris: MutableSet<Uri> = mutableSetOf()
            for (i in 0 until clipData.itemCount) {
                val originalUri = clipData.getItemAt(i).uri
                // Each shared URI is converted first, and the converted URI is used both for the
                // stored set and for selectedFiles.
                val localFileUri = localDataSource.buildLocalFileUri(originalUri)
                uris.add(localFileUri)
                fileUploadManager.constructLocalFile(
                    localFileUri,
                    currentPath
                )?.let { selectedFiles.add(it) }
            }
            // The stored set is written once, after every item has been processed.
            userRepo.savePostLoginUploadFileUri(uris = uris)
        }
    }

    fun setLoading(loading: Boolean) {
        _loading.postValue(loading)
    }
}
