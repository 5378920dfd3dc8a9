/*
 * Selects every entry of model.files by posting a new LinkedHashSet of them on the IO dispatcher,
 * then clears the model's loading flag.
 */
package com.evlanix.idrive360.restore.viewmodel

import com.evlanix.idrive360.base.data.models.BrowserFolderFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun selectAllFiles(model: AccessFilesViewModel) =
    withContext(Dispatchers.IO) {
        val set = LinkedHashSet<BrowserFolderFile>()
        model.files.value?.let { set.addAll(it) }
        model._selectedFiles.postValue(set)
        model._loading.postValue(false)
    }
