/*
 * Exposes a Preferences flow as a flow of nullable ScheduleBackupOptions, subscribing upstream
 * through a new ScheduleBackupMapCollector on each collect.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences

import com.evlanix.idrive360.settings.model.ScheduleBackupOptions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScheduleBackupMapFlow(private val flow: Flow<Preferences>) : Flow<ScheduleBackupOptions?> {
    override suspend fun collect(collector: FlowCollector<ScheduleBackupOptions?>) {
        flow.collect(ScheduleBackupMapCollector(collector))
    }
}
