/*
 * Hands a file and its optional category to the fragment's restore flow, so callers need no
 * fragment reference.
 */
package com.evlanix.idrive360.restore.fragments

import com.evlanix.common.enums.Category
import com.evlanix.idrive360.base.data.models.BrowserFolderFile

class RestoreFileFunction(
    private val fragment: AccessFilesFragment
) : (BrowserFolderFile, Category?) -> Unit {
    override fun invoke(
        file: BrowserFolderFile,
        category: Category?
    ) {
        fragment.restoreFile(file, category)
    }
}
