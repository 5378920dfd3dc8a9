/*
 * Shows the backup dashboard: one row per data category (contacts, photos, videos, calendar, SMS,
 * call logs, music, other files), an auto camera upload toggle and a select-all action. Each row
 * is bound to a LiveData from BackupAllViewModel, and every emission runs refreshUI, which rewires
 * the row's click listeners and recomputes its progress and status text. Taps go through a
 * permission check before the view model item is toggled. For photos, videos, music and other
 * files, a tap can instead open a picker, whose result comes back through a fragment result
 * listener and is passed to processSelectedContent. Auto upload dialogs also report back through
 * fragment results, and on a fresh login the fragment asks once for media and contacts permissions
 * and checks the granted categories.
 */
package com.evlanix.idrive360.dashboard.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.R
import com.evlanix.idrive360.base.data.models.LocalFile
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.utility.bindableAdapters.setOnSingleClickListener
import com.evlanix.idrive360.common.utility.extensions.getPermissionCategories
import com.evlanix.idrive360.common.utility.extensions.getPermissionRes
import com.evlanix.idrive360.common.utility.extensions.hasPermission
import com.evlanix.idrive360.common.utility.extensions.isNonSelective
import com.evlanix.idrive360.common.utility.extensions.showToast
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.dashboard.enums.CategoryUIResources
import com.evlanix.idrive360.dashboard.enums.PermissionUIText
import com.evlanix.idrive360.dashboard.model.CategoryItem
import com.evlanix.idrive360.dashboard.viewmodel.BackupAllViewModel
import com.evlanix.idrive360.databinding.BackupCategoryListItemBinding
import com.evlanix.idrive360.databinding.FragmentBackupAllBinding
import com.evlanix.idrive360.upload.enums.UploadStatus
import com.evlanix.idrive360.upload.utils.triggerLocalSyncWorker
import com.evlanix.permission.proceedWithPermissionCheck
import com.evlanix.permission.enums.PermissionCategory
import com.evlanix.permission.model.PermissionStringRes
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects userRepo when the fragment attaches, so it is ready before any of the callbacks
 * below use it.
 */
@AndroidEntryPoint
class BackupAllFragment : Hilt_BackupAllFragment() {

    /**
     * Read only in onCreate, and only on first creation, so the flag's lifetime is governed by the
     * view model afterwards.
     */
    private val args: BackupAllFragmentArgs by navArgs()

    @Inject
    lateinit var userRepo: UserRepo

    /**
     * Scoped to this fragment and kept across configuration changes, which lets isFreshLogin
     * survive recreation after onCreateView clears it.
     */
    private val viewModel: BackupAllViewModel by viewModels()

    /* VIEW CREATED ---------------------------------------- */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the navigation flag only on first creation; after a recreation the view model
        // already holds the value, possibly already cleared, so the fresh-login permission prompt
        // is not repeated.
        if (savedInstanceState == null) {
            viewModel.isFreshLogin = args.isFreshLogin
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppLogger.log("Page: Backup all")
        // Giving the binding the view lifecycle owner lets the layout's bound expressions on the
        // view model's LiveData update, and stop when the view is destroyed.
        val binding = FragmentBackupAllBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@BackupAllFragment.viewModel
        }

        // The info icon and its text open the same info dialog.
        binding.autoCameraUploadInfo.setOnSingleClickListener {
            navigateToAutoUploadInfoDialog()
        }

        binding.autoCameraUploadText.setOnSingleClickListener {
            navigateToAutoUploadInfoDialog()
        }

        // The toggle does not flip state itself; switchAutoUpload checks photo and video
        // permission first and then confirms or disables.
        binding.autoCameraUploadToggle.setOnSingleClickListener {
            switchAutoUpload()
        }

        // hide divider for videos category
        binding.categoryVideos.viewDivider.visibility = View.INVISIBLE

        // Each row binding is paired with its category's LiveData; the same binding is reused for
        // every emission of that LiveData.
        observeData(binding.categoryContacts, viewModel.contactsLiveData)
        observeData(binding.categoryPhotos, viewModel.photosLiveData)
        observeData(binding.categoryVideos, viewModel.videosLiveData)
        observeData(binding.categoryCalendar, viewModel.calendarLiveData)
        observeData(binding.categorySms, viewModel.smsLiveData)
        observeData(binding.categoryCallLogs, viewModel.callLogsLiveData)
        observeData(binding.categoryMusic, viewModel.musicLiveData)
        observeData(binding.categoryOtherFiles, viewModel.otherFilesLiveData)

