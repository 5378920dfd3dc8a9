/*
 * Exposes the stored post-login upload URI set as a flow, where each collect call starts a new
 * upstream collection and re-emits once per snapshot.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostLoginUploadFileUriFlow(
    private val upstream: Flow<Preferences>
) : Flow<Set<String>?> {
    override suspend fun collect(collector: FlowCollector<Set<String>?>) {
        upstream.collect(PostLoginUploadFileUriCollector(collector))
    }
}
