package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import com.evlanix.idrive360.base.data.models.LoginResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow: each collect starts a new collection of the source Preferences flow.
 */
class LoginResponseFlow(private val source: Flow<Preferences>) : Flow<LoginResponse?> {
    /**
     * Each downstream collector gets its own LoginResponseCollector wrapping it.
     */
    override suspend fun collect(collector: FlowCollector<LoginResponse?>) {
        // Collects from the source Preferences flow and uses a custom collector to handle LoginResponse specific transformations.
        source.collect(LoginResponseCollector(collector))
    }
}
