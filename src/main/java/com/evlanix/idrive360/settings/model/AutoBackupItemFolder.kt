/*
 * Folder row within a category; it always passes false as the header flag.
 */
package com.evlanix.idrive360.settings.model

import com.evlanix.common.enums.Category

data class AutoBackupItemFolder(
    val path: String,
    val bucketID: String,
    override val category: Category,
    override var title: String = path.substring(path.lastIndexOf("/") + 1),
    override var isSelected: SELECTION = SELECTION.NONE
) : AutoBackupItem(category, title, false, isSelected)
