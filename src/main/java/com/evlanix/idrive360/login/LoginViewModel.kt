/*
 * Drives the login screen: callLoginAPI turns a token and email plus device details into a
 * LoginRequest, sends it through the repository, and reports the outcome as Event-wrapped Resource
 * values on arrLoginResponse. Meanwhile isProgressBar tracks whether a request is in flight. With
 * no connection it posts an error at once and never shows progress. The remaining helpers start a
 * nearby-server lookup and classify a LoginResponse's config by exact string match.
 */
package com.evlanix.idrive360.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.R
import com.evlanix.idrive360.base.base_ui.BaseViewModel
import com.evlanix.idrive360.base.data.models.LoginRequest
import com.evlanix.idrive360.base.data.models.LoginResponse
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.contracts.IDataRepository
import com.evlanix.idrive360.common.contracts.IRemoteDataSource
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.Resource
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.common.utils.Event

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val dataRepository: IDataRepository,
    private val remoteDataSource: IRemoteDataSource,
    private val networkMonitor: NetworkMonitor
) : BaseViewModel(networkMonitor) {

    private val _arrLoginResponse = MutableLiveData<Event<Resource<LoginResponse>>>()
    var arrLoginResponse: LiveData<Event<Resource<LoginResponse>>> = _arrLoginResponse
    /**
     * Starts false, so observers see no spinner until a connected login call begins.
     */
    private val _isProgressBar = MutableLiveData(false)
    val isProgressBar: LiveData<Boolean> = _isProgressBar

    var loginResponseHandled: Boolean = false
        set(value) {
            field = value
        }

    private fun postErrorResponseWithMessage(message :String) {
        _arrLoginResponse.postValue(Event(Resource.error(message, null)))
    }
    fun callLoginAPI(loginToken: String, email: String) {

        val request = LoginRequest(loginToken, CommonData.deviceID, CommonData.deviceName, CommonData.deviceOS, email)

        if (networkMonitor.isNetworkConnected()) {
            _isProgressBar.postValue(true)
            coroutineScope.launch {
                _arrLoginResponse.postValue(Event(Resource.loading(null)))
                AppLogger.log("login api started at ${System.currentTimeMillis()}")
                val response = dataRepository.login(request)
                AppLogger.log("login api response came at ${System.currentTimeMillis()}")
                // Success needs all three conditions: an HTTP success code, a non-null body, and
                // the body's error flag set to false. For example, a 200 whose body has error=true
                // falls to the else branch and reports the invalid-token message.
                if (response.isSuccessful && response.body() != null && !response.body()!!.error) {
                    _arrLoginResponse.postValue(Event(Resource.success(response.body()!!.desc)))
                    _isProgressBar.postValue(false)
                } else {
                    // Response code 999 marks a failed connection rather than a rejected token
                    if(response.code()== 999){
                        postErrorResponseWithMessage(IDrive360App.appContext.getString(R.string.internet_connection_not_available))
                    } else {
                        postErrorResponseWithMessage(IDrive360App.appContext.getString(R.string.enter_valid_token))
                    }
                    _isProgressBar.postValue(false)
                }
            }
        } else {
            // This offline path leaves isProgressBar untouched and never emits a loading state.
            val messageRes:String = IDrive360App.appContext.getString(R.string.internet_connection_not_available)
            postErrorResponseWithMessage(messageRes)
        }
    }

    fun findNearByServers() {
        // Launched on globalScope rather than coroutineScope, and the call's result is discarded.
        globalScope.launch {
            remoteDataSource.findNearByServers()
        }
    }

    /**
     * When config is null the safe call yields null, and contentEquals of null against a literal
     * is false. Matching is exact and case-sensitive.
     */
    fun isConfigStatusNotSet(loginResponse: LoginResponse) = loginResponse.config?.configstatus.contentEquals("NOT SET")
    fun isConfigTypePrivate(loginResponse: LoginResponse) = loginResponse.config?.configtype.contentEquals("PRIVATE")
}
