/*
 * Turns a stream of Preferences snapshots into a stream of nullable AutoBackupPreferences,
 * delegating the conversion of each snapshot to AutoBackupPreferencesCollector.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import com.evlanix.idrive360.settings.model.AutoBackupPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AutoBackupPreferencesFlow(private val upstream: Flow<Preferences>) :
    Flow<AutoBackupPreferences?> {
    override suspend fun collect(collector: FlowCollector<AutoBackupPreferences?>) {
        // Each collect call collects upstream again, wrapping this collector.
        upstream.collect(AutoBackupPreferencesCollector(collector))
    }
}
