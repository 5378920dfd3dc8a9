/*
 * Backs the settings screen by exposing the saved theme, quota and charge and schedule backup
 * preferences as LiveData built from the user preference and upload queue flows, and it loads help
 * content as soon as it is created. Help loading writes its result into _helpFaq, which also
 * drives the loading flag. A successful quota fetch saves the value through userRepo, and
 * userQuota picks it up from that flow. The backup clearing, cancelling and cellular actions run
 * on globalScope rather than viewModelScope.
 */
package com.evlanix.idrive360.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.evlanix.idrive360.base.base_ui.BaseViewModel
import com.evlanix.idrive360.base.data.models.QuotaRequest
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.contracts.IDataRepository
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.Resource
import com.evlanix.idrive360.common.utility.Theme
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.dashboard.enums.UploadType
import com.evlanix.idrive360.download.worker.FileDownloadManager
import com.evlanix.idrive360.settings.model.HelpResponse
import com.evlanix.idrive360.settings.fragments.applyThemeOnMain
import com.evlanix.idrive360.settings.model.ScheduleBackupOptions
import com.evlanix.idrive360.upload.auto_backup.charge.AutoBackupOnChargeHelper
import com.evlanix.idrive360.upload.auto_backup.schedule.AutoBackupOnScheduleHelper
import com.evlanix.idrive360.upload.contracts.IUploadDataSource
import com.evlanix.idrive360.upload.utils.FileUploadManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.map

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val dataRepository: IDataRepository,
    private val networkMonitor: NetworkMonitor,
    private val userRepo: UserRepo,
    private val uploadDataSource: IUploadDataSource
) : BaseViewModel(networkMonitor) {

    val theme: LiveData<Theme> = userRepo.themePref.asLiveData()
    private val _userQuota = MutableLiveData<String>()
    private val _helpFaq = MutableLiveData<Resource<HelpResponse>>()

    /**
     * Reads the stored quota flow, so it changes only when fetchQuota's success path saves a new
     * quota.
     */
    val userQuota: LiveData<String?> = userRepo.quota.asLiveData()

    val helpFaq: LiveData<Resource<HelpResponse>>
        get() = _helpFaq

    // Starts as loading and reports loading while no help result has been posted yet
    private val _loading: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            this.postValue(true)
            // Only non-null Resources are ever posted to _helpFaq, so any help result, success or
            // error, switches loading to false.
            this.addSource(_helpFaq) { this.postValue(it == null) }
        }
    }
    val loading: LiveData<Boolean> by lazy { _loading }

    val backupOnCharge: LiveData<Boolean> = userRepo.isBackupOnCharge().asLiveData()
    val scheduleBackup: LiveData<ScheduleBackupOptions?> = userRepo.scheduleBackup.asLiveData()

    /**
     * Maps the count of queued CHARGE_UPLOAD items to a flag: 3 queued gives true, 0 gives false.
     */
    val isChargeBackupInProgress: LiveData<Boolean> = uploadDataSource
        .getUploadItemCount(UploadType.CHARGE_UPLOAD)
        .map { it > 0 }
        .asLiveData()

    val isScheduleBackupInProgress: LiveData<Boolean> = uploadDataSource
        .getUploadItemCount(UploadType.SCHEDULE_UPLOAD)
        .map { it > 0 }
        .asLiveData()

    init {
        getHelp()
    }

    /**
     * When offline, this posts an error without making a request. A null repository result fails
     * the isSuccessful == true check and takes the error branch.
     */
    private fun getHelp() {
        viewModelScope.launch {
            _loading.postValue(true)
            if (!networkMonitor.isNetworkConnected()) {
                _helpFaq.postValue(Resource.error("No internet connection", null))
                _loading.postValue(false)
                return@launch
            }
            val result = dataRepository.getHelp()
            if (result?.isSuccessful == true) {
                _helpFaq.postValue(Resource.success(result.body()))
            } else {
                _helpFaq.postValue(Resource.error("${result?.errorBody()}", null))
            }
            _loading.postValue(false)
        }
    }

    /**
     * Clears the charge setting, the shared auto backup preferences and the last trigger time,
     * then turns off charge-triggered scheduling.
     */
    fun clearChargeBackup(): Job = globalScope.launch {
        userRepo.clearChargeBackup()
        userRepo.clearAutoBackupPreferences()
        userRepo.clearLastTriggeredBackupTime()
        AutoBackupOnChargeHelper.scheduleChargeBackup(false)
    }

    /**
     * Clears the same shared preferences as clearChargeBackup, so clearing one backup mode also
     * wipes the category choices the other mode relies on.
     */
    fun clearScheduleBackup(): Job = globalScope.launch {
        userRepo.clearScheduleBackup()
        userRepo.clearAutoBackupPreferences()
        userRepo.clearLastTriggeredBackupTime()
        AutoBackupOnScheduleHelper.scheduleAutoBackup(false)
    }

    /**
     * Saves the theme, then applies it on the main thread a moment later.
     */
    suspend fun setTheme(theme: Theme) {
        userRepo.saveThemePref(theme)
        delay(250)
        applyThemeOnMain(theme)
    }

    /**
     * Drops the queued charge-triggered uploads; with clearExclusions the saved category choices go
     * too.
     */
    fun cancelBackupOnCharge(clearExclusions: Boolean): Job = globalScope.launch {
        // Only CHARGE_UPLOAD items are removed, and schedule-queued uploads stay in the queue.
        uploadDataSource.clearAutoUploadItems(UploadType.CHARGE_UPLOAD)
        if (clearExclusions) userRepo.clearAutoBackupPreferences()
    }

    /**
     * Drops the queued schedule-triggered uploads.
     */
    fun cancelRunningScheduleBackup(): Job = globalScope.launch {
        uploadDataSource.clearAutoUploadItems(UploadType.SCHEDULE_UPLOAD)
    }

    /**
     * Cancels the alarm of the scheduled backup.
     */
    fun cancelBackupSchedule() = AutoBackupOnScheduleHelper.scheduleAutoBackup(false)

    /**
     * Posts a loading marker first. When offline it posts an error and stops. Without a stored
     * login it returns silently, with the loading marker as the last value posted.
     */
    fun fetchQuota() {
        viewModelScope.launch {
            _userQuota.postValue(Resource.loading(0.0).toString())
            if (!networkMonitor.isNetworkConnected()) {
                _userQuota.postValue(Resource.error("No internet connection", null).toString())
                return@launch
            }
            val details = CommonData.loginResponse ?: return@launch
            // The quota request reuses the username and password kept in the stored login
            // response.
            val quotaRequest = QuotaRequest(details.username, details.password)
            val response = dataRepository.fetchQuota(quotaRequest)
            val quotaResponse = response.body()
            // Success needs three things: an HTTP success, a non-null body, and the body's error
            // flag set to false. The description is then saved on the main dispatcher.
            if (response.isSuccessful && quotaResponse != null && !quotaResponse.error) {
                withContext(Dispatchers.Main) {
                    userRepo.saveQuota(response.body()!!.desc)
                }
            } else {
                _userQuota.postValue(
                    Resource.error(
                        quotaResponse?.error_desc?.message ?: "${response.errorBody()}", null
                    ).toString()
                )
            }
        }
    }

    /**
     * Saves the cellular preference first, so the managers re-evaluate against the new setting.
     */
    fun useCellularData(state: Boolean) {
        globalScope.launch {
            userRepo.useCellularData(state)
            // A manager is re-notified with the current connection state only when it has pending
            // uploads or restores. The upload call also passes true as its third argument.
            if (CommonData.hasDataToUpload())
                FileUploadManager.onNetworkChanged(
                    networkMonitor.isNetworkConnected(),
                    networkMonitor.networkStatus, true
                )
            if (CommonData.hasDataToRestore())
                FileDownloadManager.onNetworkChanged(
                    networkMonitor.isNetworkConnected(),
                    networkMonitor.networkStatus
                )
        }
    }
}
