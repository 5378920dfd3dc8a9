/*
 * Shows the calendar events stored in a chosen backup version, and lets the user search, select
 * and restore them. All state lives in CalendarViewModel. onCreateView connects its LiveData to
 * the list adapter, the empty views, the backup-date line, the action-bar title and the menu. Menu
 * visibility is worked out in onPrepareOptionsMenu from lockUI, editMode, selectedEvents and
 * whether search is collapsed, and each state change that affects it calls updateMenu to force
 * that rebuild. The version-picker and restore-confirm dialogs return fragment results, which lead
 * to loadVersion and restoreEvents.
 */
package com.evlanix.idrive360.restore.fragments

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
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.utility.convertUtcToLocalTime
import com.evlanix.idrive360.common.utility.extensions.getPermissionCategories
import com.evlanix.idrive360.common.utility.extensions.getPermissionRes
import com.evlanix.idrive360.common.utility.extensions.showToast
import com.evlanix.idrive360.common.utility.getFormattedDate
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.databinding.CalendarListFragmentBinding
import com.evlanix.idrive360.restore.adapter.CalendarEventListAdapter
import com.evlanix.idrive360.restore.model.xml.ServerFileVersion
import com.evlanix.idrive360.restore.viewmodel.CalendarViewModel
import com.evlanix.idrive360.upload.model.calendar.CalendarEventInfo
import com.evlanix.permission.proceedWithPermissionCheck
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalendarEventsListFragment : Hilt_CalendarEventsListFragment(), SearchView.OnQueryTextListener {

    /**
     * Scoped to this fragment, so the same view model survives view recreation while the fragment
     * lives.
     */
    private val vm: CalendarViewModel by viewModels()

    override fun getBaseViewModel(): CalendarViewModel {
        return vm
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the options menu callbacks below are never called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu layout is shared, and its share item is always hidden on this screen.
        inflater.inflate(R.menu.fragment_contact_list_menu, menu)
        menu.findItem(R.id.share).isVisible = false
        val selectMenu = menu.findItem(R.id.menu_edit)
        val searchMenu = menu.findItem(R.id.search)
        val homeMenu = menu.findItem(R.id.menu_home)
        // Tapping search hides edit and home at once, without waiting for the next menu rebuild.
        searchMenu.setOnMenuItemClickListener { _ -> hideMenuItems(selectMenu, homeMenu) }
        val searchView = searchMenu.actionView as SearchView
        searchView.setOnQueryTextListener(this)

        // Attach and detach of the search view mark search as open or closed; postValue means
        // observers see the change on a later main-thread pass.
        searchView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(view: View) {
                vm.searchMode.postValue(false)
                // Rebuilding on collapse brings back the items hidden by hideMenuItems, because
                // onPrepareOptionsMenu now finds the search view iconified.
                updateMenu()
            }

            override fun onViewAttachedToWindow(view: View) {
                vm.searchMode.postValue(true)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        AppLogger.log("Page: Calender events")

        val binding = CalendarListFragmentBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = vm

        // The adapter starts from the current values, and later changes reach it through the
        // observers below.
        val eventList = vm.displayList.value ?: listOf()
        // A LinkedHashSet keeps events in the order they were added.
        val eventSelected = (vm.selectedEvents.value ?: setOf()) as LinkedHashSet<CalendarEventInfo>
        val adapter = CalendarEventListAdapter(
            eventList,
            eventSelected,
            this::openCalendarEventInfo,
            vm::switchSelection,
        )

        binding.calendarEventList.adapter = adapter

        // Each new display list, after a search or a version load, replaces the adapter data;
        // emptySearch shows when the version has events but none are displayed, for example 8
        // events and a query that matches none.
        vm.displayList.observe(
            viewLifecycleOwner,
            Observer {
                adapter.onEventsFetch(it.orEmpty())
                val getList = vm.allEvents.value
                if (!getList.isNullOrEmpty() && it.orEmpty().isEmpty()) {
                    if (it.orEmpty().size != getList.size) {
                        binding.emptySearch.visibility = VISIBLE
                    } else {
                        binding.emptySearch.visibility = GONE
                    }
                } else {
                    binding.emptySearch.visibility = GONE
                }
            },
        )

        // emptyList shows when the loaded version has no events, and the backup line is refreshed
        // with the new count.
        vm.allEvents.observe(viewLifecycleOwner, Observer {
            updateBackUpDateText(binding, vm.lmd.value, it.orEmpty().size)
            if (it.orEmpty().isEmpty()) {
                binding.emptyList.visibility = VISIBLE
            } else {
                binding.emptyList.visibility = GONE
            }
        })

        // lmd and allEvents can arrive in either order, so each observer reads the other's current
        // value.
        vm.lmd.observe(viewLifecycleOwner, Observer {
            updateBackUpDateText(binding, it, vm.allEvents.value?.size ?: 0)
        })

        vm.editMode.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                adapter.editMode(it)
                updateMenu()
            }
        })

        // The menu is rebuilt when at most one event is selected, which covers the 0 and 1 changes
        // that toggle restore, and when every displayed event is selected. With 5 displayed,
        // selecting the 2nd to 4th skips the rebuild and selecting the 5th triggers it.
        vm.selectedEvents.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                adapter.onEventsSelectionChange(it as LinkedHashSet<CalendarEventInfo>)
                if (it.size > 1) {
                    if (vm.displayList.value != null && it.size == (
                            vm.displayList
                                .value
                        )?.size
                    ) {
                        updateMenu()
                    }
                } else {
                    updateMenu()
                }
            }
            // The title is refreshed on every change, and a null set counts as zero selected.
            updateTitle(vm.editMode.value ?: false, it?.size ?: 0)
        })

        binding.pickVersion.setOnClickListener {
            navigateToVersionsDialog()
        }

        // Bound to viewLifecycleOwner, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Outside edit mode the callback disables itself first, so the onBackPressed
                    // call below skips it and leaves the screen; in edit mode, back only clears
                    // the selection.
                    isEnabled = vm.editMode.value ?: false
                    if (!isEnabled) {
                        requireActivity().onBackPressed()

                    } else {
                        vm.clearSelection()
                    }
                }
            },
        )

        vm.status.observe(viewLifecycleOwner, Observer { status ->
            status ?: return@Observer
            // Clearing status right after reading it makes each result toast only once, even when
            // the observer re-attaches after view recreation.
            vm.status.value = null
            // For example, 0 restored with 0 existing gives the failure toast, 0 restored with 3
            // existing gives the partial toast, and 4 restored gives the success toast with "4".
            if (status.restoreSuccess == 0 && status.alreadyExits == 0) {
                showToast(getString(R.string.failed_restore_events))
            } else if (status.alreadyExits > 0 && status.restoreSuccess == 0) {
                showToast(getString(R.string.partially_restore_events))
            } else {
                showToast(getString(R.string.success_restore_events, status.restoreSuccess.toString()))
            }
        })

        // A lock change rebuilds the menu; while locked, only home can remain visible.
        vm.lockUI.observe(viewLifecycleOwner, Observer {
            updateMenu()
        })

        setFragmentResultListener(
            "VERSION_REQUEST",
        ) { _, bundle ->
            val result = bundle.get("DATA_SELECTED_VERSION")
            // The value under DATA_SELECTED_VERSION is cast to ServerFileVersion and that version
            // is loaded.
            val serverFileVersion = result as ServerFileVersion
            vm.loadVersion(serverFileVersion)
        }

        setFragmentResultListener(
            "RESTORE_CONFIRM_REQUEST",
        ) { _, bundle ->
            val deleteEventsResult = bundle.getBoolean("RESTORE_CONFIRM_DELETE_ALL")
            vm.restoreEvents(deleteEventsResult)
        }
        return binding.root
    }

    /**
     * In edit mode with 0 selected, the title is the select_items text; with 3 selected it is "3 "
     * followed by media_selected; outside edit mode it is the calendar title. Nothing happens if
     * the activity has no support action bar.
     */
    private fun updateTitle(isSelectModeMode: Boolean, intSelectedIds: Int) {
        val tb = requireActivity() as AppCompatActivity
        val ab = tb.supportActionBar
        ab?.title = if (isSelectModeMode && intSelectedIds == 0) {
            getString(R.string.select_items)
        } else {
            if (isSelectModeMode) {
                "$intSelectedIds ${getString(R.string.media_selected)}"
            } else {
                getString(R.string.calendar).toString()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Read before the switch and uses !!, so selectedEvents must already hold a value.
        val selectedEvents = vm.selectedEvents.value!!.size
        when (item.itemId) {
            R.id.menu_edit -> {
                vm.switchEditMode()
                // The edit item is hidden right away; the editMode observer then rebuilds the
                // whole menu.
                item.isVisible = false
                return true
            }

            R.id.menu_select_all -> {
                vm.selectAllEvents()
                return true
            }

            R.id.menu_clear_all -> {
                vm.clearSelection()
                return true
            }

            R.id.menu_home -> {
                navigateToHome()
                return true
            }

            R.id.restore -> {
                // Restore needs at least one selected event and then the calendar permissions.
                // Only a grant opens the confirm dialog, whose answer returns through the
                // RESTORE_CONFIRM_REQUEST listener.
                if (selectedEvents > 0) {
                    proceedWithPermissionCheck(
                        this,
                        getPermissionCategories(com.evlanix.common.enums.Category.CALENDAR),
                        getPermissionRes(com.evlanix.common.enums.Category.CALENDAR),
                    ) { succeed, _ ->
                        if (succeed) {
                            navigateToRestoreConfirmDialog()
                        } else {
                            // When permission is denied, the pending status and the selection are
                            // both cleared.
                            vm.status.value = null
                            showToast(getString(R.string.calendar_permission_error))
                            vm.clearSelection()
                        }
                    }
                } else {
                    showToast(resources.getString(R.string.ERROR_EVENTS_NOT_SELECTED))
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun navigateToHome() {
        // false keeps the dashboard itself on the stack and pops only what lies above it.
        findNavController().popBackStack(R.id.dashboard_fragment, false)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val searchView = menu.findItem(R.id.search).actionView as SearchView
        // isIconified is true when search is collapsed; edit and home are shown only then.
        val closed = searchView.isIconified
        val lock = vm.lockUI.value == true
        val editMode = vm.editMode.value == true
        val selectItems = (vm.selectedEvents.value)!!.size
        // For example, unlocked, in edit mode with 2 selected: search, edit and home are hidden,
        // while restore, select-all and clear-all are shown.
        for (item in menu.children) {
            when (item.itemId) {
                R.id.search -> {
                    item.isVisible = !lock && !editMode
                }
                R.id.menu_edit -> {
                    item.isVisible = !lock && !editMode && closed
                }
                R.id.restore -> {
                    item.isVisible = !lock && editMode && selectItems > 0
                }
                R.id.menu_home -> {
                    item.isVisible = !editMode && closed
                }
                R.id.menu_select_all -> {
                    item.isVisible = !lock && editMode
                }

                R.id.menu_clear_all -> {
                    item.isVisible = !lock && editMode
                }
            }
        }
        // The title is also refreshed on every menu rebuild.
        updateTitle(editMode, selectItems)
    }

    internal fun updateMenu() {
        // Leads to onPrepareOptionsMenu on the next pass, and does nothing while the fragment is
        // detached.
        activity?.invalidateOptionsMenu()
    }

    private fun hideMenuItems(selectMenu: MenuItem, homeMenu: MenuItem): Boolean {
        selectMenu.isVisible = false
        homeMenu.isVisible = false
        return true
    }

    private fun navigateToRestoreConfirmDialog() {
        val action =
            CalendarEventsListFragmentDirections
                .calendarEventListToRestoreConfirmation(com.evlanix.common.enums.Category.CALENDAR)
        // The calendar category goes to the confirmation dialog so it knows which data type to
        // restore.
        findNavController().navigate(action)
    }

    internal fun openCalendarEventInfo(calendarEvent: CalendarEventInfo) {
        val action = CalendarEventsListFragmentDirections.calendarEventListToEventDetails(calendarEvent)
        findNavController().navigate(action)
    }

    private fun navigateToVersionsDialog() {
        val action =
            CalendarEventsListFragmentDirections.calendarEventListToSelectVersionDialog(
                com.evlanix.common.enums.Category.CALENDAR,
                vm.latestVersionInfo,
            )
        // Passes the calendar category and the view model's latestVersionInfo to the version
        // picker.
        findNavController().navigate(action)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Filtering already runs on every change, so submit does no more work; returning true
        // marks it handled.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        newText?.let {
            // Each keystroke refilters through the view model, which then updates displayList;
            // null text is ignored.
            vm.searchContacts(it)
        }
        return false
    }

    private fun updateBackUpDateText(
        binding: CalendarListFragmentBinding,
        lmdString: String?,
        listSize: Int,
    ) {
        // The line shows only when lmd is set and the list is not empty. For example, 12 events
        // with an lmd timestamp give events_backed_up_date filled with 12 and the date converted
        // from UTC to local time and formatted.
        if (lmdString == null) {
            binding.calendarBackedUpDate.visibility = GONE
        } else {
            if (listSize > 0) {
                binding.calendarBackedUpDate.text =
                    getString(
                        R.string.events_backed_up_date,
                        listSize,
                        getFormattedDate(convertUtcToLocalTime(lmdString)),
                    )
                binding.calendarBackedUpDate.visibility = VISIBLE
            } else {
                binding.calendarBackedUpDate.visibility = GONE
            }
        }
    }
}
