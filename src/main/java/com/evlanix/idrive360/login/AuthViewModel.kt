package com.evlanix.idrive360.login

import com.evlanix.idrive360.base.base_ui.BaseViewModel
import com.evlanix.idrive360.base.data.models.LoginResponse
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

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
    fun updateLoginResponse(privateKey: String) {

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


    fun saveIsFirstTime(isFirstTime:Boolean){
        globalScope.launch {
            userRepo.saveIsFirstTime(isFirstTime)
        }
    }
    fun saveLoginResponse() {
        globalScope.launch {
            // Reads loginResponse when the coroutine runs, not when launched, so a later
            // reassignment is what gets saved.
            loginResponse?.let { userRepo.saveLoginResponse(it) }
        }
    }

}
