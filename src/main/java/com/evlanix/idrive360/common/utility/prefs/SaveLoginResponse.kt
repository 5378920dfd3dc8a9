/*
 * Serializes the login response to a JSON string with a new Gson instance and stores it under one
 * preference key.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.MutablePreferences

import com.google.gson.Gson
import com.evlanix.idrive360.base.data.models.LoginResponse

internal suspend fun MutablePreferences.saveLoginResponse(loginResponse: LoginResponse) {
    this[PreferenceKeys.LOGIN_RESPONSE] = Gson().toJson(loginResponse)
}
