/*
 * Passes each new browsing path string straight to the view model's path change handler.
 */
package com.evlanix.idrive360.restore.fragments

import com.evlanix.idrive360.restore.viewmodel.AccessFilesViewModel

class PathChangeFunction(
    private val viewModel: AccessFilesViewModel
) : (String) -> Unit {
    override fun invoke(path: String) {
        viewModel.onPathChange(path = path)
    }
}
