// Safe Args (Kotlin form) of the ContactListFragment destination.
package com.evlanix.idrive360.restore.fragments

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.evlanix.idrive360.R
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.restore.model.xml.ServerFileVersion
import com.evlanix.idrive360.upload.model.contact.ContactDetails

/**
 * Holds no state; each factory pairs an action id with the bundle the destination reads, and
 * Action being a data class makes equal destinations compare equal.
 */
class ContactListFragmentDirections private constructor() {
    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        fun contactListToRestoreConfirmation(category: Category): NavDirections = Action(R.id.contact_list_to_restore_confirmation, bundleOf("category" to category))
        /**
         * isFromMail is always sent as true alongside the requested MIME type.
         */
        fun contactListToExportDialog(mimeType: String): NavDirections = Action(R.id.contact_list_to_export_dialog, bundleOf("mimeType" to mimeType, "isFromMail" to true))
        /**
         * The version goes under "latest_version" and may be null.
         */
        fun contactListToSelectVersionDialog(category: Category, latestVersion: ServerFileVersion?): NavDirections = Action(R.id.contact_list_to_select_version_dialog, bundleOf("category" to category, "latest_version" to latestVersion))
        /**
         * The details screen reads this under "contactDetails" through
         * ContactDetailsFragmentArgs.fromBundle.
         */
        fun contactListToContactDetails(contactDetails: ContactDetails): NavDirections = Action(R.id.contact_list_to_contact_details, bundleOf("contactDetails" to contactDetails))
    }
}
