/*
 * Orders entries by upper-cased name so case is ignored; a missing name compares as empty and
 * sorts first.
 */
package com.evlanix.idrive360.restore.viewmodel

import com.evlanix.idrive360.base.data.models.BrowserFolderFile

internal object NameComparator : (BrowserFolderFile, BrowserFolderFile) -> Int {
    override fun invoke(folderFile: BrowserFolderFile, other: BrowserFolderFile): Int {
        return compareValues(
            (folderFile.name ?: "").uppercase(),
            (other.name ?: "").uppercase()
        )
    }
}
