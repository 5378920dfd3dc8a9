/*
 * Shared base ViewModel that gives screens network state, one-shot toast events, login state and
 * one logout signal. Logout reaches triggerLogout in two ways: a background worker tagged
 * DO_LOGOUT reports doLogout progress, or a parsed API error asks for logout after local data is
 * cleaned. The lateinit dependencies are field-injected after the constructor runs, so nothing in
 * init reads them.
 */
package com.evlanix.idrive360.base.base_ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.work.WorkManager
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.base.data.models.ApiErrorAction
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.common.contracts.IRemoteDataSource
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.NetworkStatus
import com.evlanix.idrive360.common.utility.cleanDataForLogout
import com.evlanix.idrive360.common.utility.parseErrorMessage
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.common.utils.Event
import com.evlanix.idrive360.download.worker.FileDownloadManager
import com.evlanix.idrive360.upload.utils.FileUploadManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
open class BaseViewModel @Inject constructor(
    private val networkMonitor: NetworkMonitor
) : ViewModel() {

    @Inject
    lateinit var fileDownloadManagerI: FileDownloadManager

    @Inject
    lateinit var fileUploadManagerI: FileUploadManager

    @Inject
    lateinit var localDataSourceI: ILocalDataSource

    @Inject
    lateinit var remoteDataSourceI: IRemoteDataSource

    @Inject
    lateinit var userRepoI: UserRepo

    private val job: CompletableJob = Job()
    /**
     * Launches here share job, so onCleared stops them; globalScope has no such job, so its
     * coroutines outlive this ViewModel.
     */
    val coroutineScope = CoroutineScope(Dispatchers.IO + job)
    val globalScope = CoroutineScope(Dispatchers.IO)

    val networkStatus: LiveData<NetworkStatus> = networkMonitor.networkStatusLiveData

    private val _toastMessage = MutableLiveData<Event<String>>()
    val toastMessage: LiveData<Event<String>> = _toastMessage

    /**
     * Lazy because userRepoI is field-injected after construction; reading it in an initializer
     * would hit an uninitialized lateinit. Any non-null login response maps to true.
     */
    private val loggedInLiveData: LiveData<Boolean> by lazy {
        userRepoI.loginResponse.map { it != null }.asLiveData()
    }

    val isLoggedIn get() = loggedInLiveData

    fun isNetworkConnected() = networkMonitor.isNetworkConnected()

    /**
     * True only off Wi-Fi with cellular use disabled, e.g. on mobile data with useCellularData
     * false.
     */
    fun isWifiRequired() = !networkMonitor.isWifi() && !CommonData.useCellularData

    /**
     *  This function will be used to show toast messages on UI
     */
    fun showOnUI(message: String) {
        // postValue allows calls from IO threads; several posts before the main thread runs keep
        // only the last message.
        _toastMessage.postValue(Event(message))
    }

    fun requestLogin() {
        requireLogin.postValue(true)
    }

    val requireLogin = MutableLiveData(false)
    private val _triggerLogout = MediatorLiveData<Boolean>()
    val triggerLogout: LiveData<Boolean> = _triggerLogout

    init {

        //observing the logout event posted by background workers tagged DO_LOGOUT
        val workManager = WorkManager.getInstance(IDrive360App.appContext)
        val logoutLiveData = workManager.getWorkInfosByTagLiveData("DO_LOGOUT")
        // MediatorLiveData forwards this source only while triggerLogout has an active observer.
        _triggerLogout.addSource(logoutLiveData) { workInfos ->

            //if doLogout already triggered,
            //no need to look for clean unwanted data again.
            if (_triggerLogout.value == true) return@addSource

            // Finished WorkInfos carry empty progress, so only running workers can request logout
            // here.
            val logout = workInfos.any { it.progress.getBoolean("doLogout", false) }
            if (logout) {
                // pruning all the worker contents
                workManager.pruneWork()
                //sending post to trigger logout event
                //all other places will logout observing triggerLogout
                _triggerLogout.postValue(logout)
            }
        }
    }

    fun handleErrorForMessage(message: String) {
        val apiErrorAction: ApiErrorAction = parseErrorMessage(message)
        showOnUI(apiErrorAction.message)
        if (apiErrorAction.logoutRequired) {
            // Runs in globalScope so cleanup finishes even if the ViewModel is cleared; logout is
            // posted only after cleanup returns.
            globalScope.launch {
                cleanDataForLogout(userRepoI, localDataSourceI, fileUploadManagerI, fileDownloadManagerI)
                _triggerLogout.postValue(true)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels only coroutineScope's job; globalScope work keeps running.
        coroutineScope.cancel()
    }

}
