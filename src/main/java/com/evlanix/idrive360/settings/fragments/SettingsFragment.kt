/*
 * Builds the settings screen: onCreateView inflates the binding, wires each row to a dialog, a
 * navigation action or a view-model call, and observes view-model LiveData and UserRepo flows so
 * that labels follow the stored state. Backup-on-charge and scheduled backup each get a
 * description helper. Each helper is called from two observers, so whichever of the opted value or
 * the in-progress flag changes last still refreshes the text. Turning on one backup mode while the
 * other is active goes through a confirmation screen, whose answer comes back as the
 * "CONFIRM_REQUEST" fragment result. Sign-out clears data through the activity-scoped
 * MainViewModel before starting LoginActivity.
 */
package com.evlanix.idrive360.settings.fragments

import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.utility.Theme
import com.evlanix.idrive360.common.utility.bindableAdapters.setOnSingleClickListener
import com.evlanix.idrive360.common.utility.getVersionName
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.dashboard.enums.PermissionUIText
import com.evlanix.idrive360.dashboard.viewmodel.MainViewModel
import com.evlanix.idrive360.dashboard.viewmodel.SettingsViewModel
import com.evlanix.idrive360.databinding.FragmentSettingsBinding
import com.evlanix.idrive360.login.LoginActivity
import com.evlanix.permission.enums.PermissionCategory
import com.evlanix.permission.model.PermissionStringRes
import com.evlanix.permission.proceedWithPermissionCheck
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

