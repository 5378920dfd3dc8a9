// Safe Args (Kotlin form) of the RestoreFolderConfirmationDialogFragment destination.
package com.evlanix.idrive360.details.dialogs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.base.data.models.BrowserFolderFile

/**
 * Both arguments are required and have no defaults.
 */
data class RestoreFolderConfirmationDialogFragmentArgs(val browseFolderFile: BrowserFolderFile, val category: Category) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RestoreFolderConfirmationDialogFragmentArgs {
            // Set before reading so the Bundle can unmarshal the app's own BrowserFolderFile and
            // Category types.
            bundle.classLoader = RestoreFolderConfirmationDialogFragmentArgs::class.java.classLoader
            // The casts are unchecked, so a missing key or a wrong type throws instead of giving
            // null.
            return RestoreFolderConfirmationDialogFragmentArgs(bundle.get("browseFolderFile") as BrowserFolderFile, bundle.get("category") as Category)
        }
    }
}
