/*
 * Pairs a category and an upload status with the number of entries counted for that pair.
 */
package com.evlanix.idrive360.dashboard.model

import com.evlanix.common.enums.Category
import com.evlanix.idrive360.upload.enums.UploadStatus

data class UploadCategoryStatusCount(
    val category: Category,
    val status: UploadStatus,
    val count: Int
) {
    /**
     * Leaves out the category and prints the status and count joined by a dash.
     */
    override fun toString(): String {
        return "$status - $count"
    }
}
