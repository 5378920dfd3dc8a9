/*
 * Displays the contacts held in a backup and lets the user search them, select some, restore or
 * share the selection, or switch to another backup version. Every piece of state lives in
 * ContactsViewModel LiveData. Observers push it into ContactsListAdapter and into view visibility,
 * and they call updateMenu, which makes onPrepareOptionsMenu recompute which menu items are
 * visible. Restore, export and version choices are made in navigation dialogs. Their answers come
 * back through fragment result listeners keyed by request strings, and those listeners call the
 * matching view model action.
 */
package com.evlanix.idrive360.restore.fragments

import android.content.Intent
import android.os.Bundle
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
import androidx.navigation.fragment.findNavController
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.utility.convertUtcToLocalTime
import com.evlanix.idrive360.common.utility.getFormattedDate
import com.evlanix.idrive360.common.utility.extensions.getPermissionCategories
import com.evlanix.idrive360.common.utility.extensions.getPermissionRes
import com.evlanix.idrive360.common.utility.extensions.showToast
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.databinding.FragmentContactListBinding
import com.evlanix.idrive360.restore.adapter.ContactsListAdapter
import com.evlanix.idrive360.restore.model.xml.ServerFileVersion
import com.evlanix.idrive360.restore.utils.ContactRestoreUtils
import com.evlanix.idrive360.restore.viewmodel.ContactsViewModel
import com.evlanix.idrive360.upload.model.contact.ContactDetails
import com.evlanix.permission.proceedWithPermissionCheck
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactListFragment : Hilt_ContactListFragment(), SearchView.OnQueryTextListener {
    /**
     * Scoped to this fragment. The list observers, the menu logic and all three dialog result
     * listeners read and write this one instance.
     */
    private val vm: ContactsViewModel by viewModels()

    override fun getBaseViewModel(): ContactsViewModel = vm

    private fun navigateToRestoreConfirmDialog() {

        // Only opens the confirmation dialog. The restore itself starts in the
        // RESTORE_CONFIRM_REQUEST listener once the dialog returns its result.
        val action =
            ContactListFragmentDirections.contactListToRestoreConfirmation(Category.CONTACTS)
        findNavController().navigate(action)

    }

    private fun navigateToShareContactsDialog() {
        // The vCard MIME type is handed to the export dialog, whose chosen target comes back as an
        // Intent through the EXPORT_REQUEST listener.
        val action = ContactListFragmentDirections.contactListToExportDialog("text/x-vCard")
        findNavController().navigate(action)
    }

    private fun navigateToVersionsDialog() {
        // Passes the view model's latestVersionInfo to the dialog. The picked version returns
        // through VERSION_REQUEST and is loaded with loadVersion.
        val action =
            ContactListFragmentDirections.contactListToSelectVersionDialog(
                Category.CONTACTS,
                vm.latestVersionInfo
            )
        findNavController().navigate(action)
    }

    /**
     * Navigates to the details screen of the given contact.
     */
    fun openContact(contactDetails: ContactDetails) {
        // Passed to the adapter as the row click callback.
        val action = ContactListFragmentDirections.contactListToContactDetails(contactDetails)
        findNavController().navigate(action)
    }

    private fun updateBackUpDateText(
        binding: FragmentContactListBinding,
        modifiedDate: String?,
        contactsSize: Int
    ) {
        // Hidden when either value is missing. For example, a known date with 0 contacts hides the
        // line. The allContacts observer and the lmd observer both call this with the other's
        // current value, so the result does not depend on which one arrives first.
        if (modifiedDate == null || contactsSize == 0) {
            binding.contactBackedUpDate.visibility = View.GONE
        } else {
            binding.contactBackedUpDate.text = getString(
                R.string.contact_backed_up_date,
                contactsSize,
                getFormattedDate(convertUtcToLocalTime(modifiedDate))
            )
            binding.contactBackedUpDate.visibility = View.VISIBLE
        }
    }

    private fun updateTitle(editMode: Boolean, selectedContacts: Int) {
        (requireActivity() as AppCompatActivity).supportActionBar?.title =
            when {
                // Example: in edit mode, 0 selected shows the select_items text, while 3 selected
                // shows "3 " followed by the media_selected text. Outside edit mode the title is
                // always the contacts string.
                editMode && selectedContacts == 0 -> getString(R.string.select_items)
                editMode -> "$selectedContacts ${getString(R.string.media_selected)}"
                else -> getString(R.string.contacts)
            }
    }

    //region[Lifecycle callbacks]
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the menu callbacks below are never invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_contact_list_menu, menu)
        val home = menu.findItem(R.id.menu_home)
        val edit = menu.findItem(R.id.menu_edit)
        val search = menu.findItem(R.id.search)
        // Tapping search hides home and edit straight away. Returning true reports the click as
        // handled.
        search.setOnMenuItemClickListener {
            home.isVisible = false
            edit.isVisible = false
            true
        }
        //region[SearchViewCode]
        val searchView = search.actionView as SearchView
        searchView.setOnQueryTextListener(this)
        // Attach and detach of the expanded search view drive searchMode. On detach the menu is
        // rebuilt so home and edit can reappear.
        searchView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(p0: View) {
                // postValue applies the value later on the main thread rather than synchronously.
                vm.searchMode.postValue(false)
                updateMenu()
            }

            override fun onViewAttachedToWindow(p0: View) {
                vm.searchMode.postValue(true)
            }
        })
        //endregion
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppLogger.log("Page: contacts")
        val binding = FragmentContactListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = vm
        // Seeded with whatever the view model already holds. The observers below replace the data
        // on every change, and vm::switchSelection is the callback that toggles a contact's
        // selection.
        val listAdapter = ContactsListAdapter(
            vm.displayList.value ?: emptyList(),
            (vm.selectedContacts.value ?: emptySet()) as LinkedHashSet<ContactDetails>,
            this::openContact,
            vm::switchSelection
        )
        binding.contactList.adapter = listAdapter
        //region LiveData
        /**
         * Displays the search result for user query.
         * If the search result is empty display [R.id.emptySearch] text also.
         * Notify the [ContactsListAdapter] that the dataSet has been changed.
         *
         * @see [ContactsViewModel.displayList]
         */
        //Live updates
        vm.displayList.observe(viewLifecycleOwner) {
            listAdapter.onContactsFetch(it.orEmpty())

            val allContacts = vm.allContacts.value
            // The no-results text appears only when the backup has contacts but the filtered list
            // is empty. For example, 10 contacts and 0 matches shows it. An empty backup hides it,
            // because emptyList covers that case.
            if (allContacts.isNullOrEmpty().not() && it.orEmpty().isEmpty() && it.orEmpty().size != allContacts?.size) {
                binding.emptySearch.visibility = View.VISIBLE
            } else {
                binding.emptySearch.visibility = View.GONE
            }

        }

        /**
         * Display the empty list placeholder text i.e [R.id.emptyList]
         * if there is no contacts present in the backup.
         * @see [ContactsViewModel.allContacts]
         */
        vm.allContacts.observe(viewLifecycleOwner) {
            // Count and date together decide the backed-up line, so the current lmd value is
            // passed in alongside the new list size.
            updateBackUpDateText(binding, vm.lmd.value, it?.size ?: 0)
            when (it.isNullOrEmpty()) {
                true -> binding.emptyList.visibility = View.VISIBLE
                false -> binding.emptyList.visibility = View.GONE
            }

        }

        /**
         * Update details(i.e [R.id.contactBackedUpDate]) of lmd(last modified date)
         */
        vm.lmd.observe(viewLifecycleOwner) {
            updateBackUpDateText(binding, it, vm.allContacts.value?.size ?: 0)
        }

        /**
         * delegate the edit mode state to [ContactsListAdapter],
         * so that on the basis of this value list will be inflated
         * @see [ContactsViewModel.editMode]
         */
        vm.editMode.observe(viewLifecycleOwner) {
            // A null edit mode is ignored, so the adapter and menu keep their last state.
            if (it == null) return@observe
            listAdapter.editMode(it)
            updateMenu()
        }

        /**
         * delegate the selected item to [ContactsListAdapter]
         * so that if any selection change occurs then update UI accordingly,
         * @see [ContactsViewModel.selectedContacts]
         */
        vm.selectedContacts.observe(viewLifecycleOwner) {
            it?.let {
                listAdapter.onContactsSelectionChange(it as LinkedHashSet<ContactDetails>)
                // The menu is rebuilt only at thresholds that change item visibility: 0 or 1
                // selected (restore and share), or every displayed contact selected. Going from 2
                // to 3 selected out of 10 skips the rebuild, but the title is still updated on
                // each change.
                if (it.size > 1 && it.size == vm.displayList.value?.size) {
                    updateMenu()
                } else if (it.size <= 1) {
                    updateMenu()
                }
            }
            updateTitle(vm.editMode.value == true, it?.size ?: 0)
        }

        //Live Data ends

        //Click Listeners for buttons
        binding.pickVersion.setOnClickListener {
            navigateToVersionsDialog()
        }


        //endregion


        //region On back pressed
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Recomputed on each press. Outside edit mode the callback disables itself
                    // first, so the re-dispatched press goes to the next handler instead of
                    // looping back here. In edit mode, back clears the selection instead.
                    isEnabled = vm.editMode.value == true
                    if (isEnabled.not()) {
                        requireActivity().onBackPressed()
                    } else {
                        vm.clearSelection()
                    }
                }
            }
        )
        //endregion


        vm.restoreStatus.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Consumed immediately so each result shows one toast. A stored value replayed to a
            // new observer is null and is skipped by the check above.
            vm.restoreStatus.value = null
            when {
                // Example cases: 0 restored and 0 existing gives the failure toast, 0 restored and
                // 4 existing gives the already-restored toast, and 5 restored gives the success
                // toast with 5, whatever the existing count.
                it.restoreSuccess == 0 && it.alreadyExits == 0 -> {
                    showToast(getString(R.string.failed_restore_contacts))
                }

                0 < it.alreadyExits && 0 == it.restoreSuccess -> {
                    showToast(getString(R.string.already_restore_contacts))
                }

                else -> {
                    showToast(getString(R.string.success_restore_contacts, it.restoreSuccess))
                }

            }
        }

        // lockUI hides most menu items, so any change to it needs a menu rebuild.
        vm.lockUI.observe(viewLifecycleOwner) {
            updateMenu()
        }

        // The request and bundle keys must match the strings the export dialog sets. The view
        // model builds the vcf file first, and only then is the share activity started with the
        // returned Intent.
        setFragmentResultListener("EXPORT_REQUEST") { _, bundle ->
            val sharableAppIntent = bundle.get("EXPORT_INTENT") as Intent
            vm.prepareContactToShare { vcfFile ->
                ContactRestoreUtils.shareContactFile(sharableAppIntent, vcfFile, ::startActivity)
            }
        }
        setFragmentResultListener("VERSION_REQUEST") { _, bundle ->
            val version = bundle.get("DATA_SELECTED_VERSION") as ServerFileVersion
            // The dialog returns the selected ServerFileVersion, which replaces the contacts shown
            // here.
            vm.loadVersion(version)
        }
        /**
         * Restores the contacts once the user confirms the restore dialog.
         */
        setFragmentResultListener("RESTORE_CONFIRM_REQUEST") { _, bundle ->
            val isDeleteAll = bundle.getBoolean("RESTORE_CONFIRM_DELETE_ALL")
            // The flag chosen in the confirmation dialog is passed straight to restoreContacts.
            vm.restoreContacts(isDeleteAll)
        }
        return binding.root
    }

    //endregion

    //region Menu Options

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Read up front because the restore branch needs the selection size.
        val selectedItemsSize = vm.selectedContacts.value!!.size
        return when (item.itemId) {
            //When user wants to clear the selected items
            R.id.menu_clear_all -> {
                vm.clearSelection()
                true
            }
            //When user wants to go into the edit mode
            R.id.menu_edit -> {
                vm.switchEditMode()
                // The item is hidden at once. The editMode observer then rebuilds the whole menu.
                item.isVisible = false
                true
            }

            //When user wants to go back to home screen
            R.id.menu_home -> {
                navigateToHome()
                true
            }

            //When user wants to select all items
            R.id.menu_select_all -> {
                vm.selectAllContacts()
                true
            }
            R.id.restore -> {
                // With nothing selected only a toast is shown. Otherwise contact permissions are
                // checked before the confirmation dialog opens.
                if (selectedItemsSize <= 0) {
                    showToast(this.resources.getString(R.string.ERROR_CONTACTS_NOT_SELECTED))
                } else {
                    val category = Category.CONTACTS
                    proceedWithPermissionCheck(
                        this,
                        getPermissionCategories(category),
                        getPermissionRes(category)
                    ) { isGranted, _ ->
                        when (isGranted) {
                            true -> {
                                navigateToRestoreConfirmDialog()
                            }

                            false -> {
                                // On denial any pending restore result is cleared before the
                                // permission error toast is shown.
                                vm.restoreStatus.value = null
                                showToast(getString(R.string.contact_permission_error))
                            }
                        }
                    }

                }
                true
            }
            R.id.share -> {
                navigateToShareContactsDialog()
                true
            }
            //On default call super
            else -> {
                // Ids not handled here go to the default handling.
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val search = menu.findItem(R.id.search)
        val searchView = (search.actionView as SearchView)
        // True while the search field is collapsed. Home and edit are offered only then.
        val isIconified = searchView.isIconified
        val isInEditMode = vm.editMode.value == true
        val lockUI = vm.lockUI.value == true
        val size = vm.selectedContacts.value?.size ?: 0
        // Visibility rules: with lockUI on, only home can remain visible. Restore and share need
        // edit mode plus at least one selected contact.
        menu.children.forEach {
            when (it.itemId) {
                R.id.menu_clear_all -> it.isVisible = lockUI.not() && isInEditMode
                R.id.menu_edit -> it.isVisible = lockUI.not() && isInEditMode.not() && isIconified
                R.id.menu_home -> it.isVisible = isInEditMode.not() && isIconified
                R.id.menu_select_all -> it.isVisible = isInEditMode && lockUI.not()
                R.id.restore -> it.isVisible = isInEditMode && size > 0 && lockUI.not()
                R.id.search -> it.isVisible = lockUI.not()
                R.id.share -> it.isVisible = isInEditMode && size > 0 && lockUI.not()
            }
        }
        // The title is refreshed here as well, so every menu rebuild keeps it in step with the
        // selection.
        updateTitle(isInEditMode, size)
    }
    //endregion

    //region Navigation
    private fun navigateToHome() {
        // Pops back to the dashboard. The false argument keeps the dashboard itself on the stack.
        this.findNavController().popBackStack(R.id.dashboard_fragment, false)
    }
    //endregion


    //region SearchView.onChanged Callback
    fun updateMenu() {
        // Triggers onPrepareOptionsMenu. Nothing happens when the fragment has no activity.
        activity?.invalidateOptionsMenu()
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Filtering already happens on every keystroke, so submitting only reports the event as
        // handled.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        newText?.let {
            // A null query is ignored, and any other text, including empty, is sent to
            // searchContacts.
            vm.searchContacts(it)
        }
        return false
    }
    //endregion


}
