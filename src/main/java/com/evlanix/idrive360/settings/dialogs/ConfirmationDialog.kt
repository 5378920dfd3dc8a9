/*
 * Shows a non-cancelable confirmation alert whose message and button labels come from navigation
 * arguments. The positive button posts a fragment result that carries the caller's request key and
 * then pops back. The negative button only pops back.
 */
package com.evlanix.idrive360.settings.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmationDialog : Hilt_ConfirmationDialog() {

    private val args: ConfirmationDialogArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext()).apply {

            // A null or empty argument falls back to a generic string resource. The same applies
            // to both button labels below.
            val message = if (args.messageText.isNullOrEmpty()) {
                IDrive360App.appContext.getString(R.string.are_you_sure_generic)
            } else args.messageText
            val positiveBtnText = if (args.positiveButtonText.isNullOrEmpty()) {
                IDrive360App.appContext.getString(R.string.yes)
            } else args.positiveButtonText
            val negativeBtnText = if (args.negativeButtonText.isNullOrEmpty()) {
                IDrive360App.appContext.getString(R.string.no)
            } else args.negativeButtonText

            setMessage(message)

            setPositiveButton(positiveBtnText) { _, _ ->
                confirm()
            }
            // No result is posted here, so listeners only ever receive IS_CONFIRMED as true.
            setNegativeButton(negativeBtnText) { _, _ ->
                findNavController().navigateUp()
            }

        }.create().apply {
            // Back press and outside touches are disabled, so only the two buttons close the
            // dialog.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    private fun confirm() {
        // Every caller shares the CONFIRM_REQUEST key. REQUEST_KEY, echoed from the arguments,
        // tells a listener which prompt was answered.
        setFragmentResult(
            CONFIRM_REQUEST,
            bundleOf(IS_CONFIRMED to true, REQUEST_KEY to args.requestKey)
        )
        findNavController().navigateUp()
    }

    companion object {
        const val CONFIRM_REQUEST = "CONFIRM_REQUEST"
        const val IS_CONFIRMED = "IS_CONFIRMED"
        const val REQUEST_KEY = "REQUEST_KEY"
    }
}
