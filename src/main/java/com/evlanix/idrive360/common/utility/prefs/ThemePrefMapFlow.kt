/*
 * Exposes a Preferences flow as a nullable theme-string flow, and that output type matches the
 * input of ThemeMapFlow.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThemePrefMapFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(ThemePrefMapCollector(collector))
    }
}
