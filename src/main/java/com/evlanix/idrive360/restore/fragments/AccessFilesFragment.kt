/*
 * Runs the restore browser screen. It lists the backed-up folder the view model is on, lets the
 * user select entries and restore or delete them, and shows restore progress and counts from the
 * view model's LiveData. The view model owns the path, listing, selection, edit mode and sort
 * order; this fragment observes them, feeds the adapter, and rebuilds the options menu whenever
 * edit mode, selection or fetching changes. Restoring one entry goes through a network check, a
 * permission request for its category and, for non-selective SMS, a request to become the default
 * SMS app, before a confirmation dialog opens. Dialog answers come back as fragment results under
 * request keys and trigger deletion, a selective or non-selective restore, cancellation or a
 * refresh, while a multi-selection restore walks the selected categories recursively, dropping one
 * per permission answer until the set is empty.
 */
package com.evlanix.idrive360.restore.fragments

import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Telephony
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.R
import com.evlanix.idrive360.base.data.models.BrowserFolderFile
import com.evlanix.idrive360.common.utility.enableAppForDefaultSMSHandler
import com.evlanix.idrive360.common.utility.getCategoryFromFullPath
import com.evlanix.idrive360.upload.utils.CallLogsUtility
import com.evlanix.idrive360.common.utility.bindableAdapters.setOnSingleClickListener
import com.evlanix.idrive360.common.utility.extensions.getPermissionCategories
import com.evlanix.idrive360.common.utility.extensions.getPermissionRes
import com.evlanix.idrive360.common.utility.extensions.hasPermission
import com.evlanix.idrive360.common.utility.extensions.isNonSelective
import com.evlanix.idrive360.common.utility.extensions.showToast
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.dashboard.enums.CategoryUIResources
import com.evlanix.idrive360.databinding.FragmentAccessFilesBinding
import com.evlanix.idrive360.download.worker.FileDownloadManager
import com.evlanix.idrive360.restore.adapter.AccessFilesAdapter
import com.evlanix.idrive360.restore.viewmodel.AccessFilesViewModel
import com.evlanix.idrive360.restore.viewmodel.SORT_BY_DATE
import com.evlanix.idrive360.restore.viewmodel.SORT_BY_NAME
import com.evlanix.permission.proceedWithPermissionCheck
import com.evlanix.permission.enums.PermissionCategory
import dagger.hilt.android.AndroidEntryPoint
import java.util.LinkedHashSet
import kotlinx.coroutines.launch

/**
 * Request codes for beforeRestoreCheckDefaultSMSApp and onActivityResult; only the SMS value is
 * ever compared, so any other code takes the multi-category branch.
 */
private const val REQUEST_CODE_CHOOSE_SMS_FOR_RESTORE_ALL = 0
private const val REQUEST_CODE_CHOOSE_SMS_FOR_RESTORE_SMS = 1

/**
 * Browses the backed up files and folders and restores the selected ones.
 */
@AndroidEntryPoint
class AccessFilesFragment : Hilt_AccessFilesFragment(), SearchView.OnQueryTextListener {

    /**
     * Scoped to this fragment, so path, listing and selection outlive a configuration change;
     * onCreate relies on that to skip a reload when restoring from saved state.
     */
    internal val viewModel: AccessFilesViewModel by viewModels()

    override fun getBaseViewModel(): AccessFilesViewModel {
        return viewModel
    }

