package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Exposes the backup-on-charge flag as a cold Flow; every collect starts a fresh collection of
 * upstream.
 */
class BackupOnChargeFlow(
    // Dependency on the original Flow from DataStore
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            // Applied to the collector so we can modify values emitted to the stream
            BackupOnChargeCollector(collector)
        )
    }
}
