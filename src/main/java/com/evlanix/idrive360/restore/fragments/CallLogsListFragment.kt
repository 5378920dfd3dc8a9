/*
 * Lists backed-up call logs for restore and lets the user search them, enter edit mode, select
 * entries, pick a backup version and start a restore. The fragment keeps no list state of its own:
 * CallLogsViewModel owns the display list, selection, edit mode, lock flag and restore status as
 * LiveData. onCreateView wires observers that push each change into CallLogsAdapter, the
 * empty-state views and the title. Menu visibility is recomputed in onPrepareOptionsMenu from
 * those same values, and updateMenu invalidates the menu whenever one of them changes. The version
 * choice and the restore confirmation come back as fragment results, "VERSION_REQUEST" and
 * "RESTORE_CONFIRM_REQUEST", and are passed on to the view model.
 */
package com.evlanix.idrive360.restore.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.utility.convertUtcToLocalTime
import com.evlanix.idrive360.common.utility.extensions.getPermissionCategories
import com.evlanix.idrive360.common.utility.extensions.getPermissionRes
import com.evlanix.idrive360.common.utility.extensions.showToast
import com.evlanix.idrive360.common.utility.getFormattedDate
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.databinding.CallLogsListFragmentBinding
import com.evlanix.idrive360.restore.adapter.CallLogsAdapter
import com.evlanix.idrive360.restore.model.xml.ServerFileVersion
import com.evlanix.idrive360.restore.viewmodel.CallLogsViewModel
import com.evlanix.idrive360.upload.model.calllogs.CallLogInfo
import com.evlanix.permission.proceedWithPermissionCheck
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CallLogsListFragment : Hilt_CallLogsListFragment(),
    SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    private val vm: CallLogsViewModel by viewModels()

    override fun getBaseViewModel(): CallLogsViewModel {
        return vm
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are never invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.fragment_calllogs_list_menu, menu)

        val menuEdit = menu.findItem(R.id.menu_edit)
        val search = menu.findItem(R.id.search)
        val menuHome = menu.findItem(R.id.menu_home)

        // Hides home and edit at once when search is tapped, before the menu is prepared again.
        search.setOnMenuItemClickListener {
            menuHome.isVisible = false
            menuEdit.isVisible = false
            true
        }
        val searchView = search.actionView as SearchView
        searchView.setOnQueryTextListener(this)

        // Attach and detach of the action view mark search expanding and collapsing. On detach the
        // menu is prepared again so home and edit can reappear. postValue delivers the flag later
        // on the main thread.
        searchView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(arg0: View) {
                vm.searchMode.postValue(false)
                updateMenu()
            }

            override fun onViewAttachedToWindow(arg0: View) {
                vm.searchMode.postValue(true)
            }
        })
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Submitting adds nothing, because filtering already runs on each text change.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // A null query is ignored, while an empty string is passed on to filterCallLogs. Returning
        // false lets SearchView keep its own handling.
        newText?.let {
            vm.filterCallLogs(newText)
        }
        return false
    }

    override fun onClose(): Boolean {
        // Returning true tells SearchView that this listener overrides its default close handling.
        vm.clearSelection()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        AppLogger.log("Page: call logs")

        val binding = CallLogsListFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = vm

        // The adapter starts from the current values. The selection must really be a LinkedHashSet
        // for this cast to succeed, and the same cast is made in the selection observer.
        val adapter = CallLogsAdapter(vm.displayList.value ?: listOf(),
            (vm.selectedCallLogs.value ?: LinkedHashSet()) as LinkedHashSet<CallLogInfo>,
            { modelCallLogsItem ->
                vm.switchSelection(modelCallLogsItem)
            })

        binding.recyclerView.adapter = adapter

        vm.editMode.observe(viewLifecycleOwner) {
            it?.let {
                adapter.editMode(it)
                updateMenu()
            }
        }

        // The menu is refreshed only for 0 or 1 selected items, or when every displayed item is
        // selected. For example, with 5 rows shown, going from 2 to 3 selections skips the
        // refresh, while reaching 5 triggers it. The title is updated on every change.
        vm.selectedCallLogs.observe(viewLifecycleOwner) {
            it?.let {
                adapter.onCallLogsSelectionChange(it as LinkedHashSet<CallLogInfo>)
                if (it.size > 1) {
                    if (vm.displayList.value?.size == it.size) {
                        updateMenu()
                    }
                } else {
                    updateMenu()
                }
            }
            updateTitle(vm.editMode.value ?: false, it?.size ?: 0)
        }

        binding.pickVersion.setOnClickListener {
            navigateToVersionsDialog()
        }

        /* clear the selection when back is pressed in edit mode */
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Enabled is re-evaluated on each press. Outside edit mode the callback turns
                    // itself off and passes the press on to the activity. In edit mode it only
                    // clears the selection. Nothing here turns the callback back on once it is
                    // off.
                    isEnabled = vm.editMode.value ?: false

                    if (!isEnabled)
                        requireActivity().onBackPressed() else vm.clearSelection()
                }
            })

        vm.restoreCallLogStatus.observe(viewLifecycleOwner) { restoreStatus ->

            restoreStatus?.let {
                // Resetting the value to null consumes the status, so a recreated view does not
                // show the toast again. The null it triggers is skipped by let.
                vm.restoreCallLogStatus.value = null
                vm.clearSelection()
                // For example, alreadyExits 3 with restoreSuccess 0 shows the already-restored
                // toast, and 0 and 0 shows the failure toast. restoreSuccess 4 shows the success
                // toast with "4", whatever alreadyExits holds.
                if (restoreStatus.alreadyExits > 0 && restoreStatus.restoreSuccess == 0) {
                    showToast(getString(R.string.already_restore_call_log))
                } else if (restoreStatus.restoreSuccess == 0 && restoreStatus.alreadyExits == 0) {
                    showToast(getString(R.string.call_logs_restore_failed))
                } else {
                    showToast(getString(
                        R.string.call_logs_restore_success,
                        restoreStatus.restoreSuccess.toString()
                    ))
                }
            }
        }

        vm.displayList.observe(viewLifecycleOwner) { displayList ->
            adapter.onRefresh(displayList.orEmpty())

            // The no-results view shows only when backed-up logs exist but the filter matched
            // none. For example, with 10 logs and no match it is visible, while with no logs at
            // all emptyList covers the screen instead.
            val allCallLogs = vm.allCallLogs.value
            if (allCallLogs.isNullOrEmpty()) {
                binding.emptySearch.visibility = GONE
            } else if (displayList.orEmpty().isEmpty() && displayList.orEmpty().size != allCallLogs.size) {
                binding.emptySearch.visibility = VISIBLE
            } else {
                binding.emptySearch.visibility = GONE
            }
        }

        vm.allCallLogs.observe(viewLifecycleOwner) {
            // The callback reads it.size directly, so this LiveData must never emit null.
            updateBackUpDateText(binding, vm.lmd.value, it.size)
            if (it.isEmpty()) {
                binding.emptyList.visibility = VISIBLE
            } else {
                binding.emptyList.visibility = GONE
            }
        }

        // lmd and allCallLogs may arrive in either order. Each observer reads the other's current
        // value, so the label ends up correct after both have arrived.
        vm.lmd.observe(viewLifecycleOwner) {
            updateBackUpDateText(binding, it, vm.allCallLogs.value?.size ?: 0)
        }

        vm.lockUI.observe(viewLifecycleOwner) {
            updateMenu()
        }

        // The bundle entry is cast straight to ServerFileVersion, so the dialog must put that type
        // under this key.
        setFragmentResultListener("VERSION_REQUEST") { _, bundle ->
            val result = bundle.get("DATA_SELECTED_VERSION") as ServerFileVersion
            vm.loadVersion(result)
        }

        setFragmentResultListener("RESTORE_CONFIRM_REQUEST") { _, bundle ->
            val result = bundle.getBoolean("RESTORE_CONFIRM_DELETE_ALL")
            vm.restoreCallLogs(requireContext(), result)
        }

        return binding.root
    }

    private fun updateBackUpDateText(
        binding: CallLogsListFragmentBinding,
        lmd: String?,
        size: Int
    ) {
        // The label needs both a modification date and at least one log. A null lmd or a count of
        // 0 hides it.
        if (lmd != null && size > 0) {
            binding.backedUpToDate.text = getString(
                R.string.call_logs_backed_up_date,
                size,
                getFormattedDate(convertUtcToLocalTime(lmd))
            )
            binding.backedUpToDate.visibility = VISIBLE
        } else {
            binding.backedUpToDate.visibility = GONE
        }
    }

    private fun updateTitle(editMode: Boolean, itemCount: Int) {
        (requireActivity() as AppCompatActivity).supportActionBar?.title =
            if (editMode && itemCount == 0) {
                getString(R.string.select_items)
            } else if (editMode) {
                "$itemCount ${getString(R.string.media_selected)}"
            } else {
                getString(R.string.call_logs)
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The count is read once, before the switch, and only the restore branch uses it.
        val selectedCallLogCount = vm.selectedCallLogs.value?.size ?: 0
        return when (item.itemId) {
            R.id.menu_home -> {
                navigateToHome()
                true
            }
            R.id.menu_edit -> {
                vm.switchEditMode()
                true
            }

            R.id.menu_select_all -> {
                vm.selectAllCallLogs()
                true
            }

            R.id.menu_clear_all -> {
                vm.clearSelection()
                true
            }

            R.id.restore -> {
                if (selectedCallLogCount > 0) { //  display confirmation dialog otherwise toast error
                    // The confirmation dialog opens only after the call-log permissions are
                    // granted, and its answer comes back through RESTORE_CONFIRM_REQUEST. On
                    // denial the selection is dropped as well.
                    proceedWithPermissionCheck(
                        getPermissionCategories(Category.CALL_LOGS),
                        getPermissionRes(Category.CALL_LOGS)
                    ) { isGranted, _ ->
                        if (isGranted) {
                            navigateToRestoreConfirmDialog()
                        } else {
                            showToast(getString(R.string.call_logs_permission_error))
                            vm.clearSelection()
                        }
                    }
                } else {
                    showToast(resources.getString(R.string.ERROR_CALL_LOGS_NOT_SELECTED))
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // isIconified is true while search is collapsed. Home and edit show only then.
        val closeSearch = (menu.findItem(R.id.search).actionView as SearchView).isIconified
        val editMode = vm.editMode.value ?: false
        val selectedCount = vm.selectedCallLogs.value?.size ?: 0
        val locked = vm.lockUI.value ?: false

        // A lock hides every item except home. Edit mode shows select all, clear all, and restore
        // once something is selected. Outside edit mode, search shows, and home and edit show
        // while search is collapsed.
        menu.children.forEach {
            when (it.itemId) {
                R.id.restore -> {
                    it.isVisible = !locked && editMode && selectedCount > 0
                }
                R.id.search -> {
                    it.isVisible = !locked && !editMode
                }
                R.id.menu_home -> {
                    it.isVisible = !editMode && closeSearch
                }
                R.id.menu_edit -> {
                    it.isVisible = !locked && !editMode && closeSearch
                }
                R.id.menu_select_all -> {
                    it.isVisible = !locked && editMode
                }
                R.id.menu_clear_all -> {
                    it.isVisible = !locked && editMode
                }
            }
        }
        updateTitle(vm.editMode.value ?: false, selectedCount)
    }

    private fun displayConfirmationDialogAndProceed()
    {
        val callLogsOptionsArray: Array<CharSequence> = arrayOf(
            getString(R.string.simply_restore_call_logs),
            getString(R.string.delete_and_restore_all_call_logs)
        )

        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.call_logs_restore_confirm_dialog_title)
        // The click handler captures the dialog variable, which is assigned before show(), so it
        // is set before any tap can reach it.
        lateinit var dialog: AlertDialog
        // Tapping either option only dismisses the dialog.
        builder.setItems(
            callLogsOptionsArray
        ) { _, _ ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        dialog = builder.create()
        dialog.show()
    }

    private fun navigateToHome() {
        // inclusive is false, so dashboard_fragment stays on the back stack and becomes the
        // visible screen.
        findNavController().popBackStack(R.id.dashboard_fragment, false)
    }

    private fun navigateToRestoreConfirmDialog() {
        val action = CallLogsListFragmentDirections.callLogsListToRestoreConfirmation(Category.CALL_LOGS)
        findNavController().navigate(action)
    }

    private fun navigateToVersionsDialog() {
        // The dialog receives the category and the view model's latest version info, and its
        // choice returns through VERSION_REQUEST.
        findNavController().navigate(
            CallLogsListFragmentDirections.callLogsListToSelectVersionDialog(
                Category.CALL_LOGS,
                vm.latestVersionInfo
            )
        )
    }

    private fun updateMenu() {
        // Invalidating the menu makes onPrepareOptionsMenu run again, which recomputes visibility
        // and the title. The safe call skips this when the fragment has no activity.
        activity?.invalidateOptionsMenu()
    }
}