    private val args: AccessFilesFragmentArgs by navArgs()
    /**
     * Created in onCreateView; touching it before the view exists throws, because it is lateinit.
     */
    internal lateinit var adapter: AccessFilesAdapter
    /**
     * Bottom bar with select all, clear all and restore, shown only while the selection is
     * non-empty.
     */
    private lateinit var restoreDelete: LinearLayoutCompat
    /**
     * Set by onRestoreClick when any selected entry maps to SMS, and cleared on the first granted
     * SMS answer in checkForAllPermission, so the walk asks for the default SMS role at most once.
     */
    var isSmsCategorySelected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // A path navigation argument overrides the view model path and always reloads; without
        // one, only a fresh creation reloads, since a recreated fragment finds the listing still
        // held by the view model.
        if (args.path.isNotEmpty()) {
            viewModel.currentPath = args.path
            viewModel.refresh()
        } else {
            if (savedInstanceState == null) {
                viewModel.refresh()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppLogger.log("Page: Access files")
        val binding = FragmentAccessFilesBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        restoreDelete = binding.idBottomLayout
        val path = viewModel.currentPath
        // View-model callbacks change state directly, while restoreFile, navigateToCategory and
        // navigateToMediaDetails go through this fragment's network, permission and navigation
        // checks.
        adapter = AccessFilesAdapter(path,
                viewModel::onPathChange,
                this,
                (viewModel.selectedFiles.value ?: emptySet()) as LinkedHashSet<BrowserFolderFile>,
                viewModel::switchSelection,
                this::restoreFile,
                viewModel::cancelRestoreFile,
                this::navigateToCategory,
                this::navigateToMediaDetails)
        viewModel.downloadFiles.observe(viewLifecycleOwner) {
            it?.let { data -> adapter.downloadDetails(data) }
        }
        binding.list.adapter = adapter

        binding.refreshData.setColorSchemeColors(Color.parseColor("#f05d5a"), Color.parseColor("#ecb24e"), Color.parseColor("#0086cb"), Color.parseColor("#a685b4"))
        binding.refreshData.setOnRefreshListener { onRefresh() }

        // Results without data change nothing; for path "/Photos/2020/" the title becomes "2020"
        // and the breadcrumb becomes the backup title followed by "/Photos/2020/".
        viewModel.browseFolderResult.observe(viewLifecycleOwner) {
            it.data?.let { data ->
                setEllipsizedTitle(data.path.getTitle())
                binding.filePath.text = getFullPath(data.path)
                // Ends a pull-to-refresh started by onRefresh once the new listing arrives.
                if (binding.refreshData.isRefreshing) {
                    binding.refreshData.isRefreshing = false
                }

                // To show no result message
                binding.emptyTxt.visibility = if ((data.contents.isEmpty())) View.VISIBLE else View.GONE
            }
        }

        viewModel.files.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // The menu is rebuilt so onPrepareOptionsMenu can swap the browsing items for the
        // selection items.
        viewModel.editMode.observe(viewLifecycleOwner) {
            it?.let { data -> adapter.editMode(data) }
            invalidateMenu()
        }
        viewModel.selectedFiles.observe(viewLifecycleOwner) {
            adapter.onFileSelectionChange(it as LinkedHashSet<BrowserFolderFile>)
            restoreDelete.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            invalidateMenu()
        }

        viewModel.isFetchingFiles.observe(viewLifecycleOwner) {
            invalidateMenu()
        }

        // While in edit mode, back only leaves edit mode; otherwise it walks up one folder. At the
        // root this callback disables itself and forwards the back press, so the dispatcher
        // reaches the next handler instead of calling this one again.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (viewModel.editMode.value == true) {
                    viewModel.switchEditMode()
                } else if (!adapter.goBack() && viewModel.isFetchingFiles.value != true) {
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        })

