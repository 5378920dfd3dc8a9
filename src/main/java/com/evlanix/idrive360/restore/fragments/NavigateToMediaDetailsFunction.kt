/*
 * Forwards a file list, its base path and the chosen file's position to the fragment, which opens
 * the media details screen.
 */
package com.evlanix.idrive360.restore.fragments

import com.evlanix.idrive360.base.data.models.BrowserFolderFile

class NavigateToMediaDetailsFunction(
    private val fragment: AccessFilesFragment
) : (MutableList<BrowserFolderFile>, String, Int) -> Unit {
    override fun invoke(
        files: MutableList<BrowserFolderFile>,
        basePath: String,
        filePosition: Int
    ) {
        fragment.navigateToMediaDetails(files, basePath, filePosition)
    }
}
