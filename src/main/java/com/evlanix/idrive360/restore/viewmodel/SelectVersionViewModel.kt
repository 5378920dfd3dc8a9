/*
 * Loads one category's file versions from the remote source the first time versions is read. It
 * sorts them newest first, puts latestVersion in front, and reports progress through loading. Set
 * category, and latestVersion if wanted, before that first read.
 */
package com.evlanix.idrive360.restore.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.base.base_ui.BaseViewModel
import com.evlanix.idrive360.common.contracts.IRemoteDataSource
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.restore.model.xml.ServerFileVersion
import com.evlanix.idrive360.restore.model.xml.Tree
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

@HiltViewModel
class SelectVersionViewModel @Inject constructor(
    remoteDataSource: IRemoteDataSource,
    networkMonitor: NetworkMonitor,
) :
    BaseViewModel(networkMonitor) {

    /**
     * Read only once, inside the lazy block, so changing it after versions is first read fetches
     * nothing new.
     */
    lateinit var category: Category
    var latestVersion: ServerFileVersion? = null
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * The request runs once per view model. loading is set to true on the calling thread, and the
     * coroutine posts it back to false.
     */
    val versions: MutableLiveData<List<ServerFileVersion>> by lazy {
        MutableLiveData<List<ServerFileVersion>>(emptyList()).also {
            _loading.value = true
            coroutineScope.launch {
                val response: Response<Tree>? = remoteDataSource.getVersions(category = category)
                if (response != null && response.isSuccessful) {
                    val value = response.body() as Tree
                    // Sorted in place, newest version number first
                    val serverFileVersion = value.serverFileVersion?.toMutableList()
                    // Compares version numbers as integers, so "10", "3", "2" sort as 10, 3, 2
                    // rather than in string order.
                    serverFileVersion?.sortWith(compareByDescending { it.ver?.toInt() })
                    // latestVersion is prepended only when the server sent a list. A null list
                    // still leaves versions empty.
                    if (latestVersion != null && serverFileVersion != null)
                        serverFileVersion.add(0, latestVersion!!)
                    _loading.postValue(false)
                    it.postValue(serverFileVersion ?: emptyList())
                } else {
                    _loading.postValue(false)
                }
            }
        }
    }
}
