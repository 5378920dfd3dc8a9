package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.evlanix.idrive360.base.data.models.LoginResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts a Preferences collector into a LoginResponse collector, emitting once per Preferences
 * snapshot, null included, so downstream sees every change.
 */
class LoginResponseCollector(private val collector: FlowCollector<LoginResponse?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Read the LoginResponse from preferences.
        val json = value[PreferenceKeys.LOGIN_RESPONSE]
        // Deserialize JSON into LoginResponse object, or return null if json is null.
        val loginResponse = json?.let { Gson().fromJson(it, LoginResponse::class.java) }
        // Null is emitted when the key is absent, so collectors must handle a signed-out or
        // unsaved state.
        collector.emit(loginResponse)
    }
}
