/*
 * Asks how data of one category should be restored, offering a plain restore or a
 * delete-all-then-restore, and returns the choice to the caller as a boolean fragment result. The
 * category comes from the navigation arguments and selects both the title and the two list items;
 * only CONTACTS, CALENDAR and CALL_LOGS are supported, and any other category throws when the
 * dialog is created.
 */
package com.evlanix.idrive360.restore.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RestoreConfirmationDialogFragment : Hilt_RestoreConfirmationDialogFragment() {

    companion object {
        const val RESTORE_CONFIRM_REQUEST = "RESTORE_CONFIRM_REQUEST"
        /**
         * Boolean bundle key; true means existing data should be deleted before restoring.
         */
        const val RESTORE_CONFIRM_DELETE_ALL = "RESTORE_CONFIRM_DELETE_ALL"
    }

    private fun confirm(deleteAll: Boolean) {
        setFragmentResult(
            RESTORE_CONFIRM_REQUEST,
            bundleOf(RESTORE_CONFIRM_DELETE_ALL to deleteAll)
        )
        findNavController().navigateUp()
    }
    /**
     * Both arrays must keep the plain-restore option at index 0 and the delete option at index 1,
     * because the click handler maps index 1 to deleteAll.
     */
    private fun getItems(category: Category): Array<CharSequence> {
        return when (category) {
            Category.CONTACTS -> {
                arrayOf(
                    getString(R.string.restore_address_book),
                    getString(R.string.delete_address_book_and_restore)
                )
            }
            Category.CALENDAR -> {
                arrayOf(
                    getString(R.string.restore_calendar),
                    getString(R.string.delete_calendar_and_restore)
                )
            }
            Category.CALL_LOGS -> {
                arrayOf(
                    getString(R.string.simply_restore_call_logs),
                    getString(R.string.delete_and_restore_all_call_logs)
                )
            }
            else -> {
                // This branch is reached from onCreateDialog, so an unsupported category crashes
                // when the dialog is built rather than failing silently.
                throw RuntimeException("Restore confirmation text is not provided to $category")
            }
        }
    }

    private val args: RestoreConfirmationDialogFragmentArgs by navArgs()



    /**
     * Returns a string resource id, which setTitle resolves; it uses the same three categories as
     * getItems.
     */
    private fun getTitle(category: Category): Int {
        return when (category) {
            Category.CONTACTS -> {
                R.string.how_do_u_like_to_restore_contacts
            }
            Category.CALENDAR -> {
                R.string.calendar_restore_dialog_title
            }
            Category.CALL_LOGS -> {
                R.string.call_logs_restore_confirm_dialog_title
            }
            else -> {
                throw RuntimeException("Restore confirmation title is not provided to $category")
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val items: Array<CharSequence> = getItems(args.category)
        var builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setTitle(getTitle(args.category))
        builder.setItems(items) { _, which ->
            confirm(which == 1)
        }
        return builder.create()
    }
}
