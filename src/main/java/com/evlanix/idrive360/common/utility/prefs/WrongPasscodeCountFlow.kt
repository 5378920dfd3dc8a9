/*
 * Exposes the wrong passcode count as an Int flow, wrapping the downstream collector anew on every
 * collect call against the upstream.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WrongPasscodeCountFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(WrongPasscodeCountCollector(collector))
    }
}
