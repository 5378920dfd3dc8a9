/*
 * Backs a screen that backs up eight data categories at once. It keeps one CategoryItem per
 * category in a fixed order and publishes each through its own MediatorLiveData. Those streams are
 * fed by local file counts, selected upload items, network status, media sync work state and
 * upload status counts. Selection actions edit the shared categories list on coroutineScope and
 * republish it through updateLiveDataInfo. backupNow and switchAutoUpload build UploadItem lists
 * on globalScope, hand them to FileUploadManager and hold _lockUI at true while they work.
 */
package com.evlanix.idrive360.dashboard.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.base.base_ui.BaseViewModel
import com.evlanix.idrive360.base.data.models.LocalFile
import com.evlanix.idrive360.base.data.models.UploadItem
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.extensions.combineWith
import com.evlanix.idrive360.common.utility.extensions.hasPermission
import com.evlanix.idrive360.common.utility.extensions.isNonSelective
import com.evlanix.idrive360.common.utility.extensions.setUploadCancelled
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.dashboard.enums.UploadType
import com.evlanix.idrive360.dashboard.model.CategoryItem
import com.evlanix.idrive360.upload.contracts.IUploadDataSource
import com.evlanix.idrive360.upload.enums.UploadStatus
import com.evlanix.idrive360.upload.utils.CalendarUploadUtility
import com.evlanix.idrive360.upload.utils.CallLogsUtility
import com.evlanix.idrive360.upload.utils.ContactUploadUtility
import com.evlanix.idrive360.upload.utils.FileUploadManager
import com.evlanix.idrive360.upload.utils.SMSUploadUtility
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt builds this view model. The application is used only to get WorkManager, and networkMonitor
 * goes to BaseViewModel.
 */
