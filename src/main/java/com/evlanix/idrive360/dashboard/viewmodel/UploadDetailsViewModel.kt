/*
 * Pages the upload items of one category from IUploadDataSource and lets the user cancel an item,
 * reporting progress through loading.
 */
package com.evlanix.idrive360.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.base.base_ui.BaseViewModel
import com.evlanix.idrive360.base.data.models.UploadItem
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.upload.contracts.IUploadDataSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class UploadDetailsViewModel @Inject constructor(
    private val uploadDataSource: IUploadDataSource,
    private val networkMonitor: NetworkMonitor
) :
    BaseViewModel(networkMonitor) {

    /**
     * Must be set before uploadingInfoList is first read, because the lazy pager captures it then;
     * reading a lateinit property before it is set throws.
     */
    lateinit var category: Category

    val uploadingInfoList: Flow<PagingData<UploadItem>> by lazy {
        // Loads pages of 60 with at most 200 items held and no placeholders; cachedIn keeps loaded
        // pages in viewModelScope so new collectors reuse them.
        Pager(
            PagingConfig(pageSize = 60, enablePlaceholders = false, maxSize = 200),
            null
        ) {
            uploadDataSource.getUploadingInfo(category)
        }.flow.cachedIn(viewModelScope)
    }

    private val _loading by lazy { MutableLiveData(true) }
    val loading: LiveData<Boolean> = _loading

    fun cancelUpload(uploadItem: UploadItem) {
        // Loading is set at once, then cleared with postValue after the delete finishes in the
        // launched coroutine.
        _loading.value = true
        coroutineScope.launch {
            uploadDataSource.deleteUploadItem(uploadItem.category, uploadItem.uri)
            _loading.postValue(false)
        }
    }
}
