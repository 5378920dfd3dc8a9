/*
 * Loads a calendar backup for restore: when online it fetches the latest server version, downloads
 * its XML file if the saved version differs or the local file is missing, then parses the file
 * into events for the screen. Parsed events go into both the full list and the displayed list;
 * search filters the full list into the displayed one, and selection builds a set that
 * restoreEvents passes to the local data source. Each background load raises lockUI and lowers it
 * when done. The first load starts while the object is still being constructed, from the
 * initializer of the displayed list.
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
import com.evlanix.idrive360.upload.model.calendar.CalendarEventInfo
import com.evlanix.idrive360.upload.parser.CalendarXMLParser

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File
import java.util.LinkedHashSet

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CalendarViewModel @Inject constructor(
    private val dataRepository: IDataRepository,
    private val userRepo: UserRepo,
    private val localDataSource: ILocalDataSource,
    private val fileDownloadManager: FileDownloadManager,
    private val networkMonitor: NetworkMonitor
) : BaseViewModel(networkMonitor) {

    /**
     * Set by loadFileInfoAndDownload; stays null when the device is offline or no version info
     * comes back.
     */
    var latestVersionInfo: ServerFileVersion? = null

    private val _allEvents = MutableLiveData<List<CalendarEventInfo>?>()
    val allEvents: LiveData<List<CalendarEventInfo>?> = _allEvents

    private val _lmd = MutableLiveData<String>()
    val lmd: LiveData<String> = _lmd

    private val _editMode = MutableLiveData<Boolean>(false)
    val editMode: LiveData<Boolean> = _editMode

    val searchMode = MutableLiveData<Boolean>(false)

    /**
     * Starts true, so the screen stays locked until the first load has finished.
     */
    private val _lockUI = MutableLiveData<Boolean>(true)
    val lockUI: LiveData<Boolean> = _lockUI

    val status = MutableLiveData<RestoreStatus>()

    /**
     * Every set posted here is created with mutableSetOf, which returns a LinkedHashSet, as the
     * cast in switchSelection needs.
     */
    private val _selectedEvents = MutableLiveData<MutableSet<CalendarEventInfo>?>(mutableSetOf())
    val selectedEvents: LiveData<MutableSet<CalendarEventInfo>?> = _selectedEvents

    /**
     * The also block runs during construction and starts the first load; property initializers run
     * in order, so the fields above are already set.
     */
    private val _displayList = MutableLiveData<List<CalendarEventInfo>?>().also {
        loadFileInfoAndDownload(Category.CALENDAR)
    }

    val displayList: LiveData<List<CalendarEventInfo>?> = _displayList

    /**
     * Downloads the file for the version's ver (an empty string if ver is null); the version is
     * recorded in userRepo only when a file came back and exists on disk.
     */
    private suspend fun downloadVersionData(category: Category, versionInfo: ServerFileVersion): Boolean {
        val downloadRequest =
            NonSelectiveCategoryUtils.getDownloadDetail(
                category,
                versionInfo.ver.orEmpty()
            )
        val downloadedFile = fileDownloadManager.downloadFile(downloadRequest)

        if (downloadedFile == null || !downloadedFile.exists()) {
            return false
        }

        userRepo.savePrevCalenderXmlVersion(versionInfo)
        return true
    }

    private fun loadFileInfoAndDownload(category: Category) {
        _lockUI.postValue(true)
        coroutineScope.launch {
            // When offline, any file already on disk is parsed without checking the server.
            if (!networkMonitor.isNetworkConnected()) {
                parseEvents()
                _lockUI.postValue(false)
                return@launch
            }

            latestVersionInfo =
                NonSelectiveCategoryUtils.fetchLatestVersionInfo(dataRepository, category)
            latestVersionInfo?.let { latestInfo ->
                val currentInfo = CommonData.savedCalendarVersion
                _lmd.postValue(latestInfo.lmd!!)

                // No saved version counts as a mismatch; for example, saved ver equal to latest
                // ver still leads to a download when the local file has been deleted.
                val isVersionSame =
                    if (currentInfo != null) latestInfo.ver == currentInfo.ver else false
                val isExists = File(
                    FileUtils.getNonSelectiveCategoryPathToDownload(
                        category
                    )
                ).exists()

                if (!isVersionSame || !isExists) {
                    // The result is ignored; the parse below uses whatever file is on disk.
                    downloadVersionData(category, latestInfo)
                }
            }
            parseEvents()
            _lockUI.postValue(false)
        }
    }

    /**
     * The parser fills calendarEvents while parsing, and null entries are dropped; a missing file
     * gives an empty list. Resetting the displayed list also drops any active search filter.
     */
    private fun parseEvents() {
        val parser = CalendarXMLParser()
        val xmlFilePath =
            FileUtils.getNonSelectiveCategoryPathToDownload(com.evlanix.common.enums.Category.CALENDAR)
        val eventsList =
            if (File(xmlFilePath).exists()) {
                parser.parseDocument(xmlFilePath)
                parser.calendarEvents.values.filterNotNull()
            } else {
                emptyList()
            }
        _allEvents.postValue(eventsList)
        _displayList.postValue(eventsList)
    }

    fun clearSelection() {
        _selectedEvents.postValue(mutableSetOf())
        switchEditMode()
    }

    /**
     * Restore the selected events
     */
    fun restoreEvents(deleteAll: Boolean) {
        _lockUI.postValue(true)
        coroutineScope.launch {
            // If the selection is null, the result is null and no status is posted.
            val result =
                selectedEvents.value?.let {
                    localDataSource.restoreEvents(it.toList(), deleteAll)
                }
            clearSelection()
            result?.let { status.postValue(it) }
            _lockUI.postValue(false)
        }
    }

    fun selectAllEvents() {
        // setValue must run on the main thread, and it locks the screen at once rather than later.
        _lockUI.value = true
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                val events = mutableSetOf<CalendarEventInfo>()
                // Only the events currently displayed are selected, so select-all inside a search
                // picks just the matches.
                displayList.value?.let { events.addAll(it) }
                _selectedEvents.postValue(events)
                _lockUI.postValue(false)
            }
        }
    }

    fun switchSelection(
        calendarEventInfo: CalendarEventInfo,
    ) {
        // The current set is changed in place and then posted again.
        val currentEvents = _selectedEvents.value as LinkedHashSet<CalendarEventInfo>
        if (currentEvents.contains(calendarEventInfo)) {
            currentEvents.remove(calendarEventInfo)
        } else {
            currentEvents.add(calendarEventInfo)
        }
        _selectedEvents.postValue(currentEvents)
        // Edit mode follows whether anything is selected; for example, removing the last event
        // leaves size 0 and turns edit mode off.
        val shouldBeInEditMode = currentEvents.size > 0
        if (editMode.value != shouldBeInEditMode) {
            _editMode.postValue(shouldBeInEditMode)
        }
    }

    fun cancelWorker() {
        fileDownloadManager.cancelAllWorksByCategory(arrayOf(Category.CALENDAR), true)
    }

    fun loadVersion(version: ServerFileVersion) {
        coroutineScope.launch {
            // When offline, nothing happens and lockUI is left as it is.
            if (!networkMonitor.isNetworkConnected()) {
                return@launch
            }
            _lockUI.postValue(true)
            val isDownloaded = downloadVersionData(Category.CALENDAR, version)
            // The parse also runs after a failed download, so the list shows the file already on
            // disk again.
            parseEvents()
            // The version's date is shown only when its file replaced the one that is parsed.
            if (isDownloaded) {
                _lmd.postValue(version.lmd!!)
            }
            _lockUI.postValue(false)
        }
    }

    fun searchContacts(query: String) {
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                val filteredList =
                    _allEvents.value?.filter {
                        if (it.title != null) {
                            it.title!!.contains(query, true)
                        } else if (it.eventLocation != null) {
                            it.eventLocation!!.contains(query, true)
                        } else {
                            it.description?.contains(query, true) ?: false
                        }
                    }
                _displayList.postValue(filteredList)
            }
        }
    }

    fun switchEditMode() {
        // A null value counts as off, so the toggle turns edit mode on.
        _editMode.postValue(editMode.value != true)
    }
}
