/*
 * Loads the backed-up call-log XML of the latest server version when created, parses it into a
 * list, and lets the user filter, select and restore entries to the device.
 * loadFileInfoAndDownload reuses the local XML when its version matches the saved one and
 * downloads it otherwise; loadVersion loads a chosen version the same way. allCallLogs keeps the
 * full parsed list, and displayList holds what is shown, filtered or not; selection works on
 * displayList entries. lockUI is raised during loading and restore.
 */
package com.evlanix.idrive360.restore.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.R
import com.evlanix.idrive360.base.base_ui.BaseViewModel
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.contracts.IDataRepository
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.displayToast
import com.evlanix.idrive360.common.utility.getCallLogsListFromTable
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.download.utils.FileUtils
import com.evlanix.idrive360.download.worker.FileDownloadManager
import com.evlanix.idrive360.restore.model.xml.ServerFileVersion
import com.evlanix.idrive360.restore.utils.NonSelectiveCategoryUtils
import com.evlanix.idrive360.restore.utils.RestoreStatus
import com.evlanix.idrive360.upload.model.calllogs.CallLogInfo
import com.evlanix.idrive360.upload.parser.CallLogParser
import com.evlanix.idrive360.upload.utils.CallLogsUtility
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Status codes for call-log restores; restoreCallLogs itself posts RestoreStatus counts.
 */
const val RESTORE_SUCCESS_CALL_LOGS = 101
const val RESTORE_FAIL_CALL_LOGS = 102
const val ERROR_TELEPHONY_UNSUPPORTED = 103
const val ERROR_CALL_LOGS_UNSELECTED = 104
const val RESTORE_CALL_LOG_ALREADY_EXIST = 106

