/*
 * Sorts a new listing by the model's current sortBy on the Default dispatcher and posts it to
 * data, replacing the list data held.
 */
package com.evlanix.idrive360.restore.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.evlanix.idrive360.base.data.models.BrowserFolderFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun sortAndPostFiles(
    data: MediatorLiveData<List<BrowserFolderFile>>,
    model: AccessFilesViewModel,
    list: List<BrowserFolderFile>,
): Unit = withContext(Dispatchers.Default) {
    data.postValue(model.sortData(list, model.sortBy.value))
}