        // Requests every non-media permission group plus storage; the callback receives the denied
        // groups, and getCategories turns them into the categories that lack permission before
        // selectAllCategories runs.
        binding.idSelectAll.setOnSingleClickListener {
            proceedWithPermissionCheck(
                listOf(
                    PermissionCategory.MANAGE_STORAGE,
                    PermissionCategory.CONTACTS,
                    PermissionCategory.CALENDAR,
                    PermissionCategory.CALL_LOGS,
                    PermissionCategory.SMS,
                    PermissionCategory.NOTIFICATIONS
                ),
                PermissionUIText.DEFAULT_TEXT.run {
                    PermissionStringRes(rationalTitle, rationalDesc, gotoSettingsDesc)
                }
            ) { _, deniedCategories ->

                activity?.let {
                    // Logged only while the fragment is attached to an activity, since the logger
                    // needs it.
                    AppLogger.log(
                        it, "Denied Categories ${Gson().toJson(deniedCategories)}"
                    )
                }

                // Launched in the fragment's lifecycleScope, so it is cancelled if the fragment is
                // destroyed before it finishes.
                lifecycleScope.launch {
                    viewModel.selectAllCategories(getCategories(deniedCategories))
                }
            }
        }

        // Manage Auto Camera Upload switch request
        setFragmentResultListener("SWITCH_AUTO_CAMERA_UPLOAD_REQUEST") { requestKey, _ ->
            if (requestKey == "SWITCH_AUTO_CAMERA_UPLOAD_REQUEST") {
                launchWhenResumed {
                    // A null or false value counts as off, so the confirm dialog is shown; turning
                    // it off needs no confirmation.
                    if (viewModel.autoUploadCamera.value != true) {
                        navigateToAutoUploadConfirmDialog()
                    } else {
                        viewModel.switchAutoUpload(false)
                    }
                }
            }
        }

        // The confirm dialog answers with whether videos are included; Bundle.getBoolean yields
        // false when the key is absent, and that value is what switchAutoUpload receives.
        setFragmentResultListener("AUTO_CAMERA_UPLOAD_CONFIRM_REQUEST") { resultKey, bundle ->
            if (resultKey == "AUTO_CAMERA_UPLOAD_CONFIRM_REQUEST") {
                val result =
                    bundle.getBoolean("AUTO_CAMERA_UPLOAD_INCLUDE_VIDEOS")
                viewModel.switchAutoUpload(result)
            }
        }

        // The media picker returns one flag that decides the category: true maps to VIDEOS, false
        // to PHOTOS.
        setFragmentResultListener("MEDIA_IMAGE_VIDEO_DATA_REQUEST") { _, bundle ->
            val fromVideo = bundle.getBoolean("MEDIA_DATA_ONLY_VIDEOS")
            val mediaList =
                bundle.getParcelableArray("MEDIA_SELECTED_DATA")?.asList()
            val category = if (fromVideo) Category.VIDEOS else Category.PHOTOS
            viewModel.processSelectedContent(category, mediaList as List<LocalFile>)
        }

        // The files picker sends the category back itself, the same MUSIC or OTHER_FILES value
        // navigateToFiles sent.
        setFragmentResultListener("DATA_MUSIC_OTHER_FILES_REQUEST") { _, bundle ->
            val category = bundle.get("DATA_FILES_CATEGORY") as Category
            val selectedFileList =
                bundle.getParcelableArray("DATA_SELECTED_FILES")?.asList()
            viewModel.processSelectedContent(category, selectedFileList as List<LocalFile>)
        }

        // Only a true value shows the rating flow; false and null are ignored.
        viewModel.showRatingDialog.observe(viewLifecycleOwner) {
            if (it == true) launchSystemRateUsDialog()
        }

