/*
 * Builds a Boolean mediator for lazy use that starts false and posts true while
 * model.downloadFiles holds any pending download. A null or empty map posts false.
 */
package com.evlanix.idrive360.restore.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.evlanix.idrive360.download.db.models.DownloadDetail

internal class RestoreInProgressSource(private val model: AccessFilesViewModel) :
    () -> MediatorLiveData<Boolean> {
    override fun invoke(): MediatorLiveData<Boolean> {

        val data = MediatorLiveData<Boolean>()

        fun calculateDownloadInProgress(
            list: Map<String, DownloadDetail>?,
        ) = data.postValue(list.isNullOrEmpty().not())

        // initialize with default value -> false
        data.postValue(false)
        data.addSource(model.downloadFiles, ::calculateDownloadInProgress)
        return data
    }
}
