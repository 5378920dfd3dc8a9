/*
 * Adapts the view model's restore cancellation to a (DownloadDetail) -> Unit that callers invoke
 * for one download.
 */
package com.evlanix.idrive360.restore.fragments

import com.evlanix.idrive360.download.db.models.DownloadDetail
import com.evlanix.idrive360.restore.viewmodel.AccessFilesViewModel

class CancelRestoreFunction(
    private val viewModel: AccessFilesViewModel
) : (DownloadDetail) -> Unit {
    override fun invoke(downloadDetail: DownloadDetail) {
        viewModel.cancelRestoreFile(downloadDetail = downloadDetail)
    }
}
