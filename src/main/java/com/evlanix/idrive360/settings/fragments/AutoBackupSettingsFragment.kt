/*
 * Lets the user choose which categories are backed up automatically, either on a schedule or while
 * the device charges, with the navigation argument isScheduleBackup picking the mode. List rows
 * call back into expandOrCollapse, select and deSelect, and the first two pass through a
 * permission check before the view model changes. LiveData from the view model drives the list,
 * the loading flag and the clear-or-cancel label. The buttons open the schedule preferences
 * dialog, save the on-charge setting or ask for confirmation, and the dialogs answer through the
 * fragment result keys "CONFIRM_REQUEST" and "SELECTION_REQUEST".
 */
package com.evlanix.idrive360.settings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.utility.bindableAdapters.setOnSingleClickListener
import com.evlanix.idrive360.common.utility.extensions.gson
import com.evlanix.idrive360.common.utility.extensions.getPermissionCategories
import com.evlanix.idrive360.common.utility.extensions.getPermissionRes
import com.evlanix.idrive360.common.utility.extensions.hasPermission
import com.evlanix.idrive360.common.utility.extensions.isNonSelective
import com.evlanix.idrive360.common.utility.extensions.showToast
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.dashboard.viewmodel.AutoBackupSettingsViewModel
import com.evlanix.idrive360.databinding.AutoBackupSettingsBinding
import com.evlanix.idrive360.settings.adapter.AutoBackupItemsAdapter
import com.evlanix.idrive360.settings.model.AutoBackupItem
import com.evlanix.idrive360.settings.model.ScheduleBackupOptions
import com.evlanix.idrive360.upload.utils.triggerLocalSyncWorker
import com.evlanix.permission.proceedWithPermissionCheck
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AutoBackupSettingsFragment : Hilt_AutoBackupSettingsFragment() {

    private val viewModel: AutoBackupSettingsViewModel by viewModels()

    private val args: AutoBackupSettingsFragmentArgs by navArgs()

    /**
     * The label reads clear when a setting exists and cancel otherwise, using the same test the
     * clear-or-cancel click handler uses to pick between confirming and leaving.
     */
    private fun setText(binding: AutoBackupSettingsBinding, enabled: Boolean) {
        binding.clearOrCancel.text = IDrive360App.appContext.getString(
            if (enabled) R.string.clear else R.string.cancel,
        )
    }

    /**
     * permissionGranted is read before the request so the callback can tell a new grant from an
     * existing one. For example, with no permission beforehand and the user granting it, the sync
     * worker starts and the category toggles. With the permission already held, the category only
     * toggles. On denial nothing changes.
     */
    internal fun expandOrCollapse(category: Category) {
        val permissionGranted = hasPermission(category)

        // Launch permission request
        val permissions = getPermissionCategories(category)
        proceedWithPermissionCheck(
            this@AutoBackupSettingsFragment,
            permissions = permissions,
            permissionStringRes = getPermissionRes(category),
        ) { granted, _ ->
            // Newly granted permission: start local sync worker
            if (!category.isNonSelective() && !permissionGranted && granted) {
                // Non-selective categories never start the worker, even on a new grant.
                triggerLocalSyncWorker(IDrive360App.appContext, false)
            }
            if (granted) {
                viewModel.expandOrCollapse(category)
            }
        }
    }

    /**
     * Deselecting needs no permission, so the item goes straight to the view model.
     */
    internal fun deSelect(autoBackUpItem: AutoBackupItem) {
        viewModel.deSelect(autoBackUpItem)
    }

    /**
     * Uses the same permission flow as expandOrCollapse, but a grant selects the item instead of
     * toggling its category.
     */
    internal fun select(autoBackUpItem: AutoBackupItem) {
        val permissionGranted = hasPermission(autoBackUpItem.category)

        // Launch permission request
        val category = autoBackUpItem.category
        val permissions = getPermissionCategories(category)
        proceedWithPermissionCheck(
            this@AutoBackupSettingsFragment,
            permissions = permissions,
            permissionStringRes = getPermissionRes(category),
        ) { granted, _ ->
            // Newly granted permission: start local sync worker
            if (!autoBackUpItem.category.isNonSelective() && !permissionGranted && granted) {
                triggerLocalSyncWorker(IDrive360App.appContext, false)
            }
            if (granted) {
                viewModel.select(autoBackUpItem)
            }
        }
    }

    /**
     * The schedule preferences dialog answers through the "SELECTION_REQUEST" result handled in
     * onCreateView.
     */
    private fun navigateToSchedulePreferencesDialog() {
        val action =
            AutoBackupSettingsFragmentDirections.autoBackupSettingsToSchedulePreference()
        findNavController().navigate(action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The options menu is needed for the info item inflated in onCreateOptionsMenu.
        setHasOptionsMenu(true)
        // The mode is copied into the view model here because onCreateView and the click handlers
        // read it from the view model rather than from args.
        viewModel.isScheduleBackup = args.isScheduleBackup
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The info menu appears only in on-charge mode, so navigateToChargeBackupDesc is reachable
        // only there.
        if (!args.isScheduleBackup)
            inflater.inflate(R.menu.auto_backup_settings_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.menu_item_info -> {
                navigateToChargeBackupDesc()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        AppLogger.log("Page: ${args.title}")

        // Inflate the layout for this fragment
        val binding = AutoBackupSettingsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val adapter: AutoBackupItemsAdapter =
            AutoBackupItemsAdapter(::expandOrCollapse, ::select, ::deSelect)
        binding.autoBackupItems.adapter = adapter
        // A null list is ignored. expandedCategory is copied after each submitList so the adapter
        // knows which category row is open.
        viewModel.autoBackupItemLivedata.observe(viewLifecycleOwner) {
            if (it != null) {
                adapter.submitList(it)
                adapter.expandedCategory = viewModel.expandedCategory
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            binding.loading = it
        }

        // Both this observer and the loading observer write binding.loading, so the latest
        // emission of either wins. If loading is showing and local caching reports false, fresh
        // content is requested before the flag is set to false.
        viewModel.localCaching.observe(viewLifecycleOwner) {
            binding.loading?.let { loading ->
                if (loading && it == false) {
                    viewModel.loadFreshContent()
                }
            }
            binding.loading = it
        }

        // Only the active mode's setting drives the label, so a setting from the other mode never
        // changes it.
        if (viewModel.isScheduleBackup) {
            viewModel.scheduleBackup.observe(viewLifecycleOwner) {
                setText(binding, it != null)
            }
        } else {
            viewModel.backupOnCharge.observe(viewLifecycleOwner) {
                setText(binding, it == true)
            }
        }

        // With a setting present the user must confirm clearing it; otherwise the button just
        // leaves the screen.
        binding.clearOrCancel.setOnSingleClickListener {
            if ((viewModel.isScheduleBackup && viewModel.scheduleBackup.value != null)
                || (!viewModel.isScheduleBackup && viewModel.backupOnCharge.value == true)
            ) {
                navigateToConfirmDialog(viewModel.isScheduleBackup)
            } else {
                findNavController().navigateUp()
            }
        }

        val textId = if (viewModel.isScheduleBackup) R.string.next else R.string.done
        binding.doneOrNext.text = IDrive360App.appContext.getString(textId)
        binding.doneOrNext.setOnSingleClickListener {
            // Both modes refuse to continue until at least one category is selected. In on-charge
            // mode the setting is saved and the screen closes right away.
            if (viewModel.anyCategorySelected().not()) {
                showToast(getString(R.string.select_category))
            } else {
                if (viewModel.isScheduleBackup) {
                    navigateToSchedulePreferencesDialog()
                } else {
                    viewModel.setBackupOnCharge()
                    findNavController().navigateUp()
                }
            }
        }

        // The result is acted on only when IS_CONFIRMED is true. REQUEST_KEY carries the key
        // chosen in navigateToConfirmDialog and picks which setting is cleared, and any other key
        // is ignored.
        setFragmentResultListener("CONFIRM_REQUEST") { key, result ->
            if (key == "CONFIRM_REQUEST" &&
                result.getBoolean("IS_CONFIRMED")
            ) {

                when (result.getString("REQUEST_KEY")) {
                    "CLEAR_SCHEDULE_BACKUP" -> {
                        viewModel.clearScheduleBackup()
                        // Leaving the screen is wrapped in launchWhenResumed, so it runs once the
                        // fragment is resumed rather than at the moment the result arrives.
                        launchWhenResumed { findNavController().navigateUp() }
                    }

                    "CLEAR_CHARGE_BACKUP" -> {
                        viewModel.clearChargeBackup()
                        launchWhenResumed { findNavController().navigateUp() }
                    }
                }
            }
        }

        // Category selection is checked again here because it may have changed since Next was
        // pressed.
        setFragmentResultListener("SELECTION_REQUEST") { key, result ->
            if (key == "SELECTION_REQUEST") {
                if (viewModel.anyCategorySelected()) {
                    // SCHEDULE_INFO_TEXT holds ScheduleBackupOptions as JSON. When the string is
                    // missing, options stay null, nothing is saved and the screen stays open.
                    val json = result.getString("SCHEDULE_INFO_TEXT")
                    val options = json?.run {
                        gson.fromJson(this, ScheduleBackupOptions::class.java)
                    }
                    if (options != null) {
                        viewModel.setScheduleBackup(options)
                        launchWhenResumed { findNavController().navigateUp() }
                    }
                } else {
                    showToast(getString(R.string.select_category))
                }
            }
        }

        return binding.root
    }

    /**
     * Opens the backup-on-charge description in the web view screen, reached only from the info
     * menu item.
     */
    private fun navigateToChargeBackupDesc() {
        val chargeBackupDescLink = "https://help.example/android-help-wifi/backup-on-charge.htm"
        val action =
            AutoBackupSettingsFragmentDirections.autoBackupSettingsToWebView(chargeBackupDescLink)
        findNavController().navigate(action)
    }

    /**
     * The mode picks the message and the request key, and the dialog sends that key back as
     * REQUEST_KEY in the "CONFIRM_REQUEST" result.
     */
    private fun navigateToConfirmDialog(isScheduleBackup: Boolean) {
        val messageId = if (isScheduleBackup)
            R.string.clear_confirm_schedule_backup
        else
            R.string.clear_confirm_backup_on_charge

        val requestKey = if (isScheduleBackup)
            "CLEAR_SCHEDULE_BACKUP"
        else
            "CLEAR_CHARGE_BACKUP"

        val action =
            AutoBackupSettingsFragmentDirections.autoBackupSettingsDisableBackupConfirmation(
                requestKey,
            ).apply {
                messageText = getString(messageId)
            }
        findNavController().navigate(action)
    }

    /**
     * Returns the same view model instance that this fragment's observers and handlers use.
     */
    override fun getBaseViewModel(): AutoBackupSettingsViewModel {
        return viewModel
    }
}
