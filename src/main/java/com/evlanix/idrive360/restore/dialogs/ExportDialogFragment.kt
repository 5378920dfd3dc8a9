/*
 * Lets the user pick an app to receive an ACTION_SEND intent and hands that intent back to the
 * caller as a fragment result. onCreateView builds the intent, whose MIME type and dialog title
 * depend on the navigation arguments, then queries the package manager for matching activities,
 * sorts them by display name and filters some out. The shared intent is passed to the adapter
 * callback; on selection it is given an explicit component and returned under EXPORT_REQUEST with
 * key DATA_EXPORT_INTENT. When no app matches, a toast is shown and the dialog is dismissed
 * without a result.
 */
package com.evlanix.idrive360.restore.dialogs

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.utility.extensions.showToast
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.databinding.ExportListBinding
import com.evlanix.idrive360.restore.adapter.AppListingAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections

@AndroidEntryPoint
class ExportDialogFragment : Hilt_ExportDialogFragment() {

    private fun createExportIntent(): Intent {
        // Create export intent
        val intent = Intent()
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.action = Intent.ACTION_SEND

        // Set mime type
        if (args.isFromMail) {
            intent.type = args.mimeType.ifEmpty { "*/*" }
            // The dialog may be null here, in which case the title is simply not set.
            this.dialog?.setTitle(R.string.menu_export)
        } else if (args.isShare) {
            intent.type = "text/*"
            this.dialog?.setTitle(R.string.share)
        } else if (args.fromDash) {
            intent.type = "text/plain"
            this.dialog?.setTitle(R.string.export_dialog_title_tell_frnd)
        } else {
            intent.type = "text/html"
            this.dialog?.setTitle(R.string.send_mail)
        }
        return intent
    }

    private fun getSharableApps(exportIntent: Intent): MutableList<ResolveInfo> {
        // get all apps which can be handled by export intent
        val packageManager = requireActivity().packageManager
        // Flag 0 applies no match filtering, so every activity declaring a filter for this action
        // and type is returned.
        val tempResolveList = packageManager.queryIntentActivities(exportIntent, 0)
        // remove null values from list
        val finalResolveList = tempResolveList.filterNotNull().toMutableList()

        // order sort in alphabetical order
        Collections.sort(
            finalResolveList, ResolveInfo.DisplayNameComparator(packageManager)
        )

        // remove this app from list
        finalResolveList.firstOrNull {
            it.activityInfo.applicationInfo.packageName == "com.evlanix.idrive360"
        }?.let {
            finalResolveList.remove(it)
        }

        // remove facebook if mime type is text/plain
        for (pos in 0 until finalResolveList.size) {
            val appInfo = finalResolveList[pos]
            val packageName =
                appInfo.activityInfo.applicationInfo.packageName
            if (packageName.contains("facebook")) {
                if (args.mimeType.equals(
                        "text/plain", ignoreCase = true
                    )
                ) finalResolveList.remove(appInfo)
                break
            }
        }
        return finalResolveList
    }

    private fun onShareAppSelection(
        sharableAppInfo: ResolveInfo,
        main: Intent
    ) {
        val activityInfo = sharableAppInfo.activityInfo
        val name = ComponentName(
            activityInfo.applicationInfo.packageName,
            activityInfo.name
        )
        // Setting the component makes the returned intent explicit, so the receiver is started
        // directly without a system chooser.
        main.setComponent(name)

        // Return the selected export intent
        setFragmentResult(
            EXPORT_REQUEST,
            bundleOf(DATA_EXPORT_INTENT to main)
        )
        findNavController().navigateUp()
        dismiss()
    }

    /**
     * Read lazily from the fragment arguments; first used in onCreateView via createExportIntent.
     */
    private val args: ExportDialogFragmentArgs by navArgs()

    /**
     * Inflates the layout for this fragment
     *
     * inflater           : Used to inflate the layout
     * container          : Used to build layout params
     * savedInstanceState :	Used to store the previously saved state
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppLogger.log("Page: Export")
        val binding = ExportListBinding.inflate(inflater)
        // Create export intent
        val exportIntent = createExportIntent()

        // If sharable apps found show the list
        val sharableApps = getSharableApps(exportIntent)
        if (sharableApps.isNotEmpty()) {
            // The same exportIntent instance is captured for every row, so the chosen app's
            // component is written into it before it is returned.
            val adapterListing = AppListingAdapter(sharableApps) { appInfo ->
                onShareAppSelection(appInfo, exportIntent)
            }
            binding.list.adapter = adapterListing
        } else {
            // No export apps found. Show an error message
            if (args.isFromMail) {
                context
                    ?.getString(R.string.no_email_clients_installed)
                    ?.run {
                        showToast(this)
                    }
            } else {
                context
                    ?.getString(R.string.error_no_viewer)
                    ?.run {
                        showToast(this)
                    }
            }
            // The inflated root is still returned below even though the dialog is being dismissed.
            dismiss()
        }
        return binding.root
    }

    companion object {
        const val EXPORT_REQUEST = "EXPORT_REQUEST"
        const val DATA_EXPORT_INTENT = "EXPORT_INTENT"
    }
}