        // The flag is cleared before prompting, so a later view recreation in the same view model
        // does not run this prompt again.
        if (viewModel.isFreshLogin) {
            viewModel.isFreshLogin = false
            proceedWithPermissionCheck(
                listOf(
                    PermissionCategory.PHOTOS,
                    PermissionCategory.VIDEOS,
                    PermissionCategory.CONTACTS,
                    PermissionCategory.MUSIC
                ),
                PermissionUIText.DEFAULT_TEXT.run {
                    PermissionStringRes(rationalTitle, rationalDesc, gotoSettingsDesc)
                }
            ) {_, deniedCategories ->
                val initialCategoryToCheck = mutableListOf<Category>()
                // Media categories are added only for granted groups; for example, PHOTOS denied
                // and VIDEOS granted gives [VIDEOS], and neither denied with MEDIA not denied
                // gives [PHOTOS, VIDEOS].
                when {
                    deniedCategories.contains(PermissionCategory.PHOTOS) || deniedCategories.contains(PermissionCategory.VIDEOS) -> {
                        if (!deniedCategories.contains(PermissionCategory.PHOTOS)) {
                            initialCategoryToCheck.add(Category.PHOTOS)
                        }

                        if (!deniedCategories.contains(PermissionCategory.VIDEOS)) {
                            initialCategoryToCheck.add(Category.VIDEOS)
                        }
                    }

                    !deniedCategories.contains(PermissionCategory.MEDIA) -> {
                        initialCategoryToCheck.add(Category.PHOTOS)
                        initialCategoryToCheck.add(Category.VIDEOS)
                    }
                }

                // Contacts is added on its own; with everything granted the list becomes [PHOTOS,
                // VIDEOS, CONTACTS]. MUSIC is requested above but never added here.
                if (!deniedCategories.contains(PermissionCategory.CONTACTS)) {
                    initialCategoryToCheck.add(Category.CONTACTS)
                }

                // Only categories whose permission was granted are passed for checking.
                viewModel.checkCategories(initialCategoryToCheck)
            }
        }
        return binding.root
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun onResume() {
        super.onResume()
        // The local copy of context is null-checked once and then used for the worker call.
        val context = context
        // Every resume starts the local sync worker, but only when photo permission is held.
        if (context != null && hasPermission(Category.PHOTOS)) {
            triggerLocalSyncWorker(context)
        }
    }

    /**
     * Gives the base fragment this screen's view model.
     */
    override fun getBaseViewModel(): BackupAllViewModel = viewModel

    /* FRAGMENT TASK ---------------------------------------- */

    /* C O M M O N -------------------------------------- */

    private fun cancelCategoryUpload(categoryItem: CategoryItem) {
        // Cancellation needs a Yes; No closes the dialog and changes nothing.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.cancel_category_upload_title)
            .setPositiveButton(R.string.yes) { _, _ ->
                viewModel.cancelUpload(categoryItem)
                showToast(getString(R.string.backup_canceled))
            }
            .setNegativeButton(R.string.no) { _, _ -> }
            .show()
    }

    /**
     * Example: denied [SMS, NOTIFICATIONS] with neither other-files nor photo permission gives SMS
     * (if it is non-selective), then OTHER_FILES, PHOTOS, VIDEOS, MUSIC. NOTIFICATIONS maps to
     * null and is dropped.
     */
    internal fun getCategories(deniedCategories: List<PermissionCategory>): List<Category> {
        val categories = mutableListOf<Category>()
        deniedCategories.forEach {
            getCategory(it)?.let { category ->
                if (category.isNonSelective()) {
                    categories.add(category)
                }
            }
        }

        // Also add the storage categories whose permission is missing
        if (!hasPermission(Category.OTHER_FILES)) {
            categories.add(Category.OTHER_FILES)

            // Photo permission is checked only when other-files permission is missing; when
            // other-files permission is held, no storage category is added even if photo
            // permission is missing.
            if (!hasPermission(Category.PHOTOS)) {
                categories.add(Category.PHOTOS)
                categories.add(Category.VIDEOS)
                categories.add(Category.MUSIC)
            }
        }
        return categories
    }

    /**
     * Only these four groups map to a category; storage, media and notification groups return null
     * and are skipped by getCategories.
     */
    private fun getCategory(category: PermissionCategory) = when (category) {
        PermissionCategory.CONTACTS -> Category.CONTACTS
        PermissionCategory.SMS -> Category.SMS
        PermissionCategory.CALL_LOGS -> Category.CALL_LOGS
        PermissionCategory.CALENDAR -> Category.CALENDAR
        else -> null
    }

