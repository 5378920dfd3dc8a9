/*
 * Pairs an upload status with a count, and prints them as "status - count".
 */
package com.evlanix.idrive360.dashboard.model

import com.evlanix.idrive360.upload.enums.UploadStatus

data class UploadStatusCount(val status: UploadStatus, val count: Int) {
    override fun toString(): String {
        return "$status - $count"
    }
}
