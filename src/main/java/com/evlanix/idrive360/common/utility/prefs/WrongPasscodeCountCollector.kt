/*
 * Maps each preferences snapshot to the wrong passcode count, emitting 0 when no count has been
 * stored yet.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class WrongPasscodeCountCollector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferenceKeys.WRONG_PASSCODE_COUNT] ?: 0)
    }
}