    /**
     * Each row is drawn at once from the current value and then redrawn on every change; both
     * steps happen only if the LiveData already holds a value when this is called.
     */
    private fun observeData(
        itemBinding: BackupCategoryListItemBinding,
        liveData: LiveData<CategoryItem>
    ) {
        itemBinding.lifecycleOwner = viewLifecycleOwner
        liveData.value?.let { category ->
            refreshUI(itemBinding, category)
            liveData.observe(viewLifecycleOwner) { refreshUI(itemBinding, it) }
        }
    }

    /**
     * A tap by either the row container or its checkbox clears stale failure state, checks the
     * category's permissions, and then toggles selection or opens a picker.
     */
    private fun onClick(categoryItem: CategoryItem, isSwitchClicked: Boolean) {

        with(categoryItem) {
            // reset the cancelled and failed flags
            val category = category
            // These flags are reset on the item captured by the row, before the permission result
            // arrives.
            isCancelled = false
            isFailed = false
            if (category.isNonSelective()) {
                isUpToDate = false
                isBackedUp = false
            }
            proceedWithPermissionCheck(
                getPermissionCategories(category),
                getPermissionRes(category)
            ) { isAllGranted, _ ->

                /* Manage action on permission Denial/Grant */
                if (categoryItem.uploadStatus != UploadStatus.NONE) {
                    if (isAllGranted && !categoryItem.category.isNonSelective()) {
                        // Uploading of Selective category is in progress
                        navigateToUploadingPage(category)
                    }
                } else {
                    lifecycleScope.launch {
                        // The update is applied to the item returned by the view model, not to the
                        // one captured by the row in refreshUI.
                        val categoryItemToUpdate = viewModel.getCategoryItem(category)

                        // A denied permission always deselects the category and stops there.
                        if (!isAllGranted) {
                            categoryItemToUpdate.isSelected = false
                            viewModel.updateItem(categoryItemToUpdate)
                            return@launch
                        }

                        // Emptiness is stored before the selection change, so the status text can
                        // show the empty message.
                        val isEmpty = viewModel.isEmpty(category)
                        categoryItemToUpdate.isEmpty = isEmpty

                        if (!categoryItemToUpdate.category.isNonSelective()) {
                            // The checkbox selects or clears the whole category, with
                            // isSelectedAllInSelective mirroring it, and clearing also drops
                            // individually picked items; tapping the row opens the picker instead.
                            if (isSwitchClicked) {
                                categoryItemToUpdate.isSelected = !categoryItemToUpdate.isSelected
                                categoryItemToUpdate.isSelectedAllInSelective =
                                    categoryItemToUpdate.isSelected

                                if (!categoryItemToUpdate.isSelected) categoryItemToUpdate.selectedItems = ArrayList()
                            } else {
                                navigateForSelection(categoryItemToUpdate)
                            }
                        } else {
                            // For non-selective categories both the row and the checkbox toggle
                            // selection.
                            categoryItemToUpdate.isSelected = !categoryItemToUpdate.isSelected
                        }
                        viewModel.updateItem(categoryItemToUpdate)
                    }
                }
            }
        }
    }

