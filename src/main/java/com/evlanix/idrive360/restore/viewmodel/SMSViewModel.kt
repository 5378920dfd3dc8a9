/*
 * Downloads the SMS backup for restore, parses it into groups of messages and lets the user select
 * groups and restore them. The init block starts the load: after a network check it fetches the
 * latest version info. If the saved version matches and the file is on disk, it parses that file;
 * otherwise it downloads first. Every load ends in onDataLoad, which fills both allSms and
 * displayList. Search narrows displayList from allSms, selection works on whole groups, and lockUI
 * is held while loading or restoring.
 */
package com.evlanix.idrive360.restore.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.base.base_ui.BaseViewModel
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.contracts.IDataRepository
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.download.utils.FileUtils
import com.evlanix.idrive360.download.worker.FileDownloadManager
import com.evlanix.idrive360.restore.model.xml.ServerFileVersion
import com.evlanix.idrive360.restore.utils.NonSelectiveCategoryUtils
import com.evlanix.idrive360.restore.utils.RestoreStatus
import com.evlanix.idrive360.upload.model.sms.SmsInfo
import com.evlanix.idrive360.upload.utils.SMSXmlParser
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SMSViewModel @Inject constructor(
    private val dataRepository: IDataRepository,
    private val localDataSource: ILocalDataSource,
    private val fileDownloadManager: FileDownloadManager,
    private val userRepo: UserRepo,
    private val networkMonitor: NetworkMonitor
) : BaseViewModel(networkMonitor) {
    /**
     * Each inner list is one group of messages; search and selection work on whole groups, and
     * search reads only the group's first message.
     */
    private val _allSms = MutableLiveData<List<List<SmsInfo>>>()
    val allSms: LiveData<List<List<SmsInfo>>> = _allSms

    /**
     * Every value posted here is a LinkedHashSet, which switchSelection relies on when it casts
     * and mutates the current value in place.
     */
    private val _selectedSMS = MutableLiveData<Set<List<SmsInfo>>>(LinkedHashSet())
    val selectedSMS: LiveData<Set<List<SmsInfo>>> = _selectedSMS

    private val _lmd = MutableLiveData<String>()
    val lmd: LiveData<String> = _lmd

    private val _editMode = MutableLiveData(false)
    val editMode: LiveData<Boolean> = _editMode

    val searchMode = MutableLiveData(false)

    /**
     * Starts true, so the UI stays locked until the initial load either finishes or stops at the
     * offline check.
     */
    private val _lockUI = MutableLiveData(true)
    val lockUI: LiveData<Boolean> = _lockUI

    var latestVersionInfo: ServerFileVersion? = null

    val status = MutableLiveData<RestoreStatus?>(null)

    init {
        loadFileInfoAndDownload(Category.SMS)
    }

    val displayList = MutableLiveData<List<List<SmsInfo>>>()

    /**
     * A missing version string is passed as an empty string. The file is saved under the category
     * path, so parseSMS reads it from that path and not from the returned File.
     */
    private suspend fun loadVersionData(category: Category, versionInfo: ServerFileVersion) {
        // download the SMS file to local storage
        val downloadDetail = NonSelectiveCategoryUtils.getDownloadDetail(category, versionInfo.ver ?: "")
        val downloadedFile = this.fileDownloadManager.downloadFile(downloadDetail = downloadDetail)

        if (downloadedFile == null || !downloadedFile.exists()) {
            // download failed, show an empty list
            onDataLoad(emptyList())
        } else {
            // The version is recorded only after the download is confirmed on disk.
            userRepo.savePrevSMSXmlVersion(versionInfo)
            parseSMS()
        }
    }

    /**
     * postValue lets coroutines on any thread call this; resetting displayList as well drops any
     * active search filter.
     */
    private fun onDataLoad(logs: List<List<SmsInfo>>?) {
        _allSms.postValue(logs)
        displayList.postValue(logs)
    }

    private fun parseSMS() {
        val file = File(FileUtils.getNonSelectiveCategoryPathToDownload(Category.SMS))

        if (!file.exists()) {
            onDataLoad(emptyList())
            return
        }

        val smsXmlParser = SMSXmlParser(null)
        smsXmlParser.parseDocument(file)
        onDataLoad(smsXmlParser.getSmsList())
    }

    fun switchEditMode() {
        // A null value counts as false, so the first call turns edit mode on.
        _editMode.postValue(editMode.value != true)
    }

    fun clearSelection() {
        val hashSet = LinkedHashSet<List<SmsInfo>>()
        _selectedSMS.postValue(hashSet)
        // This toggles edit mode rather than forcing it off, so calling it while edit mode is off
        // turns it on.
        switchEditMode()
    }

    fun restoreSMS() {
        _lockUI.postValue(true)
        coroutineScope.launch {
            val statusTemp =
                this@SMSViewModel.selectedSMS.value?.let { localDataSource.restoreSMS(it.toList(), false) }
            clearSelection()
            statusTemp?.let { status.postValue(it) }
            _lockUI.postValue(false)
        }

    }

    fun selectAllSMS() {
        // Assigning .value directly requires the main thread; the coroutine then copies
        // displayList, so only groups visible under the current search are selected.
        _lockUI.value = true
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                val newState = LinkedHashSet<List<SmsInfo>>()
                this@SMSViewModel.displayList.value?.let { newState.addAll(it) }
                _selectedSMS.postValue(newState)
                _lockUI.postValue(false)
            }
        }
    }


    fun switchSelection(smsInfoList: List<SmsInfo>) {
        // The same set instance is mutated and posted again. Removing the last selected group
        // posts false to editMode, and adding any group posts true.
        val selection = _selectedSMS.value as LinkedHashSet<List<SmsInfo>>
        if (selection.contains(smsInfoList)) {
            selection.remove(smsInfoList)
        } else {
            selection.add(smsInfoList)
        }
        _selectedSMS.postValue(selection)
        _editMode.postValue(selection.size > 0)
    }

    private fun loadFileInfoAndDownload(category: Category) {
        coroutineScope.launch {
            if (!this@SMSViewModel.networkMonitor.isNetworkConnected()) {
                // On this path lockUI goes straight to false, because it starts out true.
                this@SMSViewModel.handleErrorForMessage("NO_INTERNET")
                _lockUI.postValue(false)
                return@launch
            }
            // The UI is locked only once the network check passes. On the offline path lockUI,
            // which starts out true, is released.
            _lockUI.postValue(true)
            latestVersionInfo = NonSelectiveCategoryUtils.fetchLatestVersionInfo(dataRepository, category)

            if (latestVersionInfo != null) {
                val version = CommonData.savedSMSVersion
                _lmd.postValue(latestVersionInfo!!.lmd!!)
                // Example: if the saved ver is "3" and the server's latest is also "3", and the
                // file exists, it is parsed locally without a download.
                val isLatestFileDownloaded = version != null && latestVersionInfo!!.ver == version.ver
                val smsFile = File(FileUtils.getNonSelectiveCategoryPathToDownload(category))
                if (isLatestFileDownloaded && smsFile.exists()) {
                    //file downloaded already, let just parse and show it
                    parseSMS()
                } else {
                    // take a latest version, parse, save and show data on UI
                    loadVersionData(category, latestVersionInfo!!)
                }
            } else {
                // If no version info comes back, an empty list is shown.
                onDataLoad(emptyList())
            }
            _lockUI.postValue(false)
        }
    }

    /**
     * A user-chosen version is always downloaded, even if it matches the cached one. Unlike the
     * initial load, the offline path here leaves lockUI unchanged.
     */
    fun loadVersion(version: ServerFileVersion) {
        coroutineScope.launch {
            if (!this@SMSViewModel.networkMonitor.isNetworkConnected()) {
                this@SMSViewModel.handleErrorForMessage("NO_INTERNET")
                return@launch
            }
            _lockUI.postValue(true)
            loadVersionData(Category.SMS,version)
            // lmd is updated only after the download and parse have finished.
            _lmd.postValue(version.lmd!!)
            _lockUI.postValue(false)
        }
    }

    /**
     * The query is matched without case against the first message's displayName or address, and
     * empty groups are skipped. An empty query keeps every group whose first message has a
     * non-null name or address. If allSms has no value yet, displayList is left unchanged.
     */
    fun searchSMSByQuery(query: String) {
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                this@SMSViewModel.allSms.value?.let {
                    val list = ArrayList<List<SmsInfo>>()
                    for (item in it) {
                        if (item.isNotEmpty()) {
                            if (((item[0].displayName?.contains(query, ignoreCase = true) == true) || (item[0].address?.contains(query, ignoreCase = true) == true))
                            ) {
                                list.add(item)
                            }
                        }
                    }
                    this@SMSViewModel.displayList.postValue(list)
                }
            }
        }
    }
}
