/*
 * Loads a contacts backup for restore, shows it as a list, and lets the user select, search, share
 * as vCard or restore contacts to the device. On creation it asks the server for the latest
 * contacts version and downloads it when the saved version differs or the local folder is missing.
 * Each path then parses the file on disk into allContacts and displayList. _lockUI is raised
 * around each asynchronous step and lowered once parsing or restoring ends. Selection lives in one
 * LinkedHashSet that switchSelection changes in place, and edit mode follows whether that set is
 * empty.
 */
package com.evlanix.idrive360.restore.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.base.base_ui.BaseViewModel
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.contracts.IDataRepository
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.common.getTempCacheVCardFile
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.download.utils.FileUtils
import com.evlanix.idrive360.download.worker.FileDownloadManager
import com.evlanix.idrive360.restore.model.xml.ServerFileVersion
import com.evlanix.idrive360.restore.utils.NonSelectiveCategoryUtils
import com.evlanix.idrive360.restore.utils.RestoreStatus
import com.evlanix.idrive360.restore.utils.VCardGenerator
import com.evlanix.idrive360.upload.model.contact.ContactDetails
import com.evlanix.idrive360.upload.parser.ContactXMLParser
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.LinkedHashSet
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ContactsViewModel @Inject constructor(
    private val dataRepository: IDataRepository,
    private val localDataSource: ILocalDataSource,
    private val userRepo: UserRepo,
    private val fileDownloadManager: FileDownloadManager,
    private val networkMonitor: NetworkMonitor
) : BaseViewModel(networkMonitor) {
   
    private val _allContacts: MutableLiveData<List<ContactDetails>?> = MutableLiveData()
    val allContacts: LiveData<List<ContactDetails>?> = _allContacts

    private val _lmd: MutableLiveData<String> = MutableLiveData()
    val lmd: LiveData<String> = _lmd


    private val _editMode = MutableLiveData(false)
    val editMode: LiveData<Boolean> = _editMode

    val searchMode = MutableLiveData(false)

    /**
     * Starts true so the UI stays locked until the first load in init has parsed the contacts.
     */
    private val _lockUI = MutableLiveData(true)
    val lockUI: LiveData<Boolean> = _lockUI

    val restoreStatus: MutableLiveData<RestoreStatus> = MutableLiveData()

    /**
     * Null until a share is attempted, then holds SHARE_SUCCESS or SHARE_FAIL for the last
     * attempt.
     */
    private val restoreShareStatus: MutableLiveData<Int?> = MutableLiveData(null)

    /**
     * switchSelection casts this value back to LinkedHashSet, so every value posted here must be
     * one. The set keeps contacts in the order they were selected.
     */
    private val _selectedContacts: MutableLiveData<Set<ContactDetails>> = MutableLiveData(LinkedHashSet())
    val selectedContacts: LiveData<Set<ContactDetails>> = _selectedContacts

    /**
     * The filtered list the screen shows. Search and select-all work on it, while allContacts
     * keeps the full parsed list.
     */
    val displayList = MutableLiveData<List<ContactDetails>?>()

    init {
        loadFileInfoAndDownload(Category.CONTACTS)
    }

   
    /**
     * Set by loadFileInfoAndDownload. It stays null when the device is offline or the server
     * returns no version.
     */
    var latestVersionInfo: ServerFileVersion? = null

    // Downloads the given version and stores it as the previous contact version once the file exists
    private suspend fun downloadVersionData(category: Category, versionInfo: ServerFileVersion): Boolean {
        // A version with a null ver is requested as an empty string.
        val downloadDetail = NonSelectiveCategoryUtils.getDownloadDetail(category, versionInfo.ver ?: "")
        val downloadedFile = fileDownloadManager.downloadFile(downloadDetail)

        // If the manager returns something other than an existing File, the result is false and
        // the stored previous version is left as it was.
        if (downloadedFile is File && downloadedFile.exists()) {
            userRepo.savePrevContactXmlVersion(versionInfo)
            return true
        }
        return false
    }

    private fun loadFileInfoAndDownload(category: Category) {
        _lockUI.value = true
        coroutineScope.launch {
            // When offline, only the file already on disk is parsed, so the list may be stale or
            // empty.
            if (!networkMonitor.isNetworkConnected()) {
                parseContacts()
                _lockUI.postValue(false)
                return@launch
            }
            latestVersionInfo = NonSelectiveCategoryUtils.fetchLatestVersionInfo(dataRepository, category)

            if (latestVersionInfo != null) {
                val savedContactVersion = CommonData.savedContactVersion
                // Both the version and its lmd are force-unwrapped, so a server version without
                // lmd throws here.
                _lmd.postValue(latestVersionInfo!!.lmd!!)

                // A null saved version counts as different. For example, a saved ver "3" and a
                // latest ver "3" with the folder present skip the download. Saved "2" against
                // latest "3", or a deleted folder, downloads again.
                val isVersionSame = (savedContactVersion != null && latestVersionInfo!!.ver == savedContactVersion.ver)
                val isDirExists = File(FileUtils.getNonSelectiveCategoryPathToDownload(category)).exists()

                if (!isVersionSame || !isDirExists) {
                    // The download result is ignored. Parsing below reads whatever file exists.
                    downloadVersionData(category, latestVersionInfo!!)
                }
            }

            parseContacts()
            _lockUI.postValue(false)
        }
    }

    private fun parseContacts() {
        val parser = ContactXMLParser(false)
        val path = FileUtils.getNonSelectiveCategoryPathToDownload(Category.CONTACTS)

        // A missing file yields an empty list rather than null, so observers see an empty state.
        val list = if (File(path).exists()) {
            parser.parseDocument(path)
            parser.contacts
        } else {
            listOf()
        }

        _allContacts.postValue(list)
        displayList.postValue(list)
    }

    fun clearSelection() {
        _selectedContacts.postValue(LinkedHashSet())
        // switchEditMode flips the current value instead of setting it off, so this turns edit
        // mode off only when it is on.
        switchEditMode()
    }

    fun prepareContactToShare(shareFile: (File) -> Unit) {
        // Nothing happens when the value is null. An empty set is still passed to the vCard
        // generator.
        selectedContacts.value?.let {
            val compileFile = getTempCacheVCardFile()
            val result = VCardGenerator.generateVCard(ArrayList(it), compileFile.path)
            if (result) {
                shareFile(compileFile)
                // shareFile runs synchronously with the written file before the selection is
                // cleared.
                clearSelection()
                restoreShareStatus.postValue(SHARE_SUCCESS)
            } else {
                restoreShareStatus.postValue(SHARE_FAIL)
            }
        }
    }

    fun restoreContacts(
        deleteAll: Boolean
    ) {
        _lockUI.postValue(true)

        coroutineScope.launch {
            // result is null when the selection has no value. In that case no restoreStatus is
            // posted, but the lock is still released.
            val result =
                selectedContacts.value?.toList()?.let {
                    localDataSource.restoreContact(
                        fileDownloadManager,
                        it,
                        deleteAll
                    )
                }
            clearSelection()
            result?.let {
                restoreStatus.postValue(it)
            }
            _lockUI.postValue(false)
        }
    }

    fun selectAllContacts() {
        _lockUI.value = true
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                val result = LinkedHashSet<ContactDetails>()
                // Only the contacts currently in displayList are selected, so during a search
                // select-all picks just the matches.
                displayList.value?.let { result.addAll(it) }
                _selectedContacts.postValue(result)
                _lockUI.postValue(false)
            }
        }
    }

    fun switchSelection(contactDetails: ContactDetails) {
        // The same set instance is changed and posted again, so old and new values are one object.
        val tempSet = _selectedContacts.value as LinkedHashSet<ContactDetails>
        if (tempSet.contains(contactDetails))
            tempSet.remove(contactDetails)
        else
            tempSet.add(contactDetails)

        _selectedContacts.postValue(tempSet)
        val hasSelection = tempSet.size > 0
        // The first selected contact turns edit mode on, and removing the last one turns it off.
        if (editMode.value != hasSelection)
            _editMode.postValue(hasSelection)
    }

    fun loadVersion(version: ServerFileVersion) {
        coroutineScope.launch {
            // The network is checked before the UI is locked, so an offline request leaves the
            // lock unchanged.
            if (!networkMonitor.isNetworkConnected()) {
                handleErrorForMessage("NO_INTERNET")
                return@launch
            }

            _lockUI.postValue(true)

            // Reuse the same download logic for manual version changes
            val isDownloaded = downloadVersionData(Category.CONTACTS, version)

            parseContacts()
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
                // Contacts with a displayName match on it, ignoring case. Contacts without one
                // match if any phone contains the query. For example, "55" matches an unnamed
                // contact whose phone is "555-0100". A null allContacts posts null.
                val result = allContacts.value?.filter {
                    if (it.displayName != null) {
                        it.displayName?.contains(query, ignoreCase = true) == true
                    } else {
                        it.phones?.firstOrNull { phone -> phone.phone?.contains(query, ignoreCase = true) == true } !=
                                null
                    }
                }
                displayList.postValue(result)
            }
        }
    }

    fun switchEditMode() {
        // A null value counts as false, so the first toggle turns edit mode on.
        _editMode.postValue(editMode.value != true)
    }
}
