// Safe Args (Kotlin form) of the CallLogsListFragment destination.
package com.evlanix.idrive360.restore.fragments

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.evlanix.idrive360.R
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.restore.model.xml.ServerFileVersion

/**
 * Cannot be instantiated; each factory pairs one navigation action id with the bundle the target
 * destination reads.
 */
class CallLogsListFragmentDirections private constructor() {
    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        fun callLogsListToRestoreConfirmation(category: Category): NavDirections = Action(R.id.call_logs_list_to_restore_confirmation, bundleOf("category" to category))
        /**
         * The version is stored under "latest_version", not the parameter name, and may be null.
         */
        fun callLogsListToSelectVersionDialog(category: Category, latestVersion: ServerFileVersion?): NavDirections = Action(R.id.call_logs_list_to_select_version_dialog, bundleOf("category" to category, "latest_version" to latestVersion))
    }
}
