/*
 * Searches the logged-in user's backup, starting from the root path, and exposes the outcome as
 * LiveData. searchFiles builds a SearchRequest from CommonData.loginResponse and the stored eTag,
 * checks connectivity, calls the remote data source and posts a Resource to _searchFilesResult.
 * Two MediatorLiveData instances are derived from that result: a loading flag and a count of
 * folders and files. mapToBrowseFolder converts the returned ServerFile list into
 * BrowserFolderFile items, and setMediaDetails hands such items to UserRepo.
 */
package com.evlanix.idrive360.restore.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.evlanix.idrive360.base.base_ui.BaseViewModel
import com.evlanix.idrive360.base.data.models.BrowserFolderFile
import com.evlanix.idrive360.base.data.models.search.SearchApiResponse
import com.evlanix.idrive360.base.data.models.search.SearchRequest
import com.evlanix.idrive360.base.data.models.search.ServerFile
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.contracts.IRemoteDataSource
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.Resource
import com.evlanix.idrive360.common.utility.prefs.UserRepo

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

@HiltViewModel
class SearchFilesViewModel @Inject constructor(
    private val remoteDataSource: IRemoteDataSource, private val userRepo: UserRepo,
    private val networkMonitor: NetworkMonitor
) : BaseViewModel(networkMonitor) {

    val _searchFilesResult = MutableLiveData<Resource<SearchApiResponse>>()
    val searchFilesResult: LiveData<Resource<SearchApiResponse>> = _searchFilesResult

    /**
     * Starts false and, from then on, reports true only when the result LiveData holds null;
     * searchFiles and setLoading also post to it directly.
     */
    private val _loading: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            postValue(false)
            addSource(_searchFilesResult) {
                postValue(null == it)
            }
        }
    }

    val loading: LiveData<Boolean> by lazy {
        _loading
    }

    /**
     * Holds [folders, files] for the latest result, starting at [0, 0]; a result without data or
     * contents gives [0, 0].
     */
    val folderFileCount: MediatorLiveData<Array<Int>> by lazy {
        MediatorLiveData<Array<Int>>().apply {
            postValue(arrayOf(0, 0))
            // Recounts on every new result. Each clause of the filter needs both the path and the
            // name to differ, so an entry named sms.xml in any folder, or any entry whose path is
            // /SMS/, is left out of the counts.
            addSource(searchFilesResult) {
                // Skip the contacts, call log, SMS and calendar backup files
                val contacts = it.data?.contents?.filter { serverFile ->
                    (serverFile.path != "/Contacts/" &&
                            serverFile.name != "contacts.xml") &&
                            (serverFile.path != "/Call Logs/" &&
                                    serverFile.name != "calllogs.xml") &&
                            (serverFile.path != "/SMS/" &&
                                    serverFile.name != "sms.xml") &&
                            (serverFile.path != "/Calendar/" &&
                                    serverFile.name != "events.xml")
                }

                var directory = 0
                var files = 0

                contacts?.forEach {
                    // A null is_dir counts as a file, since only an explicit true counts as a
                    // folder.
                    if(true == it.is_dir){
                        directory++;
                    }else{
                        files++;
                    }
                }

                postValue(arrayOf(directory, files))
            }
        }
    }

    suspend fun searchFiles(searchQuery: String) {
        // Without a login response the call returns at once and posts nothing.
        val loginResponse = CommonData.loginResponse ?: return
        val bserver = loginResponse.server.webApiServer
        val bucket = loginResponse.bucket.device_id
        val pass = loginResponse.password
        val user = loginResponse.username
        val etag = userRepo.getETag().firstOrNull() ?: ""
        val pathList = arrayListOf("/")

        val searchRequest = SearchRequest(
            eTag = etag,
            server = bserver,
            deviceId = bucket,
            pvtKey = loginResponse.config?.privateKey ?: "",
            pwd = pass,
            uid = user,
            paths = pathList,
            searchKey = searchQuery,
        )

        // The request is built first, but without a network only an error Resource is posted and
        // the loading flag is left as it was.
        val hasInternet = networkMonitor.isNetworkConnected()
        if (!hasInternet) {
            _searchFilesResult.postValue(Resource.error("No internet connection", null))
            return
        }
        _loading.postValue(true)
        val response = remoteDataSource.searchFilesInRoot(searchRequest)

        if (response.isSuccessful) {
            // On an ERROR message the desc goes to handleErrorForMessage and no Resource is
            // posted; if desc is null, nothing is reported at all.
            if (response.body()?.message == "ERROR") {
                response.body()?.desc?.let {
                    handleErrorForMessage(it)
                }
            } else {
                _searchFilesResult.postValue(
                    Resource.success(response.body()))
            }
        } else {
            _searchFilesResult.postValue(
                Resource.error(response.errorBody().toString(), null))
        }

        print("response$response")
        // Reached on every path once the request returns, so loading is cleared whether the call
        // succeeded or failed.
        _loading.postValue(false)
    }

    fun setLoading(progress: Boolean) {
        _loading.postValue(progress)
    }

    /**
     * Passes each ServerFile field by position into the BrowserFolderFile constructor, turning
     * splitBackup and attribStar into strings and passing an empty string in the ninth slot; a
     * null list gives null.
     */
    fun mapToBrowseFolder(searchResult: List<ServerFile>?): List<BrowserFolderFile>? {
        return searchResult?.map {
            BrowserFolderFile(
                it.splitBackup?.toString(),
                it.is_dir,
                it.name,
                it.size,
                it.ver,
                it.lmd,
                it.thumbExists,
                it.attribStar?.toString(),
                "",
                it.share,
                it.captureDate,
                it.saveTime,
                it.chk,
                it.path
            )
        }
    }

    fun setMediaDetails(toJsonString: List<BrowserFolderFile>) {
        userRepo.setMediaDetails(toJsonString)
    }
}
