/*
 * Merges the latest upload rows for a non-selective category into its live-data item and posts it.
 * Only the first row is read: its status and progress are copied, and a COMPLETED, FAILED or
 * ALREADY_EXISTS status sets the matching result flag and puts the status back to NONE. A null or
 * empty list sets the status to NONE and the progress to 0. Both paths recompute isEmpty through
 * the view model.
 */
package com.evlanix.idrive360.dashboard.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.evlanix.idrive360.base.data.models.UploadItem
import com.evlanix.idrive360.dashboard.model.CategoryItem
import com.evlanix.idrive360.upload.enums.UploadStatus

internal suspend fun postNonSelectiveCategory(
    data: MediatorLiveData<CategoryItem>,
    items: List<UploadItem>?,
    viewModel: BackupAllViewModel,
) {

    val item = data.value
    item?.apply {
        if (items != null && items.isNotEmpty()) {
            uploadStatus = items[0].uploadStatus
            uploadProgressOfNonSelective = items[0].progress

            when (items[0].uploadStatus) {
                UploadStatus.COMPLETED -> {
                    isBackedUp = true
                    uploadStatus = UploadStatus.NONE
                }

                UploadStatus.FAILED -> {
                    isFailed = true
                    uploadStatus = UploadStatus.NONE
                }

                UploadStatus.ALREADY_EXISTS -> {
                    isUpToDate = true
                    uploadStatus = UploadStatus.NONE
                }

                else -> {}
            }

            isEmpty = viewModel.isEmpty(category)
        } else {
            uploadStatus = UploadStatus.NONE
            uploadProgressOfNonSelective = 0
            isEmpty = viewModel.isEmpty(category)
        }
    }
    // Posted even when the live data held null, in which case null is posted again.
    data.postValue(item)
}
