/*
 * Combines the photo and video work lists into one flag that is true when either list's first
 * entry reports syncing in its progress data.
 */
package com.evlanix.idrive360.dashboard.viewmodel

import androidx.work.WorkInfo

internal object SyncingStateCombiner :
    (List<WorkInfo>?, List<WorkInfo>?) -> Boolean {

    override fun invoke(
        photo: List<WorkInfo>?,
        video: List<WorkInfo>?
    ): Boolean {

        // A null or empty list, or progress without the key, counts as not syncing.
        val photoSyncing =
            photo?.firstOrNull()?.progress?.getBoolean("syncing", false) ?: false

        val videoSyncing =
            video?.firstOrNull()?.progress?.getBoolean("syncing", false) ?: false

        return photoSyncing || videoSyncing
    }
}
