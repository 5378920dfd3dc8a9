/*
 * Keeps the auto-backup settings screen's state: a flat list of category headers, plus the folder
 * rows of at most one expanded category inserted right after its header, together with the user's
 * backup preferences. Construction reads the stored preferences, then loadFreshContent loads each
 * category's folders and works out every header's and folder's ALL, PARTIAL or NONE state from
 * them. select, deSelect and expandOrCollapse each copy the current list, edit it along with
 * autoBackupPreferences and localCategoryFoldersMap, and post the copy back. setScheduleBackup and
 * setBackupOnCharge save the edited preferences and turn on the matching background backup, while
 * the two clear methods wipe the preferences and turn it off.
 */
package com.evlanix.idrive360.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.base.base_ui.BaseViewModel
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.extensions.isNonSelective
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.dashboard.enums.CategoryUIResources
import com.evlanix.idrive360.settings.model.AutoBackupItem
import com.evlanix.idrive360.settings.model.AutoBackupItemFolder
import com.evlanix.idrive360.settings.model.AutoBackupItemHeader
import com.evlanix.idrive360.settings.model.AutoBackupPreferences
import com.evlanix.idrive360.settings.model.SELECTION
import com.evlanix.idrive360.settings.model.ScheduleBackupOptions
import com.evlanix.idrive360.upload.auto_backup.charge.AutoBackupOnChargeHelper
import com.evlanix.idrive360.upload.auto_backup.schedule.AutoBackupOnScheduleHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class AutoBackupSettingsViewModel @Inject constructor(
    private val application: IDrive360App,
    private val localDataSource: ILocalDataSource,
    private val userRepo: UserRepo,
    networkMonitor: NetworkMonitor
) : BaseViewModel(networkMonitor) {
    /**
     * Category whose folder rows are currently in the visible list, or null when everything is
     * collapsed; only one category is expanded at a time.
     */
    var expandedCategory: Category? = null

    /**
     * True only when the first work item with the local media sync tag reports the "syncing"
     * progress flag; a null or empty result gives false.
     */
    val localCaching = WorkManager.getInstance(application).getWorkInfosByTagLiveData("TAG_SYNC_LOCAL_MEDIA").map {
        it != null && it.isNotEmpty() && it[0].progress.getBoolean("syncing", false)
    }
    var isScheduleBackup: Boolean by Delegates.notNull()

    /**
     * Loaded once, blocking the constructing thread until the stored flow emits; with no stored
     * value it starts as an empty selection. Selection changes edit its collections in place, and
     * setScheduleBackup or setBackupOnCharge save it.
     */
    var autoBackupPreferences: AutoBackupPreferences =
        runBlocking {
            userRepo.autoBackupPreferences.firstOrNull() ?: AutoBackupPreferences(
                selectedCategories = mutableSetOf(), mutableMapOf()
            )
        }

    /**
     * Lazy, so the stored flows become LiveData only when the screen first reads them.
     */
    val backupOnCharge: LiveData<Boolean> by lazy { userRepo.isBackupOnCharge().asLiveData() }
    val scheduleBackup: LiveData<ScheduleBackupOptions?> by lazy {
        userRepo.scheduleBackup.asLiveData()
    }

    /**
     * Headers are built and shown in this order.
     */
    private val categoriesList = listOf(
        Category.CONTACTS,
        Category.PHOTOS,
        Category.VIDEOS,
        Category.CALENDAR,
        Category.SMS,
        Category.CALL_LOGS,
        Category.MUSIC,
        Category.OTHER_FILES
    )
    /**
     * The list shown on screen; select, deSelect, expandOrCollapse and loadFreshContent build a
     * new list and post it instead of editing the posted one.
     */
    internal val _autoBackupItemLivedata = MutableLiveData<List<AutoBackupItem>>()
    val autoBackupItemLivedata: LiveData<List<AutoBackupItem>> = _autoBackupItemLivedata

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * Every folder of each category, including folders not currently shown; folder rows are copied
     * from here when a category expands.
     */
    internal val localCategoryFoldersMap = mutableMapOf<Category, MutableSet<AutoBackupItemFolder>>()

    /**
     * Cached headers for the non-selective categories, with their state taken from the stored
     * preferences at construction; changeNonSelectiveItemsSelection keeps them current and
     * anyCategorySelected reads them.
     */
    private val nonSelectiveHeaders = categoriesList.filter {
        it.isNonSelective()
    }.map {
        getAutoBackupHeader(it).apply {
            isSelected = if (it in autoBackupPreferences.selectedCategories) SELECTION.ALL else SELECTION.NONE
        }
    }.toMutableSet()

    /**
     * True when the preferences hold any selected category or any folder set; recomputed after
     * each change.
     */
    private val _hasSelectedCategory = MutableLiveData(false)
    val hasSelectedCategory: LiveData<Boolean> = _hasSelectedCategory

    /**
     * Toggles one folder row: a copy replaces it in the visible list and in
     * localCategoryFoldersMap, its bucket ID is added to or removed from the category's stored
     * set, and a fresh header is recomputed. Example: PHOTOS has folders a, b, c with {a, b}
     * stored; selecting c makes the set {a, b, c}, which matches the folder count with no NONE
     * folder, so the header becomes ALL.
     */
    private fun changeFolderSelection(
        visibleList: MutableList<AutoBackupItem>, autoBackUpItem: AutoBackupItem, selected: Boolean
    ) {
        // A copy is edited so the item inside the already posted list stays unchanged.
        val newAutoBackupItem = (autoBackUpItem as AutoBackupItemFolder).copy()
        newAutoBackupItem.isSelected = if (selected) SELECTION.ALL else SELECTION.NONE

        val index = visibleList.indexOfFirst {
            (!it.isCategoryHeader) && (it as AutoBackupItemFolder).bucketID == newAutoBackupItem.bucketID
        }
        if (index != -1) {
            visibleList[index] = newAutoBackupItem
        }
        // removing old value from map
        localCategoryFoldersMap[autoBackUpItem.category]?.remove(autoBackUpItem)
        // updating value in map with new value
        localCategoryFoldersMap[autoBackUpItem.category]?.add(newAutoBackupItem)

        // updating category header with new selection
        val autoBackupHeader = getAutoBackupHeader(autoBackUpItem.category)
        // The fresh header goes into the list before updateSelection sets its state; because it is
        // the same object, the row still shows the computed state.
        val headerIndex = visibleList.indexOfFirst {
            it.isCategoryHeader && it.category == autoBackupHeader.category
        }
        if (headerIndex != -1) {
            visibleList[headerIndex] = autoBackupHeader
        }

        // The category is marked selected and its set is stored before the add or remove below, so
        // that change lands in the stored preferences.
        val selectiveFolderSet =
            autoBackupPreferences.selectiveCategoryFolders[autoBackupHeader.category]
                ?: mutableSetOf()
        autoBackupPreferences.selectedCategories.add(autoBackupHeader.category)
        autoBackupPreferences.selectiveCategoryFolders[autoBackupHeader.category] =
            selectiveFolderSet

        // adding or removing bucket id based on selection, so that we could get the PartialSelection from it
        if (selected) selectiveFolderSet.add(autoBackUpItem.bucketID)
        else selectiveFolderSet.remove(autoBackUpItem.bucketID)
        // Clearing the last folder drops the category from both collections, so an empty set is
        // never kept as a selection.
        if (selectiveFolderSet.isEmpty()) {
            autoBackupPreferences.selectedCategories.remove(autoBackupHeader.category)
            autoBackupPreferences.selectiveCategoryFolders.remove(autoBackupHeader.category)
        }
        updateSelection(autoBackupHeader)
    }

    /**
     * Non-selective categories have no folders, so their selection is only membership in
     * selectedCategories, mirrored into the cached header.
     */
    private fun changeNonSelectiveItemsSelection(autoBackUpItem: AutoBackupItemHeader) {
        nonSelectiveHeaders.firstOrNull {
            it.category == autoBackUpItem.category
        }?.apply {
            isSelected = autoBackUpItem.isSelected
        }
        if (autoBackUpItem.isSelected == SELECTION.NONE) {
            autoBackupPreferences.selectedCategories.remove(autoBackUpItem.category)
        } else {
            autoBackupPreferences.selectedCategories.add(autoBackUpItem.category)
        }
        _hasSelectedCategory.postValue(
            autoBackupPreferences.selectedCategories.isNotEmpty() || autoBackupPreferences.selectiveCategoryFolders.isNotEmpty()
        )
    }

    /**
     * Applies a header tap to every folder of a selective category: each folder is copied with the
     * new state, and its bucket ID is added to or removed from the stored set. When selecting, the
     * set must already be stored, which select ensures, because a missing set is replaced by a new
     * one that is never put into the preferences.
     */
    private fun changeSelectiveCategoryFolderSelection(
        visibleList: MutableList<AutoBackupItem>, autoBackUpItem: AutoBackupItem, selected: Boolean
    ) {
        val selection = (if (selected) SELECTION.ALL else SELECTION.NONE)
        val set = localCategoryFoldersMap[autoBackUpItem.category]?.map {
            val newItem = it.copy()
            newItem.isSelected = selection
            // getting selective bucket id set
            val selectiveFolderSet =
                autoBackupPreferences.selectiveCategoryFolders[newItem.category]
                    ?: mutableSetOf()
            // Removing the last stored ID empties the set, which removes the category from both
            // preference collections.
            if (newItem.isSelected == SELECTION.NONE) {
                if (selectiveFolderSet.remove(newItem.bucketID)) {
                    if (selectiveFolderSet.isEmpty()) {
                        autoBackupPreferences.selectedCategories.remove(newItem.category)
                        autoBackupPreferences.selectiveCategoryFolders.remove(newItem.category)
                    }
                }
            } else {
                if (selectiveFolderSet.add(newItem.bucketID)) {
                    autoBackupPreferences.selectedCategories.add(newItem.category)
                }
            }
            return@map newItem
        }?.toMutableSet()

        // A category with no folder entry leaves the map and the list unchanged.
        set?.let { localCategoryFoldersMap[autoBackUpItem.category] = it }

        // Only an expanded category shows folder rows, so only then are its old rows dropped and
        // the new copies inserted right after its header.
        if (expandedCategory == autoBackUpItem.category) {
            val filteredList = visibleList.filterNot {
                (!it.isCategoryHeader) && it.category == autoBackUpItem.category
            }
            visibleList.clear()
            visibleList.addAll(filteredList)
            // folders expanded and new list is set will be added here
            val position = visibleList.indexOfFirst {
                it.isCategoryHeader && it.category == autoBackUpItem.category
            }
            set?.let { visibleList.addAll(position + 1, it) }
        }

        _hasSelectedCategory.postValue(
            autoBackupPreferences.selectedCategories.isNotEmpty() || autoBackupPreferences.selectiveCategoryFolders.isNotEmpty()
        )
    }

    /**
     * Returns a new header on every call, with the category's localized title; callers set its
     * selection.
     */
    private fun getAutoBackupHeader(category: Category): AutoBackupItemHeader {
        return AutoBackupItemHeader(
            category, IDrive360App.appContext.getString(CategoryUIResources.get(category).categoryTitle)
        )
    }

    /**
     * Declared after the fields above, so they are initialized before loading starts.
     */
    init {
        loadFreshContent()
    }

    /**
     * A folder's state is either ALL or NONE: ALL when its bucket ID is in the stored set for its
     * category, otherwise NONE.
     */
    private fun updateSelection(folder: AutoBackupItemFolder) {
        val bucketIdSet = autoBackupPreferences.selectiveCategoryFolders[folder.category].orEmpty()
        folder.isSelected = if (bucketIdSet.contains(folder.bucketID)) {
            SELECTION.ALL
        } else SELECTION.NONE
    }

    /**
     * Reads the in-memory row states, while hasSelectedCategory reads the preferences.
     */
    fun anyCategorySelected(): Boolean {
        return nonSelectiveHeaders.any {
            it.isSelected == SELECTION.ALL
        } || localCategoryFoldersMap.any {
            it.value.any { folder ->
                folder.isSelected == SELECTION.ALL
            }
        }
    }

    /**
     * loadingOnMain sets the flag at once, which needs the main thread; the rest runs in
     * coroutineScope on a copy of the current list. A header tap clears the whole category, and a
     * folder tap clears only that folder.
     */
    fun deSelect(autoBackUpItem: AutoBackupItem) {
        loadingOnMain(true)
        coroutineScope.launch {
            val visibleList = mutableListOf<AutoBackupItem>()
            _autoBackupItemLivedata.value?.let {
                visibleList.addAll(it)
            }
            if (autoBackUpItem.isCategoryHeader) {
                val newHeader = getAutoBackupHeader(autoBackUpItem.category)
                newHeader.isSelected = SELECTION.NONE
                val autoBackupHeader = visibleList.indexOfFirst {
                    it.isCategoryHeader && it.category == autoBackUpItem.category
                }
                if (autoBackupHeader != -1) {
                    visibleList[autoBackupHeader] = newHeader
                }
                if (newHeader.category.isNonSelective()) {
                    changeNonSelectiveItemsSelection(newHeader)
                } else {
                    changeSelectiveCategoryFolderSelection(
                        visibleList, autoBackUpItem, false
                    )
                }
            } else {
                changeFolderSelection(visibleList, autoBackUpItem, false)
            }
            _autoBackupItemLivedata.postValue(visibleList)
            loading(false)
        }
    }

    /**
     * First drops the folder rows of the previously expanded category, then expands the tapped
     * category unless it was the one already open. Example: with PHOTOS open, tapping VIDEOS
     * removes the PHOTOS rows and inserts the VIDEOS folders after their header; tapping VIDEOS
     * again removes its rows and leaves nothing expanded.
     */
    fun expandOrCollapse(category: Category) {
        loadingOnMain(true)
        coroutineScope.launch {
            val isExpanded = category == expandedCategory
            val oldCategory = expandedCategory

            val visibleList = mutableListOf<AutoBackupItem>()
            _autoBackupItemLivedata.value?.let {
                visibleList.addAll(it.filterNot { item -> !item.isCategoryHeader && item.category == oldCategory })
            }

            if (!isExpanded) {
                expandedCategory = category
                // folders expanded and new list is set will be added here
                val position = visibleList.indexOfFirst {
                    it.isCategoryHeader && it.category == category
                }
                val folders = localCategoryFoldersMap[category]
                // If the header is missing or the category has no folders, nothing is inserted,
                // but expandedCategory is still set.
                if (position != -1 && !folders.isNullOrEmpty()) {
                    visibleList.addAll(position + 1, folders)
                }
            } else {
                expandedCategory = null
            }
            _autoBackupItemLivedata.postValue(visibleList)
            loading(false)
        }
    }

    /**
     * Works like deSelect but applies ALL; a new selection of a selective category first needs its
     * folder set to be stored.
     */
    fun select(autoBackUpItem: AutoBackupItem) {
        loadingOnMain(true)
        coroutineScope.launch {
            val visibleList = mutableListOf<AutoBackupItem>()
            _autoBackupItemLivedata.value?.let { visibleList.addAll(it) }
            if (autoBackUpItem.isCategoryHeader) {
                val newHeader = getAutoBackupHeader(autoBackUpItem.category)
                newHeader.isSelected = SELECTION.ALL
                val autoBackupHeader = visibleList.indexOfFirst {
                    it.isCategoryHeader && it.category == autoBackUpItem.category
                }
                if (autoBackupHeader != -1) {
                    visibleList[autoBackupHeader] = newHeader
                }
                if (newHeader.category.isNonSelective()) {
                    changeNonSelectiveItemsSelection(newHeader)
                } else {
                    // Stores an empty folder set for a newly selected category, which
                    // changeSelectiveCategoryFolderSelection then fills with every folder's bucket
                    // ID.
                    if (!autoBackupPreferences.selectedCategories.contains(newHeader.category)) {
                        autoBackupPreferences.selectedCategories.add(newHeader.category)
                        autoBackupPreferences.selectiveCategoryFolders[newHeader.category] =
                            mutableSetOf()
                    }
                    changeSelectiveCategoryFolderSelection(
                        visibleList, autoBackUpItem, true
                    )
                }
            } else {
                changeFolderSelection(visibleList, autoBackUpItem, true)
            }
            _autoBackupItemLivedata.postValue(visibleList)
            loading(false)
        }
    }

    /**
     * Runs in globalScope, so saving and scheduling keep going after the screen closes. It saves
     * the options and the current preferences, resets the last-triggered time, then turns on
     * scheduled backup with these options.
     */
    fun setScheduleBackup(backupOptions: ScheduleBackupOptions) {
        globalScope.launch {
            userRepo.setScheduleBackup(backupOptions)
            updatedPreferences.let {
                userRepo.saveAutoBackupPreferences(it)
                userRepo.clearLastTriggeredBackupTime()
                AutoBackupOnScheduleHelper.scheduleAutoBackup(
                    enable = true, backupOptions = backupOptions
                )
                AppLogger.log("AutoBackup: $it")
            }
        }
    }

    /**
     * Works out a header's state. Non-selective categories are ALL or NONE by membership in
     * selectedCategories. Selective ones are NONE with no stored folders, PARTIAL with some, and
     * ALL only when the stored set's size equals the category's folder count and no folder row is
     * NONE. Example: four folders with {a, b} stored gives PARTIAL.
     */
    private fun updateSelection(header: AutoBackupItemHeader) {
        var selection = SELECTION.NONE
        val set = autoBackupPreferences.selectiveCategoryFolders[header.category].orEmpty()
        if (header.category.isNonSelective()) {
            selection = if (autoBackupPreferences.selectedCategories.any { it == header.category }) {
                SELECTION.ALL
            } else {
                SELECTION.NONE
            }
        } else {
            if (set.isNotEmpty()) {
                selection = SELECTION.PARTIAL
                localCategoryFoldersMap[header.category].let {
                    // A category with no map entry counts as zero folders, so any stored set then
                    // gives PARTIAL.
                    if (set.size == it?.size ?: 0) {
                        if (it?.firstOrNull { folder -> folder.isSelected == SELECTION.NONE } == null) {
                            selection = SELECTION.ALL
                        }
                    }
                }
            }
        }
        header.isSelected = selection
        // This reflects the whole preference set, not only this header's category.
        _hasSelectedCategory.postValue(
            autoBackupPreferences.selectedCategories.isNotEmpty() || autoBackupPreferences.selectiveCategoryFolders.isNotEmpty()
        )
    }

    /**
     * Returns the same object as autoBackupPreferences, not a copy.
     */
    private val updatedPreferences: AutoBackupPreferences
        get() = autoBackupPreferences

    /**
     * postValue can be called from any thread; observers get the value later on the main thread.
     */
    internal fun loading(value: Boolean) = _loading.postValue(value)

    private fun loadingOnMain(value: Boolean) {
        _loading.value = value
    }

    /**
     * Turning off charge backup also clears the stored preferences shared with scheduled backup.
     * Returns the launched job.
     */
    fun clearChargeBackup() = globalScope.launch {
        userRepo.clearChargeBackup()
        userRepo.clearAutoBackupPreferences()
        userRepo.clearLastTriggeredBackupTime()
        AutoBackupOnChargeHelper.scheduleChargeBackup(false)
    }

    /**
     * Turning off scheduled backup also clears the shared preferences and the last-triggered time,
     * just as clearChargeBackup does.
     */
    fun clearScheduleBackup() = globalScope.launch {
        userRepo.clearScheduleBackup()
        userRepo.clearAutoBackupPreferences()
        userRepo.clearLastTriggeredBackupTime()
        AutoBackupOnScheduleHelper.scheduleAutoBackup(false)
    }

    /**
     * Rebuilds the list from storage: collapses everything, reloads each category's folders, and
     * posts header rows only.
     */
    fun loadFreshContent() {
        viewModelScope.launch {
            _loading.postValue(true)
            expandedCategory = null
            //Localmedia files
            for (category in categoriesList) {
                //Update category preferences
                var setEmpty = false
                // A category that is selected but has no stored folders counts as fully selected,
                // so its set is filled with every bucket ID found below. Example: PHOTOS is
                // selected with no stored folders and three folders are found, so all three IDs
                // are stored and each folder is ALL.
                if (category in autoBackupPreferences.selectedCategories) {
                    val categoryFolders = autoBackupPreferences.selectiveCategoryFolders[category]
                    if (categoryFolders.isNullOrEmpty()) {
                        setEmpty = true
                        autoBackupPreferences.selectiveCategoryFolders[category] = mutableSetOf()
                    }
                }

                localCategoryFoldersMap[category] =
                    localDataSource.getCategorySpecificFolders(category = category).map {
                        if (setEmpty) {
                            autoBackupPreferences.selectiveCategoryFolders[category]?.add(it.bucketID)
                        }
                        // Runs after the ID is added, so the folders of such a category come out
                        // ALL.
                        updateSelection(it)
                        it
                    }.toMutableSet()
            }
            //Headers
            categoriesList.map {
                getAutoBackupHeader(it)
            }.map {
                updateSelection(it)
                it
            }.let {
                // When a list is already posted, the header states already on screen replace the
                // freshly computed ones for matching categories.
                _autoBackupItemLivedata.value?.let { value ->
                    it.map { mutableObj ->
                        val entity = value.firstOrNull { obj ->
                            obj.isCategoryHeader && mutableObj.category == obj.category
                        }
                        entity?.let { existing ->
                            mutableObj.isSelected = existing.isSelected
                        }
                        return@map mutableObj
                    }
                } ?: it
            }.let {
                _autoBackupItemLivedata.postValue(it)
            }
            _loading.postValue(false)
            _hasSelectedCategory.postValue(
                autoBackupPreferences.selectedCategories.isNotEmpty() || autoBackupPreferences.selectiveCategoryFolders.isNotEmpty()
            )
        }
    }

    /**
     * Same steps as setScheduleBackup, but it turns on charge-triggered backup instead of
     * scheduled backup.
     */
    fun setBackupOnCharge() {
        globalScope.launch {
            userRepo.setBackupOnCharge(true)
            updatedPreferences.let {
                userRepo.saveAutoBackupPreferences(it)
                userRepo.clearLastTriggeredBackupTime()
                AutoBackupOnChargeHelper.scheduleChargeBackup(true)
                AppLogger.log("AutoBackup: $it")
            }
        }
    }
}
