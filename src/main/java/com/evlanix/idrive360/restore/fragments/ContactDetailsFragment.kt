/*
 * Shows one backed-up contact passed in the navigation arguments and lets the user restore it or
 * share it as a vCard. The view model is seeded once on a fresh start and publishes label/value
 * rows, a photo path and download progress for the photo; lockUI and status drive an overlay and
 * one-shot toasts. Sharing is a round trip: the button opens the export dialog with the vCard MIME
 * type, and the dialog's chosen app intent comes back through the EXPORT_REQUEST fragment result,
 * after which the view model prepares the file and it is handed to that intent.
 */
package com.evlanix.idrive360.restore.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.utility.bindableAdapters.setLocalImage
import com.evlanix.idrive360.common.utility.extensions.getPermissionCategories
import com.evlanix.idrive360.common.utility.extensions.getPermissionRes
import com.evlanix.idrive360.common.utility.extensions.showToast
import com.evlanix.idrive360.databinding.FragmentContactDetailsBinding
import com.evlanix.idrive360.databinding.KeyValueLayoutBinding
import com.evlanix.idrive360.download.enums.DownloadStatus
import com.evlanix.idrive360.restore.utils.ContactRestoreUtils
import com.evlanix.idrive360.restore.viewmodel.ContactDetailsViewModel
import com.evlanix.idrive360.restore.viewmodel.RESTORE_FAIL
import com.evlanix.idrive360.restore.viewmodel.RESTORE_PARTIAL
import com.evlanix.idrive360.restore.viewmodel.RESTORE_SUCCESS
import com.evlanix.idrive360.restore.viewmodel.SHARE_FAIL
import com.evlanix.idrive360.restore.viewmodel.SHARE_SUCCESS
import com.evlanix.permission.proceedWithPermissionCheck
import dagger.hilt.android.AndroidEntryPoint

/**
 * One backed-up contact: its fields as label/value rows and its photo; restore it or share it as
 * a vCard.
 */
@AndroidEntryPoint
class ContactDetailsFragment : Hilt_ContactDetailsFragment() {
    private val vm: ContactDetailsViewModel by viewModels()
    private val args: ContactDetailsFragmentArgs by navArgs()

    override fun getBaseViewModel() = vm

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentContactDetailsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        // Taken straight from the argument, so the title appears before the view model has emitted
        // anything.
        setEllipsizedTitle(args.contactDetails.displayName ?: getString(R.string.title_contact))
        // Skipped on recreation so the contact already held by the view model is kept.
        if (savedInstanceState == null) vm.setContact(args.contactDetails)

        // Rows are cleared first because every emission holds the full list; without it a
        // re-emission would duplicate each row.
        vm.contactInfo.observe(viewLifecycleOwner) { rows ->
            binding.contactInfo.removeAllViews()
            rows.forEach { (label, value) ->
                val row = KeyValueLayoutBinding.inflate(inflater, binding.contactInfo, true)
                row.label.text = label
                row.value.text = value
            }
        }
        vm.downloadedImagePath.observe(viewLifecycleOwner) { setLocalImage(binding.contactIcon, it) }
        // No observer is added when the view model has no photo download; only a COMPLETED status
        // triggers the path update, other statuses are ignored.
        vm.contactImageDownloadInfo?.observe(viewLifecycleOwner) {
            if (it?.downloadStatus == DownloadStatus.COMPLETED) vm.updateContactImagePath()
        }
        vm.lockUI.observe(viewLifecycleOwner) { binding.lockUI.visibility = if (it) View.VISIBLE else View.GONE }
        // Each share or restore outcome maps to a message and any other value shows nothing; the
        // reset to null below stops a repeat toast when the observer reattaches.
        vm.status.observe(viewLifecycleOwner) {
            when (it) {
                RESTORE_SUCCESS -> R.string.success_restore_contacts_single
                RESTORE_FAIL -> R.string.failed_restore_contacts
                RESTORE_PARTIAL -> R.string.already_restore_contacts
                SHARE_SUCCESS -> R.string.success_share_contacts
                SHARE_FAIL -> R.string.failed_share_contacts
                else -> null
            }?.let { msg ->
                showToast(getString(msg))
                vm.status.value = null
            }
        }
        binding.restoreContact.setOnClickListener {
            proceedWithPermissionCheck(
                this, getPermissionCategories(Category.CONTACTS), getPermissionRes(Category.CONTACTS)
            ) { granted, _ ->
                if (granted) vm.restoreContact() else showToast(getString(R.string.contact_permission_error))
            }
        }
        binding.shareContact.setOnClickListener {
            // The export dialog answers through the EXPORT_REQUEST result handled below.
            findNavController().navigate(ContactDetailsFragmentDirections.contactDetailsToExportDialog("text/x-vCard"))
        }
        // Registered on every view creation under the same key, replacing the earlier listener.
        // The bundle must hold an Intent under EXPORT_INTENT or the cast throws; the view model
        // then prepares the contact and passes the result, with that intent and startActivity, to
        // shareContactFile.
        setFragmentResultListener("EXPORT_REQUEST") { _, bundle ->
            val sharableAppIntent = bundle.get("EXPORT_INTENT") as Intent
            vm.prepareContactToShare { ContactRestoreUtils.shareContactFile(sharableAppIntent, it, ::startActivity) }
        }
        return binding.root
    }
}
