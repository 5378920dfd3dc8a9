/*
 * A two-button dialog where only yes reports anything; no just dismisses without a result.
 */
package com.evlanix.idrive360.details.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.evlanix.idrive360.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks before cancelling every running restore; yes posts RESTORE_CANCEL_CONFIRM_REQUEST.
 */
@AndroidEntryPoint
class RestoreCancelConfirmDialogFragment : Hilt_RestoreCancelConfirmDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(activity)
            .setMessage(R.string.cancel_restoring_confirm_msg)
            .setPositiveButton(R.string.yes) { _, _ ->
                setFragmentResult(REQUEST, bundleOf(REQUEST to true))
                // The result is set before navigating up, and a stored result reaches the previous
                // screen's listener once that screen is started again.
                findNavController().navigateUp()
            }
            .setNegativeButton(R.string.no, null)
            .create()

    companion object {
        // Serves both as the request key and as the bundle key of the true flag.
        const val REQUEST = "RESTORE_CANCEL_CONFIRM_REQUEST"
    }
}
