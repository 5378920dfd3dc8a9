// Safe Args (Kotlin form) of the ContactDetailsFragment destination.
package com.evlanix.idrive360.restore.fragments

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.evlanix.idrive360.R

class ContactDetailsFragmentDirections private constructor() {
    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        /**
         * isFromMail is always true here; ContactDetailsFragment passes "text/x-vCard" and reads
         * the dialog's answer from the EXPORT_REQUEST fragment result.
         */
        fun contactDetailsToExportDialog(mimeType: String): NavDirections = Action(R.id.contact_details_to_export_dialog, bundleOf("mimeType" to mimeType, "isFromMail" to true))
    }
}
