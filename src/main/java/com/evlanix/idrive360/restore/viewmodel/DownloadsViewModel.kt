/*
 * Backs the downloads screen. It exposes, as LiveData, the downloads the data source still holds
 * in any of five unfinished statuses, along with a loading flag that follows that list. Cancelling
 * a download deletes its stored record and stops the work tagged with its local save path.
 */
package com.evlanix.idrive360.restore.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.base.base_ui.BaseViewModel
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.download.contracts.IDownloadDataSource
import com.evlanix.idrive360.download.db.models.DownloadDetail
import com.evlanix.idrive360.download.enums.DownloadStatus
import com.evlanix.idrive360.download.worker.FileDownloadManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class DownloadsViewModel @Inject constructor(
    private val dataSource: IDownloadDataSource,
    private val fileDownloadManager: FileDownloadManager,
    private val networkMonitor: NetworkMonitor

) : BaseViewModel(networkMonitor) {

    /**
     * Must be assigned before it is read. Reading it first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var category: Category

    /**
     * Built on first access, so the query only starts once an observer or _loading reaches it.
     * Downloads in any status not listed here never appear in this list.
     */
    val downloadingInfoList: LiveData<List<DownloadDetail>> by lazy {
        dataSource.getPendingDownloadsLocked(
            DownloadStatus.IN_PROGRESS,
            DownloadStatus.ENQUEUED,
            DownloadStatus.READY,
            DownloadStatus.PARSING,
            DownloadStatus.PAUSED
        )
    }

    // Stays true until the pending downloads list has been delivered
    private val _loading by lazy {
        MediatorLiveData<Boolean>().apply {
            postValue(true)
            // A null emission keeps the flag true, while any delivered list, even an empty one,
            // turns it false.
            addSource(downloadingInfoList) { postValue((it == null)) }
        }
    }

    val loading: MediatorLiveData<Boolean> by lazy { _loading }

    fun cancelDownload(downloadDetail: DownloadDetail) {
        // This uses setValue, so it must be called on the main thread. The matching false is
        // posted only after both the record deletion and the work cancellation have returned.
        _loading.value = true
        coroutineScope.launch {
            dataSource.deleteDownloadDetail(downloadDetail)
            fileDownloadManager.cancelAllWorksByTag(downloadDetail.localPathToSave)
            _loading.postValue(false)
        }
    }
}