@HiltViewModel
class BackupAllViewModel @Inject constructor(
    private val localDataSource: ILocalDataSource,
    private val uploadDataSource: IUploadDataSource,
    private val fileUploadManager: FileUploadManager,
    internal val userRepo: UserRepo,
    application: IDrive360App,
    networkMonitor: NetworkMonitor,
) : BaseViewModel(networkMonitor) {
    /**
     * Backing field for hasSelectedCategory. It is internal, so other code in the module can write
     * it, while the screen only reads the LiveData view.
     */
    internal val _hasSelectedCategory = MutableLiveData(false)
    /**
     * Starts true. showAddOns() flips it.
     */
    private val _showAddOns = MutableLiveData(true)
    /**
     * selectAllCategories reads this to decide whether the next toggle selects or deselects. A
     * null value counts as false.
     */
    internal val _allCategoriesSelected = MutableLiveData(false)

    /**
     * backupNow, cancelUpload and switchAutoUpload set this to true when they start.
     */
    internal val _lockUI = MutableLiveData(false)

    val hasSelectedCategory: LiveData<Boolean>
        get() = _hasSelectedCategory

    val showAddOns: LiveData<Boolean>
        get() = _showAddOns

    val allCategoriesSelected: LiveData<Boolean>
        get() = _allCategoriesSelected

    /**
     * asLiveData collects the flow only while observed, so this can still be null.
     * switchAutoUpload treats null like true and takes its turn-off path.
     */
    val autoUploadCamera: LiveData<Boolean> = userRepo.isAutoCameraUpload().asLiveData()

    val lockUI: LiveData<Boolean>
        get() = _lockUI

    val showRatingDialog: LiveData<Boolean> = fileUploadManager.showRatingDialog

    var isFreshLogin: Boolean = false

    /**
     * The order of this list is a contract: init and postInLiveData read it by index 0 to 7. The
     * mapping functions below mutate items in place with apply, so the MediatorLiveData initial
     * values are the same objects as these entries.
     */
    internal var categories: List<CategoryItem> = listOf(
        CategoryItem(Category.CONTACTS),
        CategoryItem(Category.PHOTOS),
        CategoryItem(Category.VIDEOS),
        CategoryItem(Category.CALENDAR),
        CategoryItem(Category.SMS),
        CategoryItem(Category.CALL_LOGS),
        CategoryItem(Category.MUSIC),
        CategoryItem(Category.OTHER_FILES),
    )

    /**
     * Both queries feed _caching, which checks whether any work with these tags is running.
     */
    private val localCaching: LiveData<List<WorkInfo>> =
        WorkManager.getInstance(application)
            .getWorkInfosByTagLiveData("TAG_SYNC_LOCAL_MEDIA")
    private val remoteCaching: LiveData<List<WorkInfo>> =
        WorkManager.getInstance(application)
            .getWorkInfosByTagLiveData("TAG_SYNC_REMOTE_MEDIA")

    // True while any local or remote media sync work is running
    private var _caching: LiveData<Boolean> =
        localCaching.combineWith(remoteCaching) { local, remote ->
            local?.any { it.state == WorkInfo.State.RUNNING } == true ||
                remote?.any { it.state == WorkInfo.State.RUNNING } == true
        }

    /**
     * One stream per category. Each is assigned in init from the matching categories index.
     */
    val contactsLiveData: MediatorLiveData<CategoryItem>

    val photosLiveData: MediatorLiveData<CategoryItem>

    val videosLiveData: MediatorLiveData<CategoryItem>

    val calendarLiveData: MediatorLiveData<CategoryItem>

    val smsLiveData: MediatorLiveData<CategoryItem>

    val callLogsLiveData: MediatorLiveData<CategoryItem>

    val musicLiveData: MediatorLiveData<CategoryItem>

    val otherFilesLiveData: MediatorLiveData<CategoryItem>

    /**
     * Contacts, calendar, SMS and call logs use the non-selective builder. Photos, videos, music
     * and other files use the selective builder, because getUnprotectedCount throws for every
     * other category.
     */
    init {
        contactsLiveData = getNonSelectiveCategoryLiveData(categories[0])

        photosLiveData = getSelectiveCategoryLiveData(categories[1])

        videosLiveData = getSelectiveCategoryLiveData(categories[2])

        calendarLiveData = getNonSelectiveCategoryLiveData(categories[3])

        smsLiveData = getNonSelectiveCategoryLiveData(categories[4])

        callLogsLiveData = getNonSelectiveCategoryLiveData(categories[5])

        musicLiveData = getSelectiveCategoryLiveData(categories[6])

        otherFilesLiveData = getSelectiveCategoryLiveData(categories[7])
    }

    /**
     * The value is set before any source is added, so a new observer gets the item immediately.
     * Four sources update it: the unprotected count, network status, sync work state and upload
     * status counts.
     */
    private fun getSelectiveCategoryLiveData(categoryItem: CategoryItem): MediatorLiveData<CategoryItem> {
        val mediatorLiveData = MediatorLiveData<CategoryItem>()
        mediatorLiveData.value = categoryItem
        // A count change stores the unprotected count and whether the category is empty.
        mediatorLiveData.addSource(getUnprotectedCount(categoryItem.category)) {
            // The count handler does not run inline; it is launched on coroutineScope.
            coroutineScope.launch {
                postSelectiveCategory(mediatorLiveData, it, this@BackupAllViewModel)
            }
        }
        // Network changes re-emit the same item, so the UI can recompute its state.
        mediatorLiveData.addSource(networkStatus, SelectiveNetworkRepost(mediatorLiveData))
        // Delivers the combined running state of local and remote media sync.
        mediatorLiveData.addSource(_caching, CheckingFlagUpdater(mediatorLiveData))
        mediatorLiveData.addSource(
            uploadDataSource.getStatusCountMapLive(categoryItem.category),
            UploadStatusCountsHandler(mediatorLiveData)
        )

        return mediatorLiveData
    }

    /**
     * Non-selective categories have no file counts. Only their queued upload items and network
     * status drive this stream.
     */
    private fun getNonSelectiveCategoryLiveData(categoryItem: CategoryItem): MediatorLiveData<CategoryItem> {
        val mediatorLiveData = MediatorLiveData<CategoryItem>()
        mediatorLiveData.value = categoryItem
        // The source emits the upload items selected for this category, and each emission is
        // passed on to postNonSelectiveCategory.
        mediatorLiveData.addSource(uploadDataSource.getSelectedItemsForUpload(categoryItem.category)) { uploadItems ->
            coroutineScope.launch {
                postNonSelectiveCategory(mediatorLiveData, uploadItems, this@BackupAllViewModel)
            }
        }
        mediatorLiveData.addSource(networkStatus, NonSelectiveNetworkRepost(mediatorLiveData))

        return mediatorLiveData
    }

    /**
     * Only the four file-based categories have a count query. Any other category throws
     * RuntimeException.
     */
    private fun getUnprotectedCount(category: Category): LiveData<Int> =
        when (category) {
            Category.PHOTOS -> localDataSource.getUnprotectedPhotoCount()
            Category.VIDEOS -> localDataSource.getUnprotectedVideoCount()
            Category.MUSIC -> localDataSource.getUnprotectedAudioFilesCount()
            Category.OTHER_FILES -> localDataSource.getUnprotectedOtherFilesCount()
            else -> throw RuntimeException("Not Implemented unprotected files count for Category : $category")
        }

    // Fills the selected items of a selective category that was selected as a whole
    private suspend fun loadCategorySubContent(categoryItem: CategoryItem): CategoryItem {
        // Non-selective categories, and selective ones where the user picked files through
        // processSelectedContent, keep their selectedItems unchanged.
        if (categoryItem.category.isNonSelective() || !categoryItem.isSelectedAllInSelective) {
            return categoryItem
        }
        // A whole-category selection replaces selectedItems on the item itself with every
        // unprotected file currently known locally.
        categoryItem.selectedItems = when (categoryItem.category) {
            Category.PHOTOS -> localDataSource.getUnprotectedPhotosSynchronous()
            Category.VIDEOS -> localDataSource.getUnprotectedVideosSynchronous()
            Category.MUSIC -> localDataSource.getUnprotectedAudioFilesSynchronous()
            Category.OTHER_FILES -> localDataSource.getUnprotectedOtherFilesSynchronous()
            else -> throw RuntimeException("Failed to load category SubContent for ${categoryItem.category} category")
        }
        return categoryItem
    }

    /**
     * postValue is used, so this can be called off the main thread. The list must hold at least
     * eight items in the categories order, or indexing throws IndexOutOfBoundsException.
     */
    internal fun postInLiveData(categories: List<CategoryItem>) {
        contactsLiveData.postValue(categories[0])
        photosLiveData.postValue(categories[1])
        videosLiveData.postValue(categories[2])
        calendarLiveData.postValue(categories[3])
        smsLiveData.postValue(categories[4])
        callLogsLiveData.postValue(categories[5])
        musicLiveData.postValue(categories[6])
        otherFilesLiveData.postValue(categories[7])
    }

    /**
     * Must be called on the main thread, because _lockUI is written with setValue before the
     * coroutine starts.
     */
    @SuppressLint("NewApi")
    fun backupNow() {
        _lockUI.value = true
        globalScope.launch {
            // Selected items are loaded one after another inside this coroutine. The result is a
            // plain list of CategoryItem.
            val deferred = categories.filter {
                it.isSelected
            }.map {
                loadCategorySubContent(it)
            }
            val list = mutableListOf<UploadItem>()
            deferred.forEach {
                // Clears the cancelled mark for the category before it is queued again.
                it.category.setUploadCancelled(false)
                when (it.category) {
                    Category.PHOTOS, Category.VIDEOS, Category.MUSIC, Category.OTHER_FILES -> {
                        val uploadItemsOfCategoryItem = getUploadItemsOfCategoryItem(it)
                        list.addAll(uploadItemsOfCategoryItem)
                    }

                    // These categories queue one UploadItem that carries only the category and no
                    // file. They are skipped only when isEmpty is true, so null (unknown) still
                    // queues an item.
                    Category.CONTACTS, Category.CALENDAR, Category.CALL_LOGS, Category.SMS -> {
                        val isEmpty = it.isEmpty
                        if (isEmpty != true) {
                            list.add(
                                UploadItem(
                                    category = it.category,
                                    uploadStatus = UploadStatus.ENQUEUE,
                                ),
                            )
                        }
                    }

                    else -> {
                        throw RuntimeException("${it.category} category is not implemented")
                    }
                }
            }
            // No upload is started for an empty list, but BackupNowReset still runs afterwards in
            // both cases.
            if (list.isNotEmpty()) {
                fileUploadManager.startBatchInsertAndUpload(
                    list,
                    { updateLiveDataInfo(categories) },
                )
            }
            BackupNowReset(this@BackupAllViewModel)()
        }
    }

    /**
     * Turns each LocalFile into an ENQUEUE upload item. An empty selectedItems gives an empty
     * list.
     */
    private fun getUploadItemsOfCategoryItem(categoryItem: CategoryItem): List<UploadItem> {
        val uploadItems = mutableListOf<UploadItem>()
        for (item: LocalFile in categoryItem.selectedItems) {
            uploadItems.add(
                UploadItem(
                    item.category,
                    item.uri,
                    item.title,
                    item.path,
                    uploadStatus = UploadStatus.ENQUEUE,
                ),
            )
        }
        return uploadItems
    }

    /**
     * The lock is posted, so this can be called from any thread.
     */
    fun cancelUpload(categoryItem: CategoryItem) {
        _lockUI.postValue(true)
        globalScope.launch {
            // The manager cancels the category's uploads before the item's flags are reset.
            fileUploadManager.cancelUpload(categoryItem.category)
            categoryItem.apply {
                isCancelled = true
                isSelected = false
                selectedItems = listOf()
                uploadStatus = UploadStatus.NONE
            }
            // updateItem only launches its work. The unlock posted next can therefore reach
            // observers before the updated item does.
            updateItem(categoryItem)
            _lockUI.postValue(false)
        }
    }

    /**
     * Returns three states. Null means the permission is missing or a query threw; true means no
     * data; false means data exists. For example, a photos count of 0 gives true.
     */
    suspend fun isEmpty(category: Category): Boolean? { return try {
        if (category.isNonSelective()) {
            // Without permission the content cannot be read, so the answer is null rather than
            // false.
            if (!IDrive360App.appContext.hasPermission(category)) {
                null
            } else {
                when (category) {
                    Category.CALENDAR ->
                        CalendarUploadUtility
                            .getInstance(IDrive360App.appContext)
                            .isEmpty()

                    Category.CONTACTS ->
                        ContactUploadUtility
                            .getInstance(IDrive360App.appContext)
                            .isEmpty()

                    Category.CALL_LOGS ->
                        CallLogsUtility
                            .getInstance(IDrive360App.appContext)
                            .isEmpty()

                    Category.SMS ->
                        SMSUploadUtility
                            .getInstance(IDrive360App.appContext)
                            .isEmpty()

                    else -> false
                }
            }
        } else {
            // Selective categories compare the total local count, not the unprotected count,
            // against zero.
            when (category) {
                Category.PHOTOS -> localDataSource.getPhotosCount()
                Category.VIDEOS -> localDataSource.getVideosCount()
                Category.MUSIC -> localDataSource.getAudioFilesCount()
                Category.OTHER_FILES -> localDataSource.getOtherFilesCount()
                else -> return false
            }.toInt() == 0
        }
    } catch (exception: Exception) {
        null
    } }

    /**
     * Each category is selected, with both selection flags set the same way, unless it is in
     * deniedCategories.
     */
    private fun checkCategoriesExcept(deniedCategories: List<Category>) {
        coroutineScope.launch {
            categories = categories.map { categoryItem ->
                val isSelected = !deniedCategories.contains(categoryItem.category)
                categoryItem.apply {
                    this.isSelected = isSelected
                    isSelectedAllInSelective = isSelected
                }
            }

            updateLiveDataInfo(categories)
        }
    }

    /**
     * Clears every status flag and sets both selection flags to selectAll on every category.
     */
    private fun modifyCategories(selectAll: Boolean) {
        coroutineScope.launch {
            categories = categories.map { categoryItem ->
                categoryItem.apply {
                    isCancelled = false
                    isFailed = false
                    isBackedUp = false
                    isUpToDate = false
                    isSelected = selectAll
                    isSelectedAllInSelective = selectAll
                }
            }

            updateLiveDataInfo(categories)
        }
    }

    /**
     * The work runs on coroutineScope, so the caller returns before anything is posted.
     */
    internal fun updateLiveDataInfo(updatedList: List<CategoryItem>) {
        coroutineScope.launch {
            postUpdatedLiveData(updatedList, this@BackupAllViewModel)
        }
    }

    /**
     * Toggles against the current allCategoriesSelected value but does not change that value here.
     * Example: the value is false, deniedList is [SMS] and PHOTOS has a non-NONE status. The set
     * becomes {SMS, PHOTOS}, and the other six categories are selected.
     */
    fun selectAllCategories(deniedList: List<Category>) {
        val value = !(_allCategoriesSelected.value ?: false)
        val deniedCategorySet = mutableSetOf<Category>()
        deniedCategorySet.addAll(deniedList)
        if (value) {
            categories.forEach {
                // When selecting, a category whose upload is in progress is treated as denied, so
                // it is not selected again. Idle categories have their status flags cleared.
                if (it.uploadStatus != UploadStatus.NONE) {
                    deniedCategorySet.add(it.category)
                } else {
                    it.apply {
                        isCancelled = false
                        isFailed = false
                        isBackedUp = false
                        isUpToDate = false
                    }
                }
            }
        }
        // With nothing excluded, or when the toggle is a deselect, every category takes the same
        // value. Otherwise only the excluded ones are deselected and the rest are selected.
        if (deniedCategorySet.isEmpty() || !value) {
            modifyCategories(value)
        } else {
            checkCategoriesExcept(deniedCategorySet.toList())
        }
    }

    /**
     * A null value counts as not shown, so the first call posts true.
     */
    fun showAddOns() {
        _showAddOns.postValue(_showAddOns.value != true)
    }

    /**
     * The lock is posted and the work runs on globalScope. Only applyAutoUploadSettings is
     * switched to Main.
     */
    fun switchAutoUpload(includeVideos: Boolean) {
        _lockUI.postValue(true)
        globalScope.launch {
            // isValueChange is true only when auto upload is currently false, meaning this call
            // turns it on.
            val isValueChange = autoUploadCamera.value == false
            withContext(Dispatchers.Main) {
                applyAutoUploadSettings(this@BackupAllViewModel, isValueChange, includeVideos)
            }
            if (!isValueChange) {
                // Auto upload was turned off: cancel pending photo and video uploads
                fileUploadManager.cancelUpload(setOf(Category.PHOTOS, Category.VIDEOS))
                // The off path unlocks the UI here and returns before any media is queued.
                UnlockUiAction(this@BackupAllViewModel)()
                return@launch
            }
            // The videos cancellation mark is cleared only when videos are included.
            Category.PHOTOS.setUploadCancelled(false)
            if (includeVideos) {
                Category.VIDEOS.setUploadCancelled(false)
            }
            // Without videos, only unprotected camera photos are queued. With videos, all
            // unprotected camera media is queued. Every item is tagged AUTO_CAMERA_UPLOAD.
            val list =
                if (!includeVideos) {
                    localDataSource.getUnprotectedCameraPhotosSynchronous().map {
                        UploadItem(
                            category = it.category,
                            uri = it.uri,
                            title = it.title,
                            filePath = it.path,
                            uploadType = UploadType.AUTO_CAMERA_UPLOAD,
                            uploadStatus = UploadStatus.ENQUEUE,
                        )
                    }
                } else {
                    localDataSource.getUnprotectedCameraMediaSynchronous().map {
                        UploadItem(
                            category = it.category,
                            uri = it.uri,
                            title = it.title,
                            filePath = it.path,
                            uploadType = UploadType.AUTO_CAMERA_UPLOAD,
                            uploadStatus = UploadStatus.ENQUEUE,
                        )
                    }
                }
            // Unlike backupNow, this is called even when the list is empty.
            fileUploadManager.startBatchInsertAndUpload(
                list,
                { updateLiveDataInfo(categories) },
            )
            UnlockUiAction(this@BackupAllViewModel)()
        }
    }

    /**
     * A category is selected only if it is in selectList and isEmpty is not true. Example:
     * CONTACTS without permission gives null and is still selected, while PHOTOS with zero files
     * is not.
     */
    fun checkCategories(selectList: List<Category>) {
        coroutineScope.launch {
            categories =
                categories.map {
                    val allowSelect = isEmpty(it.category) != true
                    val value = selectList.contains(it.category) && allowSelect
                    it.apply {
                        isSelected = value
                        isSelectedAllInSelective = value
                    }
                }
            updateLiveDataInfo(categories)
        }
    }

    /**
     * Marks a partial selection. isSelectedAllInSelective is false, so loadCategorySubContent
     * keeps these files. The !! throws NullPointerException if the category is not in the list.
     */
    fun processSelectedContent(category: Category, content: List<LocalFile>) {
        coroutineScope.launch {
            updateItem(
                categories.find {
                    it.category == category
                }!!.apply {
                    isSelected = true
                    isSelectedAllInSelective = false
                    selectedItems = content
                },
            )
        }
    }

    /**
     * Returns the live instance held in categories, so changes made to it change this view model's
     * state.
     */
    fun getCategoryItem(category: Category): CategoryItem = categories.find {
        it.category == category
    }!!

    /**
     * Replaces the entry with the same category by the given object. An item whose category is not
     * in the list is dropped.
     */
    fun updateItem(item: CategoryItem) {
        coroutineScope.launch {
            categories =
                categories.map {
                    if (item.category == it.category) {
                        item
                    } else {
                        it
                    }
                }
            updateLiveDataInfo(categories)
        }
    }
}
