/*
 * Builds the value behind folderFileCount through lazy: a mediator that starts at [0, 0] and, on
 * each change of model.files, posts [folders, files]. Entries whose isDir is true count as folders
 * and all others, null included, as files. A null list posts [0, 0].
 */
package com.evlanix.idrive360.restore.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.evlanix.idrive360.base.data.models.BrowserFolderFile

internal class FolderFileCountSource(private val model: AccessFilesViewModel)
    : () -> MediatorLiveData<Array<Int>> {
    override fun invoke(): MediatorLiveData<Array<Int>> {

        val data = MediatorLiveData<Array<Int>>()

        fun calculateFilesAndFolder(list: List<BrowserFolderFile>?) {
            var folderCount = 0
            var fileCount = 0
            list?.let {
                for (folderFile in it) {
                    if (folderFile.isDir == true) {
                        folderCount += 1
                    } else fileCount += 1
                }
            }
            data.postValue(arrayOf(folderCount, fileCount))
        }

        // initialize with default value -> 0
        data.postValue(arrayOf(0, 0))
        data.addSource(model.files, ::calculateFilesAndFolder)
        return data
    }
}