    /**
     * Listeners are reattached on every call, so each one acts on the latest item from this
     * emission.
     */
    private fun refreshUI(
        itemBinding: BackupCategoryListItemBinding,
        categoryItem: CategoryItem
    ) {
        // Container click listeners
        itemBinding.root.setOnSingleClickListener {
            onClick(categoryItem, false)
        }

        // Checkbox switch click listener
        itemBinding.idCheckBox.setOnSingleClickListener {
            onClick(categoryItem, true)
        }

        itemBinding.idCancel.setOnSingleClickListener {
            cancelCategoryUpload(categoryItem)
        }

        val category = categoryItem.category
        val isPermissionGranted = hasPermission(category)
        /* Progress */
        val metadata = CategoryUIResources.get(category)
        val uploadStatus = categoryItem.uploadStatus
        itemBinding.uiData = metadata
        itemBinding.category = categoryItem
        itemBinding.uploadStatus = uploadStatus

        // Progress shows only while uploading with a network connection and no Wi-Fi wait;
        // otherwise it is INVISIBLE, so it keeps its layout space.
        val isUploadInProgress = uploadStatus == UploadStatus.IN_PROGRESS
        val progressVisibility =
            if (viewModel.isNetworkConnected() && !viewModel.isWifiRequired() && isUploadInProgress) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

        // Non-selective uses percent: 42 gives "42%" with max 100. Selective counts files:
        // finishedUpload -1 is clamped to 0, so with 12 files the bar shows 0 of 12 and "0/12".
        val (progress, progressText, max) = if (category.isNonSelective()) {
            val progress = categoryItem.uploadProgressOfNonSelective
            Triple(progress, "$progress%", 100)
        } else {
            val finishedUpload =
                if (categoryItem.finishedUpload < 0) 0 else categoryItem.finishedUpload
            Triple(
                finishedUpload,
                "$finishedUpload/${categoryItem.totalFilesToUpload}",
                categoryItem.totalFilesToUpload
            )
        }
        itemBinding.progressText.text = progressText
        itemBinding.progressText.visibility = progressVisibility
        itemBinding.progressBackupAll.progress = progress
        itemBinding.progressBackupAll.max = max
        itemBinding.progressBackupAll.visibility = progressVisibility

        // Status is picked by the first matching case: missing permission, empty, cancelled,
        // failed, no network, waiting for Wi-Fi, enqueued, selective details, backed up, up to
        // date, preparing, else blank.
        val statusText = if (!isPermissionGranted) {
            getString(R.string.default_rational_title)
        } else if (categoryItem.isEmpty == true) {
            getString(metadata.emptyMsg)
        } else if (categoryItem.isCancelled) {
            getString(R.string.backup_canceled)
        } else if (categoryItem.isFailed) {
            getString(CategoryUIResources.get(categoryItem.category).backUpFailed)
        } else if (uploadStatus != UploadStatus.NONE && !viewModel.isNetworkConnected()) {
            getString(R.string.internet_connection_not_available)
        } else if (uploadStatus != UploadStatus.NONE && viewModel.isWifiRequired()) {
            getString(R.string.waiting_for_wifi)
        } else if (uploadStatus == UploadStatus.ENQUEUE) {
            getString(R.string.waiting_to_upload)
        } else if (!category.isNonSelective()) {
            // A null isEmpty means the category has not been scanned yet, so it shows "checking"
            // like an active check.
            if (categoryItem.isEmpty == null || categoryItem.isChecking) {
                getString(R.string.checking)
            } else {
                when {
                    // With nothing unprotected and nothing picked, the all-protected text is
                    // shown, or a blank when allProtected is -1.
                    categoryItem.unprotectedFiles == 0 && categoryItem.selectedItems.isEmpty() -> {
                        if (metadata.allProtected != -1) {
                            getString(metadata.allProtected)
                        } else ""
                    }

                    // Picked items win over whole-category selection; 3 picked files format
                    // selectedText with 3.
                    categoryItem.selectedItems.isNotEmpty() -> {/* Despite of selection, This will show selected size */
                        metadata.selectedText?.let {
                            getString(
                                it,
                                categoryItem.selectedItems.size
                            )
                        }.orEmpty()
                    }

                    // Whole-category selection without individual picks reports the unprotected
                    // file count.
                    categoryItem.isSelected -> {
                        metadata.selectedText?.let {
                            getString(
                                it, categoryItem.unprotectedFiles
                            )
                        }.orEmpty()
                    }

                    else -> getString(metadata.unprotectedText, categoryItem.unprotectedFiles)
                }
            }
        } else if (categoryItem.isBackedUp) {
            getString(metadata.backUpSuccess)
        } else if (categoryItem.isUpToDate) {
            getString(metadata.allProtected)
        } else if (uploadStatus == UploadStatus.READY && categoryItem.uploadProgressOfNonSelective == 0) {
            getString(R.string.preparing_to_upload)
        } else ""

        // Sub-status description text visibility behavior
        val statusTextVisibility =
            if (uploadStatus in arrayOf(
                    UploadStatus.NONE,
                    UploadStatus.ENQUEUE,
                    UploadStatus.ALREADY_EXISTS,
                    UploadStatus.READY,
                    UploadStatus.PAUSED
                ) || !viewModel.isNetworkConnected() || viewModel.isWifiRequired()
            ) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        itemBinding.categoryDescription.text = statusText
        itemBinding.categoryDescription.visibility = statusTextVisibility
    }

    /* Navigation ------------------------------------------------------- */