@HiltViewModel
class CallLogsViewModel @Inject constructor(
    private val dataRepository: IDataRepository,
    private val userRepo: UserRepo,
    private val fileDownloadManager : FileDownloadManager,
    private val networkMonitor : NetworkMonitor
) : BaseViewModel(networkMonitor) {
    private val _editMode: MutableLiveData<Boolean> = MutableLiveData(false)
    val editMode: LiveData<Boolean> = _editMode
    val searchMode: MutableLiveData<Boolean> = MutableLiveData(false)
    var latestVersionInfo: ServerFileVersion? = null
    /**
     * Starts locked because init begins loading right away.
     */
    private val _lockUI: MutableLiveData<Boolean> = MutableLiveData(true)
    val lockUI: MutableLiveData<Boolean> = _lockUI
    private val _lmd = MutableLiveData<String>()
    val lmd: LiveData<String> = _lmd
    /**
     * Set to an empty LinkedHashSet in init. switchSelection casts the value to LinkedHashSet and
     * edits it in place, so every set posted here must be one.
     */
    var selectedCallLogs: MutableLiveData<MutableSet<CallLogInfo>> = MutableLiveData()
    val restoreCallLogStatus = MutableLiveData<RestoreStatus?>(null)

    private val _allCallLogs = MutableLiveData<List<CallLogInfo>>()
    val allCallLogs: LiveData<List<CallLogInfo>> = _allCallLogs

    /**
     * The list on screen. onDataLoad resets it to the full list, filterCallLogs narrows it, and
     * restoreCallLogs passes it along.
     */
    var displayList: MutableLiveData<List<CallLogInfo>?> = MutableLiveData()

    /**
     * The load runs in a coroutine, so selectedCallLogs is set before the load finishes.
     */
    init {
        loadFileInfoAndDownload(
            Category.CALL_LOGS
        )
        selectedCallLogs.value = mutableSetOf()
    }


    /**
     * Downloads the given version's XML. If no file results, an empty list is shown and the saved
     * version is left unchanged; otherwise the version is saved and the XML at the fixed category
     * path is parsed.
     */
    private suspend fun loadVersionData(category: Category, versionInfo: ServerFileVersion) {
        val downloadDetail = NonSelectiveCategoryUtils.getDownloadDetail(
            category,
            versionInfo.ver ?: "",
        )
        val downloadFile = fileDownloadManager.downloadFile(downloadDetail)

        if (downloadFile == null || !downloadFile.exists()) {
            onDataLoad(emptyList())
            return
        }else{
            userRepo.savePrevCallLogsXmlVersion(versionInfo)
        }
        parseCallLogs()
    }

    /**
     * Replaces both the full and the shown lists, dropping any active filter.
     */
    private fun onDataLoad(filteredList: List<CallLogInfo>) {
        _allCallLogs.postValue(filteredList)
        displayList.postValue(filteredList)
    }


    /**
     * Parses the XML at the category's download path; a missing file gives an empty list.
     */
    private fun parseCallLogs() {
        val parser = CallLogParser()
        val filePath = FileUtils.getNonSelectiveCategoryPathToDownload(Category.CALL_LOGS)
        val callLogInfoList = if (File(filePath).exists()) {
            parser.parseXML(filePath); parser.getcallLogs().getCallLogsListFromTable()
        } else emptyList()
        onDataLoad(callLogInfoList)
    }


    fun clearSelection() {
        selectedCallLogs.postValue(mutableSetOf())
        switchEditMode()
    }

    /**
     * Restores the selected call logs only when the device supports a SIM, passing the whole shown
     * list along. context is used only for toasts.
     */
    fun restoreCallLogs(
        context: Context, isDeleteAllExisting: Boolean = false
    ) {
        _lockUI.postValue(true)
        // The UI is locked before this check, so a null set or an empty selection releases the
        // lock before returning.
        val selectedCallLogsToBeRestored = selectedCallLogs.value ?: run {
            _lockUI.postValue(false)
            return
        }
        if (selectedCallLogsToBeRestored.isEmpty()) {
            context.displayToast(context.getString(R.string.no_call_logs_selected))
            _lockUI.postValue(false)
            return
        }

        if (CallLogsUtility.whetherDeviceSupportsSim()) {
            _lockUI.postValue(true)
            coroutineScope.launch {
                var successCnt = 0
                var failedCnt = 0
                var exists = 0
                CallLogsUtility.getInstance(IDrive360App.appContext).restoreCallLogs(
                    isDeleteAllExisting,
                    selectedCallLogsToBeRestored,
                    displayList.value!!
                ).forEach {
                    // Each result is counted once, with success checked before already-exists, and
                    // null results are skipped. Example: results with success 1, with exists 1,
                    // and with neither give 1 success, 1 existing and 1 failure.
                    if (it != null) {
                        when {
                            it.restoreSuccess > 0 -> successCnt++
                            it.alreadyExits > 0 -> exists++
                            else -> failedCnt++
                        }
                    }
                }
                val status = RestoreStatus(
                    restoreSuccess = successCnt, restoreFail = failedCnt, alreadyExits = exists
                )
                restoreCallLogStatus.postValue(status)
                _lockUI.postValue(false)
            }
        } else {
            // Without SIM support the selection is cleared, which also flips edit mode.
            context.displayToast(context.getString(R.string.no_sim_card))
            _lockUI.postValue(false)
            clearSelection()
        }
    }

    /**
     * Selects every shown entry, so an active filter limits the selection.
     */
    fun selectAllCallLogs() {
        _lockUI.value = true
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                val updatedSet = mutableSetOf<CallLogInfo>()
                displayList.value?.let {
                    updatedSet.addAll(elements = it)
                }
                selectedCallLogs.postValue(updatedSet)
                _lockUI.postValue(false)
            }
        }
    }

    /**
     * Toggles one entry in place and reposts the same set, starting from a new set when the value
     * is null; edit mode follows whether anything is selected.
     */
    fun switchSelection(callLogInfo: CallLogInfo) {
        val tempSelectedSet = (selectedCallLogs.value ?: mutableSetOf()) as LinkedHashSet<CallLogInfo>
        if (tempSelectedSet.contains(callLogInfo)) {
            tempSelectedSet.remove(callLogInfo)
        } else {
            tempSelectedSet.add(callLogInfo)
        }
        selectedCallLogs.postValue(tempSelectedSet)
        val editModeFinal = tempSelectedSet.size > 0
        if (editMode.value != editModeFinal) {
            _editMode.postValue(editModeFinal)
        }
    }

    /**
     * When offline it reports NO_INTERNET and unlocks. Otherwise the local XML is parsed when
     * CommonData's saved version equals the latest and the file exists, and any other case
     * downloads it. A null latest version shows an empty list.
     */
    private fun loadFileInfoAndDownload(category: Category) {
        coroutineScope.launch {
            if (!networkMonitor.isNetworkConnected()) {
                handleErrorForMessage("NO_INTERNET")
                _lockUI.postValue(false)
                return@launch
            }

            _lockUI.postValue(true)
            latestVersionInfo =
                NonSelectiveCategoryUtils.fetchLatestVersionInfo(dataRepository, category)
            latestVersionInfo?.let { versionInfo ->
                val savedCallLogVersion = CommonData.savedCallLogVersion

                _lmd.postValue(versionInfo.lmd!!)

                val isVersionMatch =
                    savedCallLogVersion != null && versionInfo.ver == savedCallLogVersion.ver
                val isFileExists =
                    File(FileUtils.getNonSelectiveCategoryPathToDownload(category)).exists()

                if (isVersionMatch && isFileExists) {
                    parseCallLogs()
                } else {
                    loadVersionData(category, versionInfo)
                }
            } ?: onDataLoad(emptyList())
            _lockUI.postValue(false)
        }
    }

    /**
     * Matches the query case-insensitively in name or number, e.g. "55" matches the number
     * 555-1234. An empty query shows the full list; with no list loaded nothing is posted.
     */
    fun filterCallLogs(query: String) {
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                val filteredList = allCallLogs.value?.filter {
                    it.name?.contains(query, ignoreCase = true) == true
                            || it.number?.contains(query, ignoreCase = true) == true
                }

                filteredList?.let { currentList ->
                    val listToPost = if (query.isNotEmpty()) {
                        currentList
                    } else {
                        allCallLogs.value
                    }
                    displayList.postValue(listToPost)
                }
            }
        }
    }

    /**
     * Loads a chosen version; its lmd is posted only after the load ends.
     */
    fun loadVersion(version: ServerFileVersion) {
        coroutineScope.launch {
            if (!networkMonitor.isNetworkConnected()) {
                handleErrorForMessage("NO_INTERNET")
                return@launch
            }

            _lockUI.postValue(true)
            loadVersionData(Category.CALL_LOGS, version)
            _lmd.postValue(version.lmd!!)
            _lockUI.postValue(false)
        }
    }

    /**
     * Flips the current edit mode and posts it, treating null as off.
     */
    fun switchEditMode() {
        _editMode.postValue(editMode.value != true)
    }

}
