/*
 * Handles the encryption-key step of sign-in and publishes every outcome as LiveData for the UI to
 * observe. Each login call builds a request from a token and the device details held in
 * CommonData, sends it through the remote data source with or without a private key, and posts
 * loading, then success or error, to the login stream. A separate call checks an encryption
 * password against the username and password from an earlier login response, and reports on its
 * own stream. One progress flag is shared by all three requests. Two local checks return an error
 * message, or null when the input passes.
 */
package com.evlanix.idrive360.login.encryption

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.R
import com.evlanix.idrive360.base.base_ui.BaseViewModel
import com.evlanix.idrive360.base.data.models.LoginRequest
import com.evlanix.idrive360.base.data.models.LoginResponse
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.contracts.IRemoteDataSource
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.Resource
import com.evlanix.idrive360.login.model.CommonApiResponse
import com.evlanix.idrive360.login.model.EncryptionKeyValidationRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ValidateEncryptionKeyViewModel @Inject constructor(
    private val remoteDataSource: IRemoteDataSource,
    private val networkMonitor: NetworkMonitor
) : BaseViewModel(networkMonitor) {

    var privateKey: String = ""

    private var isReady = false

    /**
     * Starts false. Each request sets it true before the network call and false once a response
     * returns.
     */
    private val _isProgressBar = MutableLiveData(false)

    val isProgressBar: LiveData<Boolean> = _isProgressBar

    private val _arrValidationResponse: MutableLiveData<Resource<CommonApiResponse>> =
        MutableLiveData()

    var arrValidationResponse: LiveData<Resource<CommonApiResponse>> = _arrValidationResponse

    private val _arrLoginResponse: MutableLiveData<Resource<LoginResponse>> =
        MutableLiveData()

    var arrLoginResponse: LiveData<Resource<LoginResponse>> = _arrLoginResponse

    /**
     * Posts an error with no data, so observers read only the message.
     */
    private fun postLoginErrorWithMessage(errorMessage: String) {
        _arrLoginResponse.postValue(Resource.error(errorMessage, null))
    }

    private fun postValidationErrorWithMessage(errorMessage: String) {
        _arrValidationResponse.postValue(Resource.error(errorMessage, null))
    }

    /**
     * Before building the request, strips the token through getLoginTokenFromEncToken.
     * callPrivateKeyEncApi sends its token unchanged. Connectivity is checked before the coroutine
     * starts, so when offline only an error is posted and no loading state appears.
     */
    fun callDefaultKeyEncApi(loginToken: String) {
        val loginRequest = CommonData.run {
            LoginRequest(getLoginTokenFromEncToken(loginToken), deviceID, deviceName, deviceOS)
        }
        if (networkMonitor.isNetworkConnected()) {
            _isProgressBar.postValue(true)
            viewModelScope.launch {
                _arrLoginResponse.postValue(Resource.loading(null))
                val response = remoteDataSource.login(loginRequest)
                isReady = true
                _isProgressBar.postValue(false)
                // Success needs a 2xx status, a body, and its error flag false. A 2xx reply whose
                // body sets error to true drops to the last branch and shows the server's
                // error_desc message.
                if (response.isSuccessful && response.body() != null && response.body()?.error == false) {
                    _arrLoginResponse.postValue(Resource.success(response.body()?.desc))
                } else if (response.code() == 999) {
                    postLoginErrorWithMessage(IDrive360App.appContext.getString(R.string.internet_connection_not_available))
                } else {
                    // A reply without a body (an HTTP error) has no server message to show.
                    postLoginErrorWithMessage(response.body()?.error_desc?.message ?: IDrive360App.appContext.getString(R.string.enter_valid_token))
                }
            }
        } else {
            postLoginErrorWithMessage(IDrive360App.appContext.getString(R.string.internet_connection_not_available))
        }
    }


    /**
     * Unlike the login calls, loading is posted inside the coroutine before the connectivity
     * check, so an offline caller sees loading and then the error. The request carries the earlier
     * login's username and password, the entered password and two fixed "yes" values.
     */
    fun callEncryptionValidationAPI(encryptionPass: String, loginResponse: LoginResponse) {
        viewModelScope.launch {
            _arrValidationResponse.postValue(Resource.loading(null))
            val encryptionKeyValidationRequest = EncryptionKeyValidationRequest(
                loginResponse.username, loginResponse.password, encryptionPass, "yes", "yes"
            )
            if (networkMonitor.isNetworkConnected()) {
                _isProgressBar.postValue(true)
                val response =
                    remoteDataSource.encryptionKeyValidation(encryptionKeyValidationRequest)
                _isProgressBar.postValue(false)
                // Any 2xx status counts as success, and the body is passed on as it is, so
                // observers must check its content themselves.
                if (response!!.isSuccessful) {
                    _arrValidationResponse.postValue(Resource.success(response.body()))
                } else if (response.code() == 999) {
                    postValidationErrorWithMessage(IDrive360App.appContext.getString(R.string.internet_connection_not_available))
                } else
                    postValidationErrorWithMessage(IDrive360App.appContext.getString(R.string.encryption_validation_failed))
            } else {
                postValidationErrorWithMessage(IDrive360App.appContext.getString(R.string.internet_connection_not_available))
            }
        }
    }

    /**
     * Every failure except 999 shows the generic validation-failed text, never a server message.
     */
    fun callPrivateKeyEncApi(privateKey: String, loginToken: String) {
        val loginRequest = CommonData.run {
            LoginRequest(loginToken, deviceID, deviceName, deviceOS)
        }

        if (networkMonitor.isNetworkConnected()) {
            _isProgressBar.postValue(true)
            viewModelScope.launch {
                _arrLoginResponse.postValue(Resource.loading(null))
                val response = remoteDataSource.loginWithPrivateKey(loginRequest, privateKey)
                isReady = true
                _isProgressBar.postValue(false)
                if (response.isSuccessful && response.body() != null && response.body()?.error == false) {
                    _arrLoginResponse.postValue(Resource.success(response.body()?.desc))
                } else if (response.code() == 999) {
                    postLoginErrorWithMessage(IDrive360App.appContext.getString(R.string.internet_connection_not_available))
                } else {
                    postLoginErrorWithMessage(IDrive360App.appContext.getString(R.string.encryption_validation_failed))
                }
            }
        } else {
            postLoginErrorWithMessage(IDrive360App.appContext.getString(R.string.internet_connection_not_available))
        }
    }


    /**
     * An empty key gets the failure message. Any non-empty key, even whitespace, returns null,
     * which means valid.
     */
    fun checkEmptyText(key: String): String? {
        return if (key.isEmpty()) {
            IDrive360App.appContext.getString(R.string.encryption_validation_failed)
        } else
            null
    }

    // The login token is the part of the encrypted token before the first underscore
    // ("abc_def" yields "abc"); a token without one is sent whole.
    fun getLoginTokenFromEncToken(encToken: String): String {
        return encToken.substringBefore("_")
    }

    /**
     * Rules are checked in order and the first failure wins. For example, "abc" with an empty
     * confirmation returns the minimum-length message, not the confirm-empty one. Lengths 6 to 255
     * inclusive pass, and only an exact match with the confirmation returns null.
     */
    fun verifyPrivateKey(encPassword: String, confirmEncPassword: String): String? {
        return when {
            encPassword.isEmpty() -> IDrive360App.appContext.getString(R.string.private_key_empty)
            encPassword.length < 6 -> IDrive360App.appContext.getString(R.string.private_key_min_length)
            encPassword.length > 255 -> IDrive360App.appContext.getString(R.string.private_key_max_length)
            confirmEncPassword.isEmpty() -> IDrive360App.appContext.getString(R.string.confirm_private_key_empty)
            encPassword != confirmEncPassword -> IDrive360App.appContext.getString(R.string.private_key_mismatch)
            else -> null
        }
    }
}
