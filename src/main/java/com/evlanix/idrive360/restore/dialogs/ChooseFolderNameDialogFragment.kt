/*
 * Asks the user for a new folder name in a non-cancelable alert dialog and returns the trimmed
 * name to the caller as a fragment result under NEW_FOLDER_REQUEST, keyed by FOLDER_NAME. The
 * positive button's click handler is replaced once the dialog is shown, so invalid input leaves
 * the dialog open with an error on the text field, and only a valid name or Cancel navigates back.
 * Validation rejects empty names and any name containing one of the characters in ERROR_CHARS.
 */
package com.evlanix.idrive360.restore.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.evlanix.idrive360.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseFolderNameDialogFragment : Hilt_ChooseFolderNameDialogFragment() {

    companion object {
        /**
         * Bundle key for the folder name in the NEW_FOLDER_REQUEST result; listeners must use
         * these same two constants.
         */
        const val FOLDER_NAME = "FOLDER_NAME"
        const val NEW_FOLDER_REQUEST = "NEW_FOLDER_REQUEST"

        // Space-separated characters that are not allowed in a folder name
        private const val ERROR_CHARS = "< > ` / ? | : * \" ."
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context: Context = requireContext()
        val builder = AlertDialog.Builder(context)
        val container = FrameLayout(context)
        val inputText = AppCompatEditText(context)

        container.setPadding(50, 20, 50, 0)
        container.addView(inputText)
        inputText.hint = getString(R.string.folder_name)
        builder.setTitle(R.string.create_new_folder)
        builder.setView(container)
        builder.setPositiveButton(
            getString(R.string.create)
        ) { _, _ -> }
        builder.setNegativeButton(
            getString(R.string.cancel)
        ) { _, _ ->
            this.findNavController().navigateUp()
        }
        val dialog = builder.create()
        // With cancel and outside touch disabled, the only ways out are Create with a valid name
        // or Cancel, both of which navigate up.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener {
            // getButton only returns the button after the dialog is shown, which is why this is
            // set inside the show listener.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val folderName = inputText.text.toString().trim()
                if (folderName.isEmpty()) {
                    inputText.error = getString(R.string.error_folder_name_empty)
                } else if (containSpecialCharacters(folderName)) {
                    // The message shows the raw ERROR_CHARS text, spaces included, so the user
                    // sees each forbidden character separated.
                    inputText.error = getString(R.string.error_folder_name_special_char) + ERROR_CHARS
                } else {
                    setFragmentResult(
                        NEW_FOLDER_REQUEST,
                        bundleOf(FOLDER_NAME to folderName)
                    )
                    findNavController().navigateUp()
                }
            }

            //show the keyboard.
            inputText.requestFocus()
        }
        return dialog
    }

    private fun containSpecialCharacters(folderName: String): Boolean {
        // Splitting the trimmed constant on single spaces yields nine one-character strings; for
        // example "my.docs" matches "." and returns true, while "my docs" passes because space is
        // not in the list.
        val specialCharsArray = ERROR_CHARS.trim().split(" ").toTypedArray()
        for (specialChar in specialCharsArray) {
            if (folderName.contains(specialChar)) {
                return true
            }
        }
        return false
    }
}