        binding.idSelectAll.setOnClickListener {
            onSelectAllClick(it)
        }
        binding.idClearAll.setOnClickListener {
            onClearAllClick(it)
        }
        binding.idRestore.setOnClickListener {
            onRestoreClick(it)
        }
        // [total, restored]: the banner shows "restored of total" while a restore has files; a
        // started restore reads at least 1.
        viewModel.restoreProgressInfo.observe(viewLifecycleOwner) {
            val total = it.getOrNull(0) as Long? ?: 0L
            // Example: [5, 0] shows 1 of 5 and [5, 3] shows 3 of 5, while [0, 0] hides the banner.
            val restored = maxOf(it.getOrNull(1) as Long? ?: 0L, 1L)
            binding.restoreProgressInfo.text = if (total > 0L) getString(R.string.restore_in_progress, restored, total) else ""
            binding.restoreProgressContent.visibility = if (total > 0L) View.VISIBLE else View.GONE
        }
        // Example: 1 shows "1 file …" and 3 shows "3 files …"; both counters are then reset so the
        // same count does not toast again.
        viewModel.existFilesCount.observe(viewLifecycleOwner) {
            if (it > 0) {
                if (it == 1) {
                    showToast("$it" + " " + "file " + resources.getString(R.string.already_restore_count_msg) + " ")
                } else {
                    showToast("$it" + " " + "files " + resources.getString(R.string.already_restore_count_msg) + " ")
                }
                viewModel.existingFilesCount = 0
                viewModel.clearExistingCount()
            }
        }
        // Each positive value shows one toast, decrements emptyDirCount and posts it back, so the
        // observer fires again and keeps toasting until a non-positive value is posted.
        viewModel.emptyDirectoryCount.observe(viewLifecycleOwner) {
            if (it > 0) {
                showToast(resources.getString(R.string.no_files_to_restore_msg))
                viewModel.emptyDirCount = viewModel.emptyDirCount - 1
                viewModel.emptyDirectoryCount.postValue(viewModel.emptyDirCount)
            }
        }
        binding.restoreProgressContent.setOnClickListener { onDownloadsClick(it) }
        // Any deletion result reloads the current folder so removed entries disappear.
        viewModel.deletedFileResult.observe(viewLifecycleOwner) {
            viewModel.refresh()
        }
        viewModel.folderFileCount.observe(viewLifecycleOwner) {
            // [folders, files]; both zero hides the line.
            if (it[0] == 0 && it[1] == 0) {
                binding.folderFilesInfo.visibility = View.GONE
            } else {
                binding.folderFilesInfo.text = getString(R.string.folder_files_count, it[0], it[1])
                binding.folderFilesInfo.visibility = View.VISIBLE
            }
        }
        binding.cancelIcon.setOnSingleClickListener { navigateToCancelRestoreConfirm() }
        setFragmentResultListener("CONFIRM_REQUEST") { _, bundle ->
            if (bundle.getBoolean("IS_CONFIRMED")) {
                launchWhenResumed { viewModel.deleteSelectedFiles() }
            }
        }
        // Selective folder confirmation returns the entry to restore file by file.
        setFragmentResultListener("RESTORE_FOLDER_CONFIRM_REQUEST_SELECTIVE") { _, bundle ->
            if (bundle.getBoolean("RESTORE_FOLDER_CONFIRM_REQUEST_SELECTIVE")) {
                val file = bundle.get("BROWSE_FOLDER_FILE") as BrowserFolderFile
                proceedToSelectiveRestore(file)
            }

        }
        setFragmentResultListener("RESTORE_FOLDER_CONFIRM_REQUEST_NS") { _, bundle ->
            if (bundle.getBoolean("RESTORE_FOLDER_CONFIRM_REQUEST_NS")) {
                // The global cancelledAll flag is cleared before every new restore, so an earlier
                // cancel-all does not stop this one.
                FileDownloadManager.cancelledAll = false
                val file = bundle.get("BROWSE_FOLDER_FILE") as BrowserFolderFile
                val restoreCategory = bundle.get("FOLDER_RESTORE_CATEGORY") as Category
                viewModel.restoreNonSelective(file, restoreCategory)
            }
        }
        // Answer from the dialog opened by the cancel icon via navigateToCancelRestoreConfirm.
        setFragmentResultListener("RESTORE_CANCEL_CONFIRM_REQUEST") { _, bundle ->
            if (bundle.getBoolean("RESTORE_CANCEL_CONFIRM_REQUEST"))
                viewModel.cancelRestore()
        }
        setFragmentResultListener("REFRESH_REQUEST") { _, bundle ->
            if (bundle.getBoolean("REFRESH")) viewModel.refresh()
        }

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.access_files_menu, menu)
        val delete = menu.findItem(R.id.menu_edit)
        val home = menu.findItem(R.id.menu_home)
        val search = menu.findItem(R.id.search)
        // While search is open, home, edit and both sort items are hidden; closing the search view
        // calls invalidateMenu so onPrepareOptionsMenu shows them again.
        search.setOnMenuItemClickListener {
            home.isVisible = false
            delete.isVisible = false
            val sortByName = menu.findItem(R.id.menu_sort_by_name)
            val sortByDate = menu.findItem(R.id.menu_sort_by_date)
            sortByName.isVisible = false
            sortByDate.isVisible = false
            true
        }
        val searchView = search.actionView as SearchView
        searchView.setOnQueryTextListener(this@AccessFilesFragment)
        searchView.setOnCloseListener { invalidateMenu(); true }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val searchView = menu.findItem(R.id.search).actionView as SearchView
        // True while the search view is collapsed, which is the only state in which edit, sort and
        // home show.
        val isInEditSearch = searchView.isIconified
        val isInEditMode = viewModel.editMode.value ?: false
        // Assumes the selection LiveData always holds a value, even an empty one.
        val selected = viewModel.selectedFiles.value!!.size
        // At the root of the main category, delete stays hidden even with entries selected.
        val isEmpty = viewModel.isMainCategory() && viewModel.currentPath == "/"
        val isFetchingFiles = viewModel.isFetchingFiles.value ?: false
        // Example: edit mode with 2 selected and no fetch shows select all, clear all and delete,
        // hides edit, sort, home and search, and titles the screen "2" plus the media_selected
        // text.
        menu.children.forEach {
            when (it.itemId) {
                R.id.menu_select_all -> {
                    it.isVisible = isInEditMode && !isFetchingFiles
                }
                R.id.menu_clear_all -> {
                    it.isVisible = isInEditMode && !isFetchingFiles
                }
                R.id.menu_delete -> {
                    it.isVisible = isInEditMode && !isFetchingFiles && selected > 0 && !isEmpty
                }
                R.id.menu_edit -> {
                    it.isVisible = !isInEditMode && isInEditSearch && !isFetchingFiles
                }
                R.id.menu_sort_by_name -> {
                    it.isVisible = !isInEditMode && isInEditSearch && !isFetchingFiles
                }
                R.id.menu_sort_by_date -> {
                    it.isVisible = !isInEditMode && isInEditSearch && !isFetchingFiles
                }
                R.id.menu_home -> {
                    it.isVisible = !isInEditMode && isInEditSearch && !isFetchingFiles
                }
                R.id.search -> {
                    it.isVisible = !isInEditMode && !isFetchingFiles
                }
            }
        }
        updateTitle(isInEditMode, selected)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_delete -> {
                navigateToDeleteDialog()
                true
            }
            R.id.menu_home -> {
                navigateToHome()
                true
            }
            R.id.menu_edit -> {
                viewModel.switchEditMode()
                true
            }
            R.id.menu_sort_by_name -> {
                // Sorting only sets sortBy; the view model applies it and the files observer
                // refills the adapter.
                viewModel.sortBy.value = SORT_BY_NAME
                true
            }
            R.id.menu_sort_by_date -> {
                viewModel.sortBy.value = SORT_BY_DATE
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        val action = AccessFilesFragmentDirections.actionAccessFilesFragmentToSearchFilesFragment()
        // A null query opens nothing, yet true still marks the submit as handled.
        query?.let {
            action.query = query
            findNavController().navigate(action)
        }
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // False leaves typing to the SearchView; the current listing is not filtered as the user
        // types.
        return false
    }

    private fun updateTitle(editMode: Boolean, selectedContacts: Int) {
        // Outside edit mode the title is the last segment of the listing path, or the backup title
        // at the root.
        val title = if (editMode && selectedContacts == 0) {
            getString(R.string.select_items)
        } else if (editMode) {
            "$selectedContacts ${getString(R.string.media_selected)}"
        } else
            (viewModel.browseFolderResult.value?.data?.path).getTitle()
        setEllipsizedTitle(title)
    }

    /**
     * Contacts, SMS, call logs and calendar open their own list screens; any other or null
     * category does nothing, and offline only a toast shows.
     */
    fun navigateToCategory(category: Category?) {
        if (viewModel.isNetworkConnected()) {
            if (category?.isNonSelective() == true) {
                FileDownloadManager.cancelledAll = false
            }
            when (category) {
                Category.CONTACTS -> navigateToContactsListPage()
                Category.SMS -> navigateToSmsList()
                Category.CALL_LOGS -> navigateToCallLogsList()
                Category.CALENDAR -> navigateToCalendersList()
                else -> {
                }
            }
        } else {
            showToast(resources.getString(R.string.internet_connection_not_available))
        }
    }

    fun navigateToMediaDetails(files: List<BrowserFolderFile>, currentPath: String, position: Int) {
        // The file list goes through the view model; the navigation action carries only the path
        // and the position.
        viewModel.setMediaDetails(files)
        val action = AccessFilesFragmentDirections.actionAccessFilesToMediaDetails(currentPath, position)
        findNavController().navigate(action)
    }

    private fun navigateToSmsList() {
        val action = AccessFilesFragmentDirections.restoreToSmsList()
        findNavController().navigate(action)
    }

    private fun navigateToContactsListPage() {
        val action = AccessFilesFragmentDirections.actionAccessFilesToContactsList()
        findNavController().navigate(action)
    }

    private fun navigateToCalendersList() {
        val action = AccessFilesFragmentDirections.actionAccessFilesToCalendarsList()
        findNavController().navigate(action)
    }

    private fun navigateToCallLogsList() {
        val action = AccessFilesFragmentDirections.actionAccessFilesToCallLogsList()
        findNavController().navigate(action)
    }


    private fun navigateToCancelRestoreConfirm() {
        val action = AccessFilesFragmentDirections.actionRestoreCancelConfirm()
        navigate(action)
    }

    private fun navigateToHome() {
        // Pops back to the dashboard and keeps it, since inclusive is false.
        findNavController().popBackStack(R.id.dashboard_fragment, false)
    }

    /**
     * A given non-selective category decides the permission directly; otherwise the category is
     * derived from the entry's full path under the current folder.
     */
    fun restoreFile(file: BrowserFolderFile, category: Category?) {
        if (viewModel.isNetworkConnected()) {
            // Non-selective SMS must first become the default SMS app.
            if (category != null && category.isNonSelective()) {
                when (category) {
                    Category.SMS -> {
                        beforeRestoreCheckDefaultSMSApp(file, REQUEST_CODE_CHOOSE_SMS_FOR_RESTORE_SMS)
                    }
                    else -> {
                        proceedWithPermissionCheck(this, if (category.isNonSelective()) getPermissionCategories(category) else listOf(PermissionCategory.MANAGE_STORAGE), getPermissionRes(category)) { granted, _ ->
                            if (granted) {//restore
                                navigateToFolderRestoreConfirmation(file, category)
                            } else {
                                showToast(getString(CategoryUIResources.get(category).enablePermissionMsg))
                            }
                        }
                    }
                }
            } else {
                // Example: current path "/Photos/" and folder "2020" give "/Photos/2020/"; a file
                // gets no trailing slash.
                val categoryFromFullPath = getCategoryFromFullPath(viewModel.currentPath + file.name + if (file.isDir == true) "/" else "")
                proceedWithPermissionCheck(this, if (categoryFromFullPath.isNonSelective()) getPermissionCategories(categoryFromFullPath) else listOf(PermissionCategory.MANAGE_STORAGE), getPermissionRes(categoryFromFullPath)) { granted, _ ->
                    if (granted) {
                        navigateToFolderRestoreConfirmation(file, categoryFromFullPath)
                    } else {
                        showToast(getString(CategoryUIResources.get(categoryFromFullPath).enablePermissionMsg))
                    }
                }
            }
        } else {
            showToast(resources.getString(R.string.internet_connection_not_available))
        }
    }

    public fun navigateToFolderRestoreConfirmation(file: BrowserFolderFile, category: Category) {
        // Checked again because permission and activity-result callbacks reach this after the
        // caller's own check.
        if (viewModel.isNetworkConnected()) {
            val action = AccessFilesFragmentDirections.actionRestoreFolderConfirmation(file, category)
            findNavController().navigate(action)
        } else {
            showToast((resources.getString(R.string.internet_connection_not_available)))
        }
    }

    private fun navigateToDeleteDialog() {
        if (viewModel.isNetworkConnected()) {
            val action = AccessFilesFragmentDirections.actionAccessFilesToDeleteConfirmation("DELETE_REQUEST")
            action.messageText = getString(R.string.delete_confirmation_msg)
            findNavController().navigate(action)
        } else {
            showToast((resources.getString(R.string.internet_connection_not_available)))
        }
    }

    private fun startMultipleFolderRestore() {
        if (viewModel.isNetworkConnected()) {
            // Files whose category still lacks permission are skipped without notice;
            // non-selective categories restore through restoreNonSelective, the rest file by file.
            lifecycleScope.launch {
                viewModel.selectedFiles.value?.forEach { file ->
                    val categoryFromFullPath = getCategoryFromFullPath(viewModel.currentPath + file.name + if (file.isDir == true) "/" else "")
                    if (hasPermission(categoryFromFullPath)) {
                        if (categoryFromFullPath.isNonSelective()) {
                            viewModel.restoreNonSelective(file, categoryFromFullPath)
                        } else
                            viewModel.restoreFile(file)
                    }
            }
            // Runs inside the coroutine, after every selected file has been handed to the view
            // model.
            viewModel.clearSelection()
        }
        } else {
            showToast((resources.getString(R.string.internet_connection_not_available)))
        }
    }

    /**
     * Recursive walk: each pass asks for one category's permission, removes it and recurses, and
     * the empty set starts the restore. Example: {SMS, OTHER_FILES} takes OTHER_FILES, then SMS
     * with the flag set triggers the role request with {SMS}; its answer re-enters with the flag
     * cleared, so SMS is removed and {} starts the restore.
     */
    fun checkForAllPermission(selectedCategoriesSet: Set<Category>) {
        if (selectedCategoriesSet.isEmpty()) {
            FileDownloadManager.cancelledAll = false
            startMultipleFolderRestore()
        } else {
            // OTHER_FILES goes first when present; otherwise the first category in the set's
            // iteration order.
            val category = if (selectedCategoriesSet.contains(Category.OTHER_FILES)) {
                Category.OTHER_FILES
            } else {
                selectedCategoriesSet.first()
            }
            proceedWithPermissionCheck(this, if (category.isNonSelective()) getPermissionCategories(category) else listOf(PermissionCategory.MANAGE_STORAGE), getPermissionRes(category)) { granted, _ ->
                val remaining = selectedCategoriesSet.toMutableSet()
                if (granted && category == Category.SMS && isSmsCategorySelected) {
                    // SMS needs the app to be the default SMS app before restoring
                    isSmsCategorySelected = false
                    beforeRestoreCheckDefaultSMSApp(null, REQUEST_CODE_CHOOSE_SMS_FOR_RESTORE_ALL, remaining)
                } else {
                    // A denied category is still removed, so the walk goes on and
                    // startMultipleFolderRestore later skips its files.
                    if (!granted) {
                        showToast(getString(CategoryUIResources.get(category).enablePermissionMsg))
                    }
                    remaining.remove(category)
                    checkForAllPermission(remaining)
                }
            }
        }
    }

    private fun getFullPath(path: String?): String {
        val defaultPath = resources.getString(R.string.my_device_backup_title)
        // Example: "/Photos/" yields the backup title followed by "/Photos/"; null or "/" yields
        // the backup title alone.
        return if (path != null && path != "/") "$defaultPath$path" else defaultPath
    }

    private fun String?.getTitle(): String {
        val defaultName = resources.getString(R.string.my_device_backup_title)
        // Example: "/Photos/2020/" becomes "2020" after the trailing slash is trimmed.
        return if (this != null && this != "/") this.trimEnd('/').substringAfterLast('/') else defaultName
    }

    internal fun invalidateMenu() {
        // Does nothing while the fragment is detached and activity is null.
        activity?.invalidateOptionsMenu()
    }

    private fun onRefresh() {
        viewModel.refresh()
    }

    private fun onDownloadsClick(view: View) {
        navigateToDownloads()
    }

    private fun navigateToDownloads() {
        val action = AccessFilesFragmentDirections.actionAccessFilesToDownloads()
        findNavController().navigate(action)
    }

    private fun onSelectAllClick(view: View) {
        viewModel.selectAllFiles()
    }

    private fun onClearAllClick(view: View) {
        viewModel.clearSelection()
        viewModel.clearExistingCount()
    }

    private fun onRestoreClick(view: View) {
        // Mapping into a set keeps each category once; three SMS entries plus one folder under
        // OTHER_FILES give {SMS, OTHER_FILES}.
        val selectedCategoriesSet: MutableSet<Category> = viewModel.selectedFiles.value?.map { file ->
            getCategoryFromFullPath(viewModel.currentPath + file.name + if (file.isDir == true) "/" else "")
        }?.toMutableSet() ?: mutableSetOf()
        if (selectedCategoriesSet.contains(Category.SMS)) isSmsCategorySelected = true
        checkForAllPermission(selectedCategoriesSet)
    }

    /**
     * REQUEST_CODE_CHOOSE_SMS_FOR_RESTORE_SMS restores a single file; any other value continues the multi-category walk with
     * selectedCategoriesSet. The current default package is saved before the role request, and the
     * request is only made when another app holds the role.
     */
    public fun beforeRestoreCheckDefaultSMSApp(file: BrowserFolderFile?, requestCode: Int, selectedCategoriesSet: MutableSet<Category>? = mutableSetOf()) {
        if (CallLogsUtility.whetherDeviceSupportsSim()) {
            // The role request is skipped when no default package is reported or this app already
            // holds it, and the flow goes straight on.
            var defaultSmsApp = Telephony.Sms.getDefaultSmsPackage(requireContext())
            var iDriveApp = requireContext().packageName
            enableAppForDefaultSMSHandler()
            if ((defaultSmsApp != null) && (defaultSmsApp != iDriveApp)) {
                // The previous default is stored in the view model before the role is requested.
                viewModel.saveDefaultSMSApp(defaultSmsApp)
                if (requestCode == REQUEST_CODE_CHOOSE_SMS_FOR_RESTORE_SMS) {
                    chooseSmsAppResult.launch(file)
                } else {
                    chooseDefaultSmsApp.launch(selectedCategoriesSet!!)
                }
            } else {
                if (requestCode == REQUEST_CODE_CHOOSE_SMS_FOR_RESTORE_SMS) {
                    file?.let { navigateToFolderRestoreConfirmation(it, Category.SMS) }
                } else {
                    checkForAllPermission(selectedCategoriesSet ?: mutableSetOf())
                }
            }
        } else {
            val msg = resources.getString(R.string.NO_SIM_CARD_SMS)
            showToast(msg)
            selectedCategoriesSet?.remove(Category.SMS)
            // When SMS was the only category the set is now empty and the walk stops here with no
            // restore started.
            if (selectedCategoriesSet?.size!! > 0) {
                checkForAllPermission(selectedCategoriesSet!!)
            }
        }
    }

    fun proceedToSelectiveRestore(file: BrowserFolderFile) {
        FileDownloadManager.cancelledAll = false
        lifecycleScope.launch { viewModel.restoreFile(file) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Intent-based path for the single-file SMS request code, reading the entry from the
        // BROWSE_FOLDER_FILE extra.
        if (requestCode == REQUEST_CODE_CHOOSE_SMS_FOR_RESTORE_SMS) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    it.getParcelableExtra<BrowserFolderFile>("BROWSE_FOLDER_FILE")?.let { browserFolderFile -> navigateToFolderRestoreConfirmation(browserFolderFile, Category.SMS) }
                }
            } else
                showToast(resources.getString(R.string.MESG_MAKE_IDRIVE_DEFAULT_TO_RESTORESMS)) // shows a warning if the user did not make this app the default SMS app
        }
    }

    /**
     * To handle default sms app
     * **/
    private val chooseSmsAppResult = registerForActivityResult(ChooseSMSApp()) { result: BrowserFolderFile? ->
        result?.let {
            // Non-null only when the role screen returned RESULT_OK, per ChooseSMSApp.parseResult.
            navigateToFolderRestoreConfirmation(it, Category.SMS)
        } ?: showToast(resources.getString(R.string.MESG_MAKE_IDRIVE_DEFAULT_TO_RESTORESMS)) // shows a warning if the user did not make this app the default SMS app
    }

    /**
     * Holds the entry between createIntent and parseResult, so the result depends on the same
     * contract instance handling both calls.
     */
    class ChooseSMSApp : ActivityResultContract<BrowserFolderFile?, BrowserFolderFile?>() {
        var file: BrowserFolderFile? = null
        override fun createIntent(context: Context, file: BrowserFolderFile?) = run {

            this.file = file
            // From Android Q the SMS role is requested through RoleManager, and an empty Intent is
            // used when the role is unavailable; older versions use the change-default action with
            // this package name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.applicationContext.getSystemService(RoleManager::class.java)!!.run {
                    if (isRoleAvailable(RoleManager.ROLE_SMS)) {
                        createRequestRoleIntent(RoleManager.ROLE_SMS)
                    } else {
                        Intent()
                    }
                }
            } else {
                Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
                        .putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, context.applicationContext.packageName)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?) = if ((resultCode == Activity.RESULT_OK)) this.file else null
    }

    /**
     * To handle the result of choosing the default sms app
     * **/
    private val chooseDefaultSmsApp = registerForActivityResult(ChooseDefaultSMSApp()) { result: Set<Category> ->
        checkForAllPermission(result)
    }

    /**
     * Same role request as ChooseSMSApp, but it carries the remaining category set so
     * checkForAllPermission can resume afterward.
     */
    class ChooseDefaultSMSApp : ActivityResultContract<Set<Category>, Set<Category>>() {
        var set: MutableSet<Category> = mutableSetOf()
        override fun createIntent(context: Context, selectedCategoriesSet: Set<Category>) = run {

            // Keeps the caller's own set instance, so parseResult's removal changes the set that
            // was passed in.
            set = selectedCategoriesSet as MutableSet<Category>
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.applicationContext.getSystemService(RoleManager::class.java)!!.run {
                    if (isRoleAvailable(RoleManager.ROLE_SMS)) {
                        createRequestRoleIntent(RoleManager.ROLE_SMS)
                    } else {
                        Intent()
                    }
                }
            } else {
                Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
                        .putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, context.applicationContext.packageName)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Set<Category> {
            return if (resultCode == Activity.RESULT_OK) {
                set
            } else {
                // Example: declining with {SMS, CONTACTS} returns {CONTACTS}, so the walk goes on
                // without SMS.
                set.remove(Category.SMS)
                set
            }
        }
    }
}
