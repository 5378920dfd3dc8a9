/*
 * Adapts a flow of nullable theme strings into a Theme flow, mapping each value through a new
 * ThemeMapCollector on each collection.
 */
package com.evlanix.idrive360.common.utility.prefs

import com.evlanix.idrive360.common.utility.Theme

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThemeMapFlow(private val flow: Flow<String?>) : Flow<Theme> {
    override suspend fun collect(collector: FlowCollector<Theme>) {
        flow.collect(ThemeMapCollector(collector))
    }
}
