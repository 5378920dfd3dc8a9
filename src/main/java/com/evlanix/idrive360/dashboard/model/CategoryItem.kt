/*
 * Holds one category's dashboard state: its selection, the chosen files, upload counters and
 * status flags. The fields are mutable, so callers update the same instance in place.
 */
package com.evlanix.idrive360.dashboard.model

import com.evlanix.common.enums.Category
import com.evlanix.idrive360.base.data.models.LocalFile
import com.evlanix.idrive360.upload.enums.UploadStatus

/**
 * As a data class, copy() duplicates every field, but selectedItems stays the same list in both
 * copies. The default is a mutable list exposed as a read-only List.
 */
data class CategoryItem
    (
        val category: Category,
        var isSelected: Boolean = false,
        var isSelectedAllInSelective: Boolean = false,
        var unprotectedFiles: Int = 0,
        var selectedItems: List<LocalFile> = mutableListOf(),
        var uploadStatus: UploadStatus = UploadStatus.NONE,
        var finishedUpload: Int = 0,
        var totalFilesToUpload: Int = 0,
        var uploadProgressOfNonSelective: Int = 0,
        var isUpToDate: Boolean = false,
        var isBackedUp: Boolean = false,
        var isChecking: Boolean = false,
        var isCancelled: Boolean = false,
        var isFailed: Boolean = false,
        var isEmpty: Boolean? = null

)
