/*
 * Plain folder record of path, bucket and category, carrying no title or selection state.
 */
package com.evlanix.idrive360.settings.model

import com.evlanix.common.enums.Category

data class AutoBackupItemFolderData(
    val path: String,
    val bucketID: String,
    val category: Category
)