    private fun navigateToUploadingPage(category: Category) {
        // Opens upload details for this category with a fixed progress title.
        val action = BackupAllFragmentDirections.actionBackupAllFragmentToUploadDetailsFragment(
            category, getString(R.string.upload_progress_title)
        )
        findNavController().navigate(action)
    }


    /**
     * Only photos, videos, music and other files have a picker; onClick calls this only for
     * categories that are not non-selective, and any other category throws.
     */
    internal fun navigateForSelection(selectiveCategoryItem: CategoryItem) =
        when (selectiveCategoryItem.category) {
            Category.VIDEOS, Category.PHOTOS -> navigateToMedia(
                selectiveCategoryItem.category == Category.VIDEOS,
                selectiveCategoryItem.isSelectedAllInSelective,
                selectiveCategoryItem.selectedItems
            )

            Category.MUSIC, Category.OTHER_FILES -> navigateToFiles(
                selectiveCategoryItem.category,
                selectiveCategoryItem.isSelectedAllInSelective,
                selectiveCategoryItem.selectedItems
            )

            else -> throw RuntimeException("Unknown selective category.")
        }

    internal fun navigateToAutoUploadConfirmDialog() {
        val action =
            BackupAllFragmentDirections.backupAllToAutoCameraUploadConfirm().apply {
                // The dialog is told the current state; null counts as disabled.
                setEnabled(viewModel.autoUploadCamera.value == true)
            }
        findNavController().navigate(action)
    }

    private fun navigateToAutoUploadInfoDialog() {
        val action =
            BackupAllFragmentDirections.backupAllToAutoCameraUploadInfo().apply {
                setEnabled(viewModel.autoUploadCamera.value == true)
            }
        findNavController().navigate(action)
    }

    private fun navigateToMedia(
        onlyVideos: Boolean,
        allItemSelected: Boolean,
        selectedLocalFiles: List<LocalFile>
    ) {
        // The picker gets the current picks and select-all flag, and its answer arrives through
        // MEDIA_IMAGE_VIDEO_DATA_REQUEST.
        val action = BackupAllFragmentDirections.backupAllToMedia().apply {
            setShowOnlyVideos(onlyVideos)
            setSelectedMedia(selectedLocalFiles.toTypedArray())
            setSelectAll(allItemSelected)
            setTitle(getString(if (onlyVideos) R.string.videos else R.string.photos))
        }
        findNavController().navigate(action)
    }

    private fun navigateToFiles(
        category: Category,
        allItemSelected: Boolean,
        selectedLocalFiles: List<LocalFile>
    ) {
        // The answer from this picker arrives through DATA_MUSIC_OTHER_FILES_REQUEST.
        val action = BackupAllFragmentDirections.backupAllToFiles(category).apply {
            setSelectedMedia(selectedLocalFiles.toTypedArray())
            setSelectAll(allItemSelected)
            setTitle(getString(CategoryUIResources.get(category).categoryTitle))
        }
        findNavController().navigate(action)
    }

    private fun launchSystemRateUsDialog() {
        // Runs only when rateDialogShown is exactly false; the review info request must succeed
        // before the review flow is launched.
        if (CommonData.rateDialogShown == false) {
            val manager = ReviewManagerFactory.create(requireContext())
            manager.requestReviewFlow().apply {
                addOnCompleteListener {
                    if (it.isSuccessful) {
                        manager.launchReviewFlow(requireActivity(), it.result).apply {
                            addOnCompleteListener { rateUsTasks ->
                                if (rateUsTasks.isSuccessful)
                                    lifecycleScope.launch {
                                        withContext(Dispatchers.Main) {
                                            userRepo.saveRateDialogShown(true)
                                        }
                                    }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Photo and video permission are both required; if either is denied the toggle state is left
     * unchanged.
     */
    private fun switchAutoUpload() {
        proceedWithPermissionCheck(
            listOf(
                PermissionCategory.PHOTOS,
                PermissionCategory.VIDEOS
            ),
            PermissionUIText.STORAGE_TEXT.run {
                PermissionStringRes(rationalTitle, rationalDesc, gotoSettingsDesc)
            }
        ) { isAllGranted, _ ->
            if (!isAllGranted) {
                return@proceedWithPermissionCheck
            }

            if (viewModel.autoUploadCamera.value != true) {
                navigateToAutoUploadConfirmDialog()
            } else {
                viewModel.switchAutoUpload(false)
            }
        }
    }
}
