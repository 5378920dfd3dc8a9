/*
 * Starts, tracks and cancels a restore of backed-up data from the cloud. Tapping the device label
 * opens the category browser only when the view model reports a network connection. The restore
 * button asks for call log, SMS, contacts, calendar and storage permissions, tries to make the app
 * the default SMS handler, and then, after a yes/no dialog, runs the view model's fetchRoot.
 * LiveData from AccessFilesViewModel drives a tappable progress row that leads to downloads, plus
 * toasts for files already restored and for empty folders. A cancel dialog replies through a
 * fragment result under "RESTORE_CANCEL_CONFIRM_REQUEST", and a true value triggers cancelRestore.
 */
package com.evlanix.idrive360.restore

import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Telephony
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.evlanix.idrive360.R
import com.evlanix.idrive360.base.base_ui.BaseFragment
import com.evlanix.idrive360.base.base_ui.BaseViewModel
import com.evlanix.idrive360.common.contracts.IRemoteDataSource
import com.evlanix.idrive360.common.utility.enableAppForDefaultSMSHandler
import com.evlanix.idrive360.upload.utils.CallLogsUtility
import com.evlanix.idrive360.common.utility.bindableAdapters.setOnSingleClickListener
import com.evlanix.idrive360.common.utility.extensions.showToast
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.dashboard.enums.PermissionUIText
import com.evlanix.idrive360.databinding.AcessandrestoreBinding
import com.evlanix.idrive360.download.worker.FileDownloadManager
import com.evlanix.idrive360.restore.viewmodel.AccessFilesViewModel
import com.evlanix.permission.proceedWithPermissionCheck
import com.evlanix.permission.enums.PermissionCategory
import com.evlanix.permission.model.PermissionStringRes
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccessAndRestore : Hilt_AccessAndRestore() {

    /**
     * Assigned in onCreateView. Any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AcessandrestoreBinding

    @Inject
    lateinit var remoteDataSource: IRemoteDataSource

    @Inject
    lateinit var userRepo: UserRepo

    /**
     * Scoped to this fragment, so the same instance survives configuration changes while the
     * fragment stays in the back stack.
     */
    private val viewModel: AccessFilesViewModel by viewModels()

    /**
     * Registered in a field initializer so registration happens before the fragment starts, which
     * the Activity Result API requires. beforeRestoreCheckDefaultSMSApp launches it with either
     * the SMS role request or the change-default intent.
     */
    private val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
            }
        }

    /**
     * Supplies no view model to the base fragment.
     */
    override fun getBaseViewModel(): BaseViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AppLogger.log("Page: Access restore")
        binding = AcessandrestoreBinding.inflate(inflater, container, false)
        with(binding) {
            // Data binding observes the layout's LiveData with the activity's lifecycle, while the
            // observers below use viewLifecycleOwner.
            lifecycleOwner = activity
            viewModel = this@AccessAndRestore.viewModel
            deviceLabel.setOnClickListener {
                if (this@AccessAndRestore.viewModel.isNetworkConnected()) {
                    navigateToAccessAndRestoreCategories()
                } else {
                    val msg = resources.getString(R.string.internet_connection_not_available)
                    showToast(msg)
                }
            }
            idRestore.setOnClickListener { requestAllPermission() }
        }

        // The list is read as [total, restored]. A zero restored count with a positive total is
        // shown as 1, so [10, 0] formats restore_in_progress with 1 and 10. When total is 0, info
        // stays empty and the row ends up hidden.
        viewModel.restoreProgressInfo.observe(viewLifecycleOwner) {
            var info: CharSequence = ""

            if (!it.isNullOrEmpty()) {

                // A non-empty list must hold at least two elements, or the read at index 1 throws.
                // A null element counts as 0.
                val total = it[0] as Long? ?: 0L
                var restored = it[1] as Long? ?: 0L
                if (restored.toInt() == 0 && total > 0L) restored = 1L

                if (total > 0L) {
                    binding.restoreProgressContent.visibility = View.GONE
                    info = getString(
                        R.string.restore_in_progress,
                        restored,
                        total
                    )
                } else {
                    binding.restoreProgressContent.visibility = View.VISIBLE
                }
            }
            // The text alone sets the row's final visibility, overriding the choices made inside
            // the total check above.
            if (info.isEmpty()) {
                binding.restoreProgressContent.visibility = View.GONE
            } else {
                binding.restoreProgressContent.visibility = View.VISIBLE
            }
            binding.restoreProgressInfo.text = info
        }

        binding.restoreProgressContent.setOnClickListener {
            navigateToDownloads()
        }

        // Chooses "file" or "files" from the count. Both the plain counter and the LiveData are
        // then reset, so the toast is not shown again when the observer re-attaches.
        viewModel.existFilesCount.observe(viewLifecycleOwner) {
            if (it > 0) {
                var msg = ""
                if (it == 1) {
                    msg =
                        it.toString() + " file " + resources.getString(R.string.already_restore_count_msg) + " "
                } else msg =
                    it.toString() + " files " + resources.getString(R.string.already_restore_count_msg) + " "

                showToast(msg)
                viewModel.existingFilesCount = 0
                viewModel.clearExistingCount()
            }
        }

        // Each positive value shows one toast, decrements emptyDirCount and posts it back. A count
        // of 3 therefore re-triggers this observer through 2 and 1 and stops at 0, giving one
        // toast per empty directory.
        viewModel.emptyDirectoryCount.observe(viewLifecycleOwner) {
            if (it > 0) {
                val msg = resources.getString(R.string.no_files_to_restore_msg)
                showToast(msg)
                viewModel.emptyDirCount = viewModel.emptyDirCount - 1
                viewModel.emptyDirectoryCount.postValue(viewModel.emptyDirCount)
            }
        }

        binding.cancelIcon.setOnSingleClickListener {
            navigateToCancelRestoreConfirm()
        }

        // The same string serves as request key and bundle key. A missing boolean reads as false,
        // so the restore is not cancelled.
        setFragmentResultListener("RESTORE_CANCEL_CONFIRM_REQUEST") { _, bundle ->
            val isCancel = bundle.getBoolean("RESTORE_CANCEL_CONFIRM_REQUEST")
            if (isCancel)
                viewModel.cancelRestore()
        }

        return binding.root
    }

    private fun navigateToCancelRestoreConfirm() {
        val action = AccessAndRestoreDirections.rootToCancelRestore()
        navigate(action)
    }

    private fun requestAllPermission() {
        // Cleared before a new restore is requested, so a cancellation made earlier is not carried
        // into this one.
        FileDownloadManager.cancelledAll = false
        val permissionText = PermissionUIText.STORAGE_TEXT
        proceedWithPermissionCheck(
            listOf(
                PermissionCategory.CALL_LOGS, PermissionCategory.SMS, PermissionCategory.CONTACTS,
                PermissionCategory.CALENDAR, PermissionCategory.MANAGE_STORAGE
            ),
            PermissionStringRes(
                permissionText.rationalTitle,
                permissionText.rationalDesc,
                permissionText.gotoSettingsDesc
            )
        ) { isGranted, _ ->
            if (isGranted) {
                // Ask for default sms application
                beforeRestoreCheckDefaultSMSApp()
                // The default-SMS check above runs first, and any role request it launches runs
                // alongside this dialog rather than before it.
                if (viewModel.isNetworkConnected()) {
                    activity?.let {
                        val builder = AlertDialog.Builder(it)
                        builder.setMessage(R.string.restore_confirmation_msg)
                        builder.setNegativeButton(R.string.no) { _, _ ->
                        }
                        builder.setPositiveButton(R.string.yes) { _, _ ->
                            lifecycleScope.launch {
                                viewModel.fetchRoot()
                            }
                        }
                        builder.create()
                        builder.show()
                    }
                } else {
                    val msg = resources.getString(R.string.internet_connection_not_available)
                    showToast(msg)
                }
            }
        }
    }

    private fun navigateToDownloads() {
        val action = AccessAndRestoreDirections.rootToDownloadFiles()
        findNavController().navigate(action)
    }

    /**
     * Runs only when CallLogsUtility reports SIM support; otherwise a toast is shown. If another
     * package is currently the default SMS app, its name is saved in userRepo and the user is
     * asked to switch. On API 29 and above this uses the RoleManager SMS role, and below that the
     * ACTION_CHANGE_DEFAULT intent carries this app's package name. No request is made when the
     * app is already the default or none is reported.
     */
    private fun beforeRestoreCheckDefaultSMSApp() {
        // Check whether the SIM card is inserted or not
        if (CallLogsUtility.whetherDeviceSupportsSim()) {
            // Get the default sms package name
            val defaultSmsApp =
                Telephony.Sms.getDefaultSmsPackage(activity?.applicationContext)
            // This app's package name
            val appPackageName = activity?.applicationContext!!.packageName
            // Enable this app as SMS default handler
            enableAppForDefaultSMSHandler()
            // Only when another app is the default SMS app
            if (defaultSmsApp != null && defaultSmsApp != appPackageName) {

                lifecycleScope.launch {
                    userRepo.saveDefaultSMSApp(defaultSmsApp)
                }

                // API 29 (Android 10) is where RoleManager and ROLE_SMS were introduced.
                if (Build.VERSION.SDK_INT >= 29) {
                    val roleManager: RoleManager =
                        activity?.applicationContext!!.getSystemService(RoleManager::class.java)!!

                    val isRoleAvailable = roleManager.isRoleAvailable(RoleManager.ROLE_SMS)

                    // If the platform does not offer the SMS role, the request is skipped.
                    if (isRoleAvailable) {
                        val roleRequestIntent = roleManager.createRequestRoleIntent(
                            RoleManager.ROLE_SMS
                        )
                        startForResult.launch(roleRequestIntent)
                    }
                } else {
                    val intent = Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
                    intent.putExtra(
                        Telephony.Sms.Intents.EXTRA_PACKAGE_NAME,
                        appPackageName
                    )
                    startForResult.launch(intent)
                }
            }
        } else {
            val msg = resources.getString(R.string.NO_SIM_CARD_SMS)
            showToast(msg)
        }
    }

    private fun navigateToAccessAndRestoreCategories() {
        val action = AccessAndRestoreDirections.rootToAccessRestoreCategory()
        findNavController().navigate(action)
    }

    /**
     * Handles request code 1 through the older result callback. A result other than RESULT_OK
     * shows a toast asking the user to make the app the default SMS handler so messages can be
     * restored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    lifecycleScope.launchWhenResumed {
                    }
                } else {
                    val msg =
                        resources.getString(R.string.MESG_MAKE_IDRIVE_DEFAULT_TO_RESTORESMS)
                    showToast(msg)
                }
            }
        }
    }
}
