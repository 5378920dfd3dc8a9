/*
 * A no-argument action that deletes the selected files through the fragment's view model.
 */
package com.evlanix.idrive360.restore.fragments

class DeleteSelectedFilesAction(
    private val fragment: AccessFilesFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.deleteSelectedFiles()
    }
}