/**
 * Settings screen. The date and theme dialogs, the backup rows and sign-out all flow through
 * onCreateView and the private helpers below.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Scoped to this fragment and handed to the base class through getBaseViewModel.
     */
    internal val viewModel: SettingsViewModel by viewModels()
    /**
     * Shared with the host activity; used here only for cleanDataOnLogout during sign-out.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    internal lateinit var binding: FragmentSettingsBinding
    /**
     * Message for the sign-out dialog, filled by a coroutine started in onCreateView; the dialog
     * reads whatever value it holds at click time.
     */
    private var description: String? = null

    @Inject
    lateinit var userRepo: UserRepo
    /**
     * Position preselected in the date-format dialog, 0 to 2. It starts at 1 and is replaced by
     * the stored preference when one exists.
     */
    internal var checkedItem: Int? = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        AppLogger.log("Page: settings")
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // The date preference is stored as an index string, and "Not Found" means nothing was
        // saved, which keeps the default label and checkedItem. For example, a stored "2" sets
        // checkedItem to 2 and shows the third format; any value other than 0 or 1 falls to the
        // third format.
        lifecycleScope.launch {
            if (userRepo.getDatePref().first() != "Not Found") {
                checkedItem = userRepo.getDatePref().first().toInt()
                when (userRepo.getDatePref().first().toInt()) {
                    0 -> binding.dateTypeInput.text =
                        resources.getString(R.string.first_date_format)

                    1 -> binding.dateTypeInput.text =
                        resources.getString(R.string.second_date_format)

                    else -> binding.dateTypeInput.text =
                        resources.getString(R.string.third_date_format)
                }
            }
        }
        // Requests the quota before observing it; userQuota then delivers the used size as a
        // string of bytes.
        viewModel.fetchQuota()
        viewModel.userQuota.observe(viewLifecycleOwner, Observer { usedSpace ->
            if (usedSpace == null || usedSpace == "R") {
                val formattedSpace = Formatter.formatShortFileSize(
                    requireActivity(), 0.toLong()
                )
                binding.backupSpaceUsedValue.text =
                    getString(R.string.quota_messages, formattedSpace)
            } else {
                val formattedSpace = Formatter.formatShortFileSize(
                    requireActivity(), usedSpace.toLong()
                )
                binding.backupSpaceUsedValue.text =
                    getString(R.string.quota_messages, formattedSpace)
            }
        })
        // The switch mirrors the stored flag, and a null flag shows as off.
        userRepo.useCellularData().asLiveData().observe(viewLifecycleOwner, Observer { useData ->
            binding.cellularDataSwitch.isChecked = (useData == true)
        })
        // A click asks the view model for the opposite of the switch's current state. The switch
        // itself is set only by the observer above.
        binding.cellularDataLayout.setOnClickListener {
            viewModel.useCellularData(!binding.cellularDataSwitch.isChecked)
        }
        binding.passcodeLayout.setOnClickListener { navigateToPasscodeScreen() }
        binding.reportLayout.setOnClickListener { navigateToReportProblemScreen() }
        binding.privacyLayout.setOnClickListener { navigateToPrivacyScreen() }
        binding.helpLayout.setOnClickListener { navigateToHelpScreen() }
        binding.rateUsLayout.setOnClickListener { launchRateUsDialogAction(this) }
        // The dialog is built at once with checkedItem as it stands. The coroutine re-reads the
        // stored index and updates checkedItem for the next time the dialog opens.
        binding.dateFormatLayout.setOnClickListener {
            val date = resources.getStringArray(R.array.date_type)
            lifecycleScope.launch {
                if (userRepo.getDatePref().first() != "Not Found") {
                    checkedItem = userRepo.getDatePref().first().toInt()
                }
            }
            val builder = AlertDialog.Builder(requireActivity())
            // Picking an entry saves and shows it through changeDateType, then closes the dialog.
            builder.setSingleChoiceItems(date, checkedItem!!) { dialog, which ->
                changeDateType(which)
                dialog.dismiss()
            }.show()
        }
        // Light and dark get their own labels; any other value, including null, shows the
        // system-default label.
        viewModel.theme.observe(viewLifecycleOwner, Observer { theme ->
            when (theme) {
                Theme.MODE_LIGHT -> binding.themeSelected.text = getString(R.string.light)
                Theme.MODE_DARK -> binding.themeSelected.text = getString(R.string.dark)
                else -> binding.themeSelected.text = getString(R.string.system_default)
            }
        })

        binding.themeLayout.setOnClickListener {
            val theme = viewModel.theme.value
            // Maps the current theme to a dialog position: 0 is system default, 1 is light and 2
            // is dark. This is the same order that changeTheme decodes.
            val selectedTheme = when (theme) {
                Theme.MODE_LIGHT -> 1
                Theme.MODE_DARK -> 2
                else -> 0
            }
            AlertDialog.Builder(requireActivity())
                .setSingleChoiceItems(R.array.theme_options, selectedTheme) { dialog, selectedItem ->
                    changeTheme(selectedItem)
                    dialog.dismiss()
                }.show()
        }
        // Loads the sign-out message off the main thread into description for the dialog below.
        CoroutineScope(Dispatchers.IO).launch {
            description = getString(R.string.sign_out_description_upload_restore)
        }
        binding.signOut.setOnClickListener {
            // Confirming runs cleanDataOnLogout and starts the login screen only from its
            // completion callback. Cancel just closes the dialog.
            AlertDialog.Builder(requireContext()).setMessage(description)
                .setPositiveButton(R.string.alert_dialog_sign_out) { _, _ ->
                    mainViewModel.cleanDataOnLogout {
                        onLogoutSuccess()
                    }
                }.setNegativeButton(R.string.alert_cancel) { _, _ ->

                }.show()
        }

        binding.appVersion.text = requireActivity().getVersionName()

        // Both null and false show the passcode-off label.
        userRepo.getIsPasscodeScreenEnabled().asLiveData()
            .observe(viewLifecycleOwner, Observer { passcodeStatus ->
                if (passcodeStatus == true) {
                    binding.passcodeOnoff.text = getString(R.string.passcode_on)
                } else {
                    binding.passcodeOnoff.text = getString(R.string.passcode_off)
                }
            })

        // Each of these four observers recomputes from two LiveData values. The value that changed
        // comes from the callback, and the other is read from the view model, with null treated as
        // false.
        viewModel.isChargeBackupInProgress.observe(viewLifecycleOwner) { isBackupRunning ->
            val isBackupOnChargeOpted = viewModel.backupOnCharge.value == true
            setBackupOnChargeDescription(binding, isBackupOnChargeOpted, isBackupRunning ?: false)
        }

        viewModel.isScheduleBackupInProgress.observe(viewLifecycleOwner) { isBackupRunning ->
            val isScheduleBackupOpted =
                viewModel.scheduleBackup.value != null
            setScheduleBackupDescription(
                binding,
                isScheduleBackupOpted,
                isBackupRunning ?: false,
                viewModel.scheduleBackup.value?.formattedScheduledDateTime ?: ""
            )
        }

        viewModel.backupOnCharge.observe(viewLifecycleOwner) { isBackupOnChargeOpted ->
            val isBackupRunning = viewModel.isChargeBackupInProgress.value == true
            setBackupOnChargeDescription(binding, isBackupOnChargeOpted == true, isBackupRunning)
        }
        viewModel.scheduleBackup.observe(viewLifecycleOwner) { scheduleBackup ->
            val isScheduleBackupOpted = scheduleBackup != null
            val isBackupRunning = viewModel.isScheduleBackupInProgress.value == true
            setScheduleBackupDescription(
                binding,
                isScheduleBackupOpted,
                isBackupRunning,
                scheduleBackup?.formattedScheduledDateTime ?: ""
            )
        }
        binding.backupOnChargePreference.setOnSingleClickListener {
            // While a schedule is set, charge backup cannot be opened directly; the user first
            // confirms disabling the schedule, which is answered in the result listener below.
            if (viewModel.scheduleBackup.value != null) {
                navigateToDisableBackupConfirmation(disableChargeBackup = false)
            } else
                navigateToBackupPreferenceForCharge()
        }
        binding.backupSchedulePreference.setOnSingleClickListener {
            // The schedule row first runs the permission check for the SCHEDULE category. It shows
            // rationale and settings texts from SCHEDULE_TEXT and continues through the callback
            // object that holds this fragment.
            val text = PermissionUIText.SCHEDULE_TEXT
            proceedWithPermissionCheck(
                listOf(PermissionCategory.SCHEDULE),
                PermissionStringRes(text.rationalTitle, text.rationalDesc, text.gotoSettingsDesc),
                ScheduleBackupPermissionCallback(this)
            )
        }
        // Handles the confirmation screen's answer, where an unconfirmed result changes nothing.
        // "SCHEDULE_BACKUP_CONFIRMATION" clears and cancels charge backup without clearing
        // exclusions, and "CHARGE_BACKUP_CONFIRMATION" clears and cancels the scheduled backup.
        setFragmentResultListener("CONFIRM_REQUEST") { key, bundle ->
            if (key == "CONFIRM_REQUEST") {
                val isConfirmed = bundle.getBoolean("IS_CONFIRMED")
                if (isConfirmed) {
                    val requestKey = bundle.getString("REQUEST_KEY")
                    if (requestKey == "SCHEDULE_BACKUP_CONFIRMATION") {
                        viewModel.clearChargeBackup()
                        // State is cleared in the view model immediately, while the switch reset
                        // and cancellation are passed to launchWhenResumed.
                        launchWhenResumed {
                            binding.backupChargeStateEnabled.isChecked = false
                            viewModel.cancelBackupOnCharge(clearExclusions = false)
                        }
                    } else if (requestKey == "CHARGE_BACKUP_CONFIRMATION") {
                        viewModel.clearScheduleBackup()
                        launchWhenResumed {
                            binding.backupScheduleStateEnabled.isChecked = false
                            // Any scheduled backup that is running is cancelled before the
                            // schedule itself is cancelled.
                            viewModel.cancelRunningScheduleBackup()
                            viewModel.cancelBackupSchedule()
                        }
                    }
                }
            }
        }
        return binding.root
    }

    override fun getBaseViewModel(): SettingsViewModel {
        return viewModel
    }

    /**
     * Shows the chosen format and saves its index as "0", "1" or "2", the same string form
     * onCreateView parses back. Any other index changes nothing.
     */
    private fun changeDateType(selectedItem: Int) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                when (selectedItem) {
                    0 -> {
                        binding.dateTypeInput.text = resources.getString(R.string.first_date_format)
                        userRepo.saveDatePref("0")
                    }

                    1 -> {
                        binding.dateTypeInput.text = resources.getString(R.string.second_date_format)
                        userRepo.saveDatePref("1")
                    }

                    2 -> {
                        binding.dateTypeInput.text = resources.getString(R.string.third_date_format)
                        userRepo.saveDatePref("2")
                    }
                }
            }
        }
    }

    /**
     * Turns a dialog position back into a Theme value on the IO dispatcher: 0 is default, 1 is
     * light and 2 is dark. Any other position leaves the theme as it is.
     */
    private fun changeTheme(selectedItem: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            when (selectedItem) {
                0 -> viewModel.setTheme(Theme.MODE_DEFAULT)

                1 -> viewModel.setTheme(Theme.MODE_LIGHT)

                2 -> viewModel.setTheme(Theme.MODE_DARK)
            }
        }
    }

    /**
     * Both backup rows open the same backup-settings destination. The first argument is false here
     * for charge mode and true in the schedule variant, and the title string matches the mode.
     */
    internal fun navigateToBackupPreferenceForCharge() {
        val action =
            SettingsFragmentDirections.settingsToBackupSettings(
                false,
                getString(R.string.backup_on_charge)
            )

        findNavController().navigate(action)
    }

    internal fun navigateToBackupPreferenceForSchedule() {
        val directions =
            SettingsFragmentDirections.settingsToBackupSettings(
                true,
                getString(R.string.schedule_backup)
            )
        findNavController().navigate(directions)
    }

    /**
     * Also sets isScheduleSelected on the binding. When opted and running, the checks go in order:
     * no network, then Wi-Fi required, then in progress. For example, a connected device that
     * requires Wi-Fi shows waiting_for_wifi. When opted but idle, it shows the formatted time;
     * when not opted, it shows no_backup_scheduled.
     */
    private fun setScheduleBackupDescription(
        binding: FragmentSettingsBinding,
        isScheduleBackupOpted: Boolean,
        scheduleBackupInProgress: Boolean,
        formattedScheduledDateTime: String
    ) {
        binding.isScheduleSelected = isScheduleBackupOpted
        val description = if (isScheduleBackupOpted) {
            if (scheduleBackupInProgress) {
                getString(
                    if (viewModel.isNetworkConnected().not()) {
                        R.string.no_internet_connection
                    } else if (viewModel.isWifiRequired()) {
                        R.string.waiting_for_wifi
                    } else
                        R.string.schedule_backup_in_progress
                )
            } else formattedScheduledDateTime
        } else getString(R.string.no_backup_scheduled)
        binding.backupScheduleDescription.text = description
    }

    /**
     * This is the same priority as the schedule description, but an idle opted state shows enabled
     * and a non-opted state shows disabled. The chosen resource id is resolved once at the end.
     */
    private fun setBackupOnChargeDescription(
        binding: FragmentSettingsBinding,
        isBackupOnChargeEnabled: Boolean, chargeBackupInProgress: Boolean,
    ) {
        binding.isChargeSelected = isBackupOnChargeEnabled
        val description = if (isBackupOnChargeEnabled) {
            if (chargeBackupInProgress) {
                if (viewModel.isNetworkConnected().not()) {
                    R.string.no_internet_connection
                } else if (viewModel.isWifiRequired()) {
                    R.string.waiting_for_wifi
                } else
                    R.string.backup_on_charge_in_progress
            } else R.string.enabled
        } else R.string.disabled
        binding.backupChargeDescription.text =
            getString(description)
    }

    /**
     * Pairs the confirmation message with the request key that comes back through
     * "CONFIRM_REQUEST". True gives the charge message with "SCHEDULE_BACKUP_CONFIRMATION", and
     * the listener answers that by clearing charge backup. False gives the schedule message with
     * "CHARGE_BACKUP_CONFIRMATION", and the listener answers that by clearing the schedule.
     */
    internal fun navigateToDisableBackupConfirmation(disableChargeBackup: Boolean) {
        val (message, requestCode) = if (disableChargeBackup)
            getString(R.string.confirm_message_backup_on_charge) to "SCHEDULE_BACKUP_CONFIRMATION"
        else getString(R.string.confirm_message_schedule_backup) to "CHARGE_BACKUP_CONFIRMATION"
        val action =
            SettingsFragmentDirections.settingsToDisableBackupConfirmation(
                requestCode
            ).apply {
                setMessageText(message)
            }
        findNavController().navigate(action)
    }

    private fun navigateToHelpScreen() {
        val action = SettingsFragmentDirections.settingsToHelpScreen()
        findNavController().navigate(action)
    }

    private fun navigateToPasscodeScreen() {
        val action = SettingsFragmentDirections.settingsToPasscodePreferenceScreen()
        findNavController().navigate(action)
    }

    private fun navigateToPrivacyScreen() {
        // Opens the privacy policy destination with its flag set to false.
        val action = SettingsFragmentDirections.settingsToPrivacyPolicy(false)
        findNavController().navigate(action)
    }

    private fun navigateToReportProblemScreen() {
        val context = requireContext()
        // Logs the report-problem visit with the context before navigating.
        AppLogger.log(context, "Report problem")
        val action = SettingsFragmentDirections.settingsToReportProblemScreen()
        findNavController().navigate(action)
    }

    private fun launchRateUsDialog() {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                val manager: ReviewManager = ReviewManagerFactory.create(requireContext())
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { requestTask ->
                    if (requestTask.isSuccessful) {
                        val reviewInfo = requestTask.result
                        manager.launchReviewFlow(requireActivity(), reviewInfo)
                            .addOnCompleteListener { }
                    } else launchSystemRateUsDialog()
                }
            }
        }
    }

    /**
     * Requests a ReviewInfo and launches the review flow with it. Only when that launch task
     * completes successfully is the shown state saved through saveRateDialogShownOnMain. A failed
     * request does nothing.
     */
    internal fun launchSystemRateUsDialog() {
        val manager: ReviewManager = ReviewManagerFactory.create(requireContext())
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { requestTask ->
            if (requestTask.isSuccessful) {
                val reviewInfo = requestTask.result
                manager.launchReviewFlow(requireActivity(), reviewInfo).addOnCompleteListener { reviewTask ->
                    if (reviewTask.isSuccessful) {
                        lifecycleScope.launch { saveRateDialogShownOnMain(this@SettingsFragment) }
                    }
                }
            }
        }
    }

    internal fun onLogoutSuccess() {
        val intent = Intent(requireActivity(), LoginActivity::class.java)
        // Clear-task combined with new-task starts LoginActivity in a fresh task with the previous
        // activities removed, so Back cannot return to settings.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
