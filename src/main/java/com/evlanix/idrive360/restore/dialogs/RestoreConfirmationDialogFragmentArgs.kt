// Safe Args (Kotlin form) of the RestoreConfirmationDialogFragment destination.
package com.evlanix.idrive360.restore.dialogs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.evlanix.common.enums.Category

/**
 * Holds one required argument; fromBundle sets the class loader before reading so the Category can
 * be deserialized, and the cast throws if the "category" key is missing or holds another type.
 */
data class RestoreConfirmationDialogFragmentArgs(val category: Category) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RestoreConfirmationDialogFragmentArgs {
            bundle.classLoader = RestoreConfirmationDialogFragmentArgs::class.java.classLoader
            return RestoreConfirmationDialogFragmentArgs(bundle.get("category") as Category)
        }
    }
}
