/*
 * Shows the backed-up SMS groups of one backup version so the user can search them, pick another
 * version, select groups and restore them to the device. The ViewModel owns the list, the
 * selection, edit, search and lock state, while this fragment observes that LiveData, feeds the
 * adapter and views, and calls updateMenu so onPrepareOptionsMenu recomputes item visibility and
 * the title. A restore goes from the menu through the default SMS app check, possibly a system
 * role or change-default screen, then onActivityResult to vm.restoreSMS. The outcome returns
 * through the status LiveData as a toast.
 */
package com.evlanix.idrive360.restore.fragments

import android.app.role.RoleManager
import android.content.Intent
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
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.utility.convertUtcToLocalTime
import com.evlanix.idrive360.common.utility.enableAppForDefaultSMSHandler
import com.evlanix.idrive360.common.utility.getFormattedDate
import com.evlanix.idrive360.upload.utils.CallLogsUtility
import com.evlanix.idrive360.common.utility.extensions.showToast
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.databinding.SmsListFragmentBinding
import com.evlanix.idrive360.restore.adapter.SmsListAdapter
import com.evlanix.idrive360.restore.model.xml.ServerFileVersion
import com.evlanix.idrive360.restore.utils.RestoreStatus
import com.evlanix.idrive360.restore.viewmodel.SMSViewModel
import com.evlanix.idrive360.upload.model.sms.SmsInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class SmsListFragment : Hilt_SmsListFragment(), SearchView.OnQueryTextListener {

    @Inject
    lateinit var userRepo: UserRepo

    // MARK: View Model setup
    private val vm by viewModels<SMSViewModel>({ this })

    override fun getBaseViewModel(): SMSViewModel = vm

    //MARK: fields
    private lateinit var adapter: SmsListAdapter
    /**
     * Mirror of the ViewModel's selected set, kept by the selectedSMS observer; each element is
     * one list item's group of messages, and the restore guard reads it to refuse an empty
     * selection.
     */
    private var selectedSMSList: Set<List<SmsInfo>>? = null

    //lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // called, so the toolbar would show no search, edit or restore items.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        AppLogger.log("Page: sms list")

        val binding = SmsListFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.pickVersion.setOnClickListener { navigateToVersionsDialog() }

        binding.viewModel = vm

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The callback disables itself outside edit mode before forwarding, because
                    // the dispatcher would otherwise call this same enabled callback again from
                    // onBackPressed and recurse.
                    isEnabled = vm.editMode.value == true
                    if (!isEnabled) {
                        // Pop / navigate out of VM scope
                        requireActivity().onBackPressed()
                    } else {
                        // pop edit mode
                        vm.clearSelection()
                    }
                }
            })

        // The adapter reads and toggles selection only through the ViewModel's set and
        // switchSelection, so the checked state stays correct when the view is recreated.
        adapter = SmsListAdapter(
            onSmsListClick = ::navigateToSmsDetails,
            selectedSMS = (vm.selectedSMS.value ?: setOf()) as LinkedHashSet<List<SmsInfo>>,
            switchSelection = vm::switchSelection
        )

        binding.smsListRecyclerView.adapter = adapter

        vm.displayList.observe(viewLifecycleOwner) {
            adapter.submitList(it)

            // handling empty search result on search mode
            val isAllItems = vm.allSms.value
            // Shows the no-results text only when there is backed-up data but the filtered list is
            // empty; with 20 messages and a query matching none, displayList is empty while allSms
            // has 20, so the view appears.
            if (!isAllItems.isNullOrEmpty() && it.isNullOrEmpty() && it?.size != isAllItems.size) {
                binding.emptySearch.visibility = View.VISIBLE
            } else {
                binding.emptySearch.visibility = View.GONE
            }
        }

        vm.allSms.observe(viewLifecycleOwner) {

            // Both this observer and the lmd observer call updateBackUpDateText, so the text is
            // right whichever of the list or the date arrives last.
            updateBackUpDateText(binding, vm.lmd.value, it.size)

            // handling empty backedUp data
            if (it.isEmpty()) {
                binding.emptyList.visibility = View.VISIBLE
            } else {
                binding.emptyList.visibility = View.GONE
            }

        }

        vm.lmd.observe(viewLifecycleOwner) {
            updateBackUpDateText(binding, it, vm.allSms.value?.size ?: 0)
        }

        vm.selectedSMS.observe(viewLifecycleOwner) {

            it?.let {
                selectedSMSList = it
                adapter.onSMSSelectionChange(smsDetails = it as LinkedHashSet<List<SmsInfo>>)
                // The menu is refreshed only when 0, 1 or every displayed group is selected; with
                // 10 groups shown, selecting a third group returns early, while selecting the
                // tenth refreshes the menu.
                if (it.size > 1 && it.size != vm.displayList.value?.size) return@observe
                updateMenu()
            }

        }

        vm.editMode.observe(viewLifecycleOwner) {
            it?.let {
                adapter.editMode(enable = it)

                updateMenu()
            }
        }

        vm.lockUI.observe(viewLifecycleOwner) {
            updateMenu()
        }

        vm.status.observe(viewLifecycleOwner) {

            it?.let {
                // LiveData delivers its last value again to a new observer, so the status is
                // cleared first to stop the toast repeating when the view is recreated.
                vm.status.value = null
                when {
                    // Example: restoreSuccess 0 with alreadyExits 3 gives the already-restored
                    // toast, both 0 gives the failure toast, and restoreSuccess 5 gives the
                    // success toast with 5 whatever alreadyExits is.
                    it.restoreSuccess == 0 && it.alreadyExits == 0 -> {
                        // nothing restored
                        showToast(getString(R.string.failed_restore_sms))
                    }
                    it.alreadyExits > 0 && it.restoreSuccess == 0 -> {
                        // every message is already on the device
                        showToast(getString(R.string.already_restore_sms))
                    }
                    else ->
                        showToast(getString(R.string.success_restore_sms, it.restoreSuccess))
                }
            }
        }

        // A bundle posted under this key carries the chosen ServerFileVersion, which the ViewModel
        // then loads, refreshing the list observers above.
        setFragmentResultListener("VERSION_REQUEST") { _, bundle ->
            val data = bundle["DATA_SELECTED_VERSION"] as ServerFileVersion
            vm.loadVersion(data)
        }

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.fragment_sms_list_menu, menu)

        val edit = menu.findItem(R.id.menu_edit)
        val search = menu.findItem(R.id.search)
        val home = menu.findItem(R.id.menu_home)

        // hide home and edit items when search clicked
        search.setOnMenuItemClickListener {
            home.isVisible = false
            edit.isVisible = false
            true
        }

        (search.actionView as SearchView).apply {

            setOnQueryTextListener(this@SmsListFragment)

            // The search mode flag follows the SearchView attaching to and detaching from the
            // window; postValue sets it asynchronously on the main thread, and the menu is rebuilt
            // when search closes so hidden items come back.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewDetachedFromWindow(v: View) {
                    vm.searchMode.postValue(false)
                    updateMenu()
                }

                override fun onViewAttachedToWindow(v: View) {
                    vm.searchMode.postValue(true)
                }
            })
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // An iconified SearchView is collapsed, which here allows the edit and home items to show.
        val isSearchCollapsed =
            (menu.findItem(R.id.search).actionView as SearchView).isIconified
        val isEditMode = vm.editMode.value == true
        val selectedItems = vm.selectedSMS.value!!.size
        val isLocked = vm.lockUI.value == true

        // Example: in edit mode with 2 groups selected, not locked and search collapsed, only
        // restore, clear all and select all are visible and the title reads the count 2 followed
        // by the selected label.
        menu.children.forEach {
            when (it.itemId) {
                R.id.menu_edit -> it.isVisible = !isEditMode && isSearchCollapsed && !isLocked
                R.id.restore -> it.isVisible = isEditMode && selectedItems > 0 && !isLocked
                R.id.menu_clear_all -> it.isVisible = selectedItems > 0 && !isLocked
                R.id.menu_select_all -> it.isVisible = selectedItems > 0 && !isLocked
                R.id.menu_home -> it.isVisible = isSearchCollapsed && !isEditMode
                R.id.search -> it.isVisible = !isEditMode && !isLocked
            }
        }

        updateTitle(isEditMode, selectedItems)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val selectedItems = vm.selectedSMS.value!!.size

        return when (item.itemId) {
            R.id.menu_edit -> {
                vm.switchEditMode()
                // The item is hidden at once because the menu is only rebuilt when the editMode
                // observer calls updateMenu.
                item.isVisible = false // quick hide edit button
                true
            }
            R.id.menu_select_all -> {
                vm.selectAllSMS()
                true
            }
            R.id.menu_clear_all -> {
                vm.clearSelection()
                true
            }
            R.id.restore -> {
                if (selectedItems > 0) {
                    beforeRestoreCheckDefaultSMSApp()
                } else {
                    showToast(resources.getString(R.string.ERROR_SMS_NOT_SELECTED))
                }
                true
            }
            R.id.menu_home -> {
                navigateToHome()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Returning true marks the submit as handled so SearchView takes no default action;
        // filtering already runs on every text change.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        newText?.let {
            vm.searchSMSByQuery(it)
        }
        // Returning false lets SearchView keep its default handling of text changes after the
        // ViewModel filters the list.
        return false
    }

    // Navigations

    /**
     * navigate to Details screen on item click to preview
     */
    internal fun navigateToSmsDetails(it: List<SmsInfo>) {
        // The group's messages are passed to the details destination as an array argument.
        val toDetails =
            SmsListFragmentDirections.smsListToDetailView(
                it.toTypedArray()
            )
        findNavController().navigate(toDetails)
    }

    /**
     * navigate to version dailog on button click
     */
    private fun navigateToVersionsDialog() {
        // The dialog receives the SMS category and the ViewModel's latest version info to list the
        // versions to pick from.
        val d = SmsListFragmentDirections.smsListToSelectVersionDialog(
            Category.SMS,
            vm.latestVersionInfo
        )
        findNavController().navigate(d)
    }

    /** SMS screen display last backed list details
     */
    private fun updateBackUpDateText(binding: SmsListFragmentBinding, date: String?, listSize: Int) {

        // Example: a non-null UTC date and 12 messages show the size string with 12 and the date
        // converted to local time and formatted; a null date or 0 messages hides the line.
        if (date != null && listSize > 0) {
            binding.smsBackedUpDate.setText(
                getString(
                    R.string.sms_list_size, listSize,
                    getFormattedDate(convertUtcToLocalTime(date))
                )
            )
            binding.smsBackedUpDate.visibility = View.VISIBLE
        } else {
            binding.smsBackedUpDate.visibility = View.GONE
        }

    }

    /** SMS: update action bar title
     */
    private fun updateTitle(isEditMode: Boolean, smsCount: Int) {
        (requireActivity() as AppCompatActivity).supportActionBar?.title = when {

            // Edit mode with nothing selected asks the user to select items; with 3 selected the
            // title is the count 3 and the selected label.
            isEditMode && smsCount == 0 -> getString(R.string.select_items)
            isEditMode -> {
                "$smsCount ${getString(R.string.media_selected)}"
            }
            else -> getString(R.string.sms)
        }
    }

    // MARK: restore flow

    /**
     * Before restore process SMS module check Default SMS handler app on this device.
     * If default SMS-handler isn't this app then
     *  a) save the current default SMS app
     *  b) ask the user to make this app the default SMS handler so the restore can run
     */
    private fun beforeRestoreCheckDefaultSMSApp() {

        // Checks run in order: a non-empty selection, then a SIM, then the default SMS app, so no
        // system dialog opens when there is nothing to restore.
        if (selectedSMSList.isNullOrEmpty()) {
            showToast(resources.getString(R.string.ERROR_FILES_NOT_SELECTED_RESTORE))
            return
        }

        if (!CallLogsUtility.whetherDeviceSupportsSim()) { // checking device have SIM card or not
            showToast(resources.getString(R.string.NO_SIM_CARD_SMS))
        } else {
            val smsAppOnDev = Telephony.Sms.getDefaultSmsPackage(activity?.applicationContext)

            val currentPackageName = activity?.applicationContext!!.packageName
            enableAppForDefaultSMSHandler()

            // No default SMS app or this app already being the default means messages can be
            // written right away, so the restore starts without asking the user.
            if (smsAppOnDev == null || smsAppOnDev == currentPackageName) {
                // proceed with restore SMS
                vm.restoreSMS()
            } else {

                // save chosen app installed on device currently for SMS handling for later
                lifecycleScope.launch {
                    // The current default app's package is stored before asking the user to
                    // switch, so it can later be read back from userRepo.
                    userRepo.run { saveDefaultSMSApp(smsAppOnDev) }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // check Android version if >= Q(10)
                    val roleManager: RoleManager =
                        activity?.applicationContext!!.getSystemService(RoleManager::class.java)!!
                    if (roleManager.isRoleAvailable(RoleManager.ROLE_SMS)) {
                        val roleRequestIntent =
                            roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS)
                        // Request code 1 is matched in onActivityResult, which starts the restore
                        // only when the user grants the role.
                        startActivityForResult(roleRequestIntent, 1)
                    }
                } else {
                    // Before Android 10 there is no SMS role, so the system change-default screen
                    // is opened with this app's package name.
                    val intent =
                        Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
                    intent.putExtra(
                        Telephony.Sms.Intents.EXTRA_PACKAGE_NAME,
                        currentPackageName
                    )
                    startActivityForResult(intent, 1)
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only code 1, from the role request or change-default screen, is handled; a cancelled or
        // refused request shows a toast asking the user to make the app the default and restores
        // nothing.
        if (requestCode == 1) {
            if (resultCode == AppCompatActivity.RESULT_OK) {
                vm.restoreSMS()
            } else {
                showToast(resources.getString(R.string.MESG_MAKE_IDRIVE_DEFAULT_TO_RESTORESMS))
            }
        }
    }

    private fun updateMenu() {
        // Invalidating makes the activity call onPrepareOptionsMenu again, which recomputes every
        // item's visibility and the title from the current ViewModel state.
        activity?.invalidateOptionsMenu()
    }

    private fun navigateToHome() {
        // Pops back to the dashboard destination and keeps it on the stack, since inclusive is
        // false.
        findNavController().popBackStack(R.id.dashboard_fragment, false)
    }
}
