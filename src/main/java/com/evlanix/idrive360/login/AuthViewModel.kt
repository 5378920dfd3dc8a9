package com.evlanix.idrive360.login

import com.evlanix.idrive360.base.base_ui.BaseViewModel
import com.evlanix.idrive360.base.data.models.LoginResponse
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AuthViewModel @Inject constructor(
    private val userRepo: UserRepo,
    private val networkMonitor: NetworkMonitor
) : BaseViewModel(networkMonitor) {

    var loginResponse: LoginResponse? = null
    var loginToken: String = ""

    /**
     * Marks the stored config as set with the given private key, persists it, then flags first
     * login; does nothing to the config when loginResponse or its config is null.
     */
    suspend fun updateLoginResponse(privateKey: String) {

        loginResponse?.config?.configtype = "DEFAULT"
        loginResponse?.config?.configstatus = "SET"
        loginResponse?.config?.privateKey = privateKey


        saveLoginResponse()

        //first time login
        saveIsFirstTime(true)


    }





    //check if there is any error status in the response
    fun checkLoginResponseSuccess(loginResponse: LoginResponse): Boolean {

        // Only the exact status "FAILURE" counts as an error; a null or any other status passes.
        return loginResponse.status != "FAILURE"

    }


    // Both saves return once written, so the next screen and the first remote sync find them.
    suspend fun saveIsFirstTime(isFirstTime:Boolean){
        userRepo.saveIsFirstTime(isFirstTime)
    }
    suspend fun saveLoginResponse() {
        loginResponse?.let { userRepo.saveLoginResponse(it) }
    }

}
