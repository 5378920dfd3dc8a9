/*
 * A confirmation dialog driven by navigation arguments: the chosen entry and its category arrive
 * through args. On yes, the category decides which of two fragment-result keys carries the reply,
 * and then the dialog pops itself.
 */
package com.evlanix.idrive360.details.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.utility.extensions.isNonSelective
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks before restoring a file or folder. Yes posts RESTORE_FOLDER_CONFIRM_REQUEST_NS with the
 * entry and its category for contacts, calendar, call logs and SMS, else
 * RESTORE_FOLDER_CONFIRM_REQUEST_SELECTIVE with the entry.
 */
@AndroidEntryPoint
class RestoreFolderConfirmationDialogFragment : Hilt_RestoreFolderConfirmationDialogFragment() {

    /**
     * Read lazily through RestoreFolderConfirmationDialogFragmentArgs.fromBundle, so both
     * arguments must be present in the fragment's arguments bundle.
     */
    private val args: RestoreFolderConfirmationDialogFragmentArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(activity)
            .setMessage(R.string.restore_confirmation_msg)
            .setPositiveButton(R.string.yes) { _, _ ->
                if (args.category.isNonSelective()) {
                    // Apart from the request key, the bundle keys are bare literals, so the
                    // listener must read them with the same strings.
                    setFragmentResult(
                        REQUEST_NS, bundleOf(
                            REQUEST_NS to true, "BROWSE_FOLDER_FILE" to args.browseFolderFile,
                            "FOLDER_RESTORE_CATEGORY" to args.category
                        )
                    )
                } else {
                    setFragmentResult(
                        REQUEST_SELECTIVE,
                        bundleOf(REQUEST_SELECTIVE to true, "BROWSE_FOLDER_FILE" to args.browseFolderFile)
                    )
                }
                findNavController().navigateUp()
            }
            .setNegativeButton(R.string.no, null)
            .create()

    companion object {
        // Each constant is also the bundle key of its true flag.
        const val REQUEST_NS = "RESTORE_FOLDER_CONFIRM_REQUEST_NS"
        const val REQUEST_SELECTIVE = "RESTORE_FOLDER_CONFIRM_REQUEST_SELECTIVE"
    }
}
