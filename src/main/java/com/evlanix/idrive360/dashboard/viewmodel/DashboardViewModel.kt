/*
 * Feeds the dashboard with photo and video counts from the data repository, live upload status
 * counts, the stored signed-in user and a loading flag. Counts and upload status come straight
 * from injected sources. The loading flag is derived from the browse folder result through a
 * mediator created on first use.
 */
package com.evlanix.idrive360.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.base.base_ui.BaseViewModel
import com.evlanix.idrive360.base.data.models.BrowseFolderApiResponse
import com.evlanix.idrive360.base.data.models.User
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.contracts.IDataRepository
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.Resource
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.dashboard.model.UploadCategoryStatusCount
import com.evlanix.idrive360.upload.contracts.IUploadDataSource
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import javax.inject.Inject

@HiltViewModel
class DashboardViewModel @Inject constructor(
    dataRepository: IDataRepository,
    uploadDataSource: IUploadDataSource,
    userRepo: UserRepo,
    networkMonitor: NetworkMonitor
): BaseViewModel(networkMonitor) {
    /**
     * Held only in memory, so it survives configuration changes but resets when the process is
     * recreated.
     */
    var permissionRequested = false
    var photosUnprotectedVideosCount = dataRepository.unprotectedPhotoVideoCount
    var photosVideosCount = dataRepository.photoVideoCount
    var uploadStatusCount: LiveData<List<UploadCategoryStatusCount>> = uploadDataSource.getStatusCountMapLive(Category.PHOTOS, Category.VIDEOS)
    /**
     * Emits true when the stored list holds at least one URI; a null or empty list gives false.
     */
    private val hasPostLoginUploadUris = userRepo.postLoginUploadFileUri
        .map { values ->
            values.isNullOrEmpty().not()
        }
    private val _browseFolderResult = MutableLiveData<Resource<BrowseFolderApiResponse>>()
    /**
     * Suspends until the flow's first emission and returns that single value without keeping
     * collection open.
     */
    suspend fun hasSavedData():Boolean = hasPostLoginUploadUris.first()

    // Loading stays on while no browse folder result has been posted
    private val _loading : MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            // Starts true; postValue delivers on the main thread later, and successive posts
            // before delivery keep only the last.
            postValue(true)
            addSource(_browseFolderResult) {
                postValue( it == null )
            }
        }
    }
    val loading : LiveData<Boolean> by lazy {
        _loading
    }

    /**
     * The signed-in user of the stored login as a one-row list; null before login.
     */
    fun getDashboardData(): List<User>? = CommonData.loginResponse?.user?.let { listOf(it) }

    /**
     * Posting lets any thread call this, but a later browse folder emission overwrites the value
     * set here.
     */
    fun setLoading(value: Boolean) {
        _loading.postValue(value)
    }

}
