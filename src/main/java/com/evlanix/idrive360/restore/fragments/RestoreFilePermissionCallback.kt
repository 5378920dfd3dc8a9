/*
 * Acts on a permission request made before restoring one file: on success it continues the
 * restore, and on refusal it shows a permission error toast.
 */
package com.evlanix.idrive360.restore.fragments

import com.evlanix.common.enums.Category
import com.evlanix.idrive360.R
import com.evlanix.idrive360.base.data.models.BrowserFolderFile
import com.evlanix.idrive360.common.utility.extensions.showToast
import com.evlanix.permission.enums.PermissionCategory

class RestoreFilePermissionCallback(
    private val file: BrowserFolderFile,
    private val fragment: AccessFilesFragment,
    private val mediaCategory: Category
) : (Boolean, List<PermissionCategory>) -> Unit {
    override fun invoke(result: Boolean, permission: List<PermissionCategory>) {
        if (result) {
            // isDir is nullable, so only an explicit true sends the file to folder restore
            // confirmation with its category; null or false restores it as a single file.
            if (file.isDir == true) {
                fragment.navigateToFolderRestoreConfirmation(file, mediaCategory)
            } else {
                fragment.proceedToSelectiveRestore(file)
            }
        } else {
            fragment.showToast(
                fragment.getString(R.string.files_permission_error),
            )
        }
    }
}
