/*
 * Adds up the per-status upload counts into a category's totals and overall status, then posts the
 * item. Completed and failed rows count as finished, and every other row counts as pending. The
 * status is NONE when nothing is pending. It is IN_PROGRESS when any row is in progress, ready or
 * retrying, and ENQUEUE otherwise.
 */
package com.evlanix.idrive360.dashboard.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.evlanix.idrive360.dashboard.model.CategoryItem
import com.evlanix.idrive360.dashboard.model.UploadStatusCount
import com.evlanix.idrive360.upload.enums.UploadStatus

internal class UploadStatusCountsHandler(
    val liveData: MediatorLiveData<CategoryItem>
): (List<UploadStatusCount>) -> Unit {
    override fun invoke(uploadStatusCountMap: List<UploadStatusCount>) {
        // Throws if the live data holds no category yet.
        val data = liveData.value!!
        var total = 0
        var pending = 0
        var finished = 0
        var inProgress = 0
        var ready = 0
        var retry = 0

        uploadStatusCountMap.forEach {
            if (it.status != UploadStatus.COMPLETED && it.status != UploadStatus.FAILED) pending += it.count
            if (it.status == UploadStatus.COMPLETED || it.status == UploadStatus.FAILED) finished += it.count
            if (it.status == UploadStatus.IN_PROGRESS) inProgress += it.count
            if (it.status == UploadStatus.RETRY) retry += it.count
            if (it.status == UploadStatus.READY) ready += it.count
            total += it.count
        }
        data.totalFilesToUpload = total
        data.finishedUpload = finished

        // Example: 3 COMPLETED and 2 ENQUEUE rows give total 5, finished 3 and pending 2. With
        // nothing in progress, ready or retrying, the status is ENQUEUE.
        data.uploadStatus = if (pending == 0) {
            UploadStatus.NONE
        } else if (inProgress > 0 || ready > 0 || retry > 0) {
            UploadStatus.IN_PROGRESS
        } else {
            UploadStatus.ENQUEUE
        }
        liveData.postValue(data)
    }
}
