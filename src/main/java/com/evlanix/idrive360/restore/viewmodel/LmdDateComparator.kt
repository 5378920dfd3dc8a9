/*
 * Orders listing entries by their lmd text parsed with the given formatter, oldest first. An entry
 * without lmd compares as the current time, so it sorts after past dates.
 */
package com.evlanix.idrive360.restore.viewmodel

import com.evlanix.idrive360.base.data.models.BrowserFolderFile
import java.text.SimpleDateFormat
import java.util.Date

internal class LmdDateComparator(private val  formatter: SimpleDateFormat) : (BrowserFolderFile, BrowserFolderFile) -> Int {

    override fun invoke(folderFile1: BrowserFolderFile, folderFile2: BrowserFolderFile): Int {
        return compareValues(
            folderFile1.lmd?.let { formatter.parse(it) } ?: Date(),
            folderFile2.lmd?.let { formatter.parse(it) } ?: Date(),
        )
    }
}
