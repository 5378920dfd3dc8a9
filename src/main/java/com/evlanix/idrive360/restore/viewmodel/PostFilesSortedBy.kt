/*
 * Sorts the list that data already holds by the given code on the Default dispatcher and posts the
 * result back to data.
 */
package com.evlanix.idrive360.restore.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.evlanix.idrive360.base.data.models.BrowserFolderFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun postFilesSortedBy(
    data: MediatorLiveData<List<BrowserFolderFile>>,
    model: AccessFilesViewModel,
    sort: Int?,
): Unit = withContext(Dispatchers.Default) {
    data.postValue(model.sortData(data.value, sort))
}
