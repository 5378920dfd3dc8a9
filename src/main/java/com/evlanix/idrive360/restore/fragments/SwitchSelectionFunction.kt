/*
 * Forwards a file to the view model to switch its selection, giving adapters a (BrowserFolderFile)
 * -> Unit to call.
 */
package com.evlanix.idrive360.restore.fragments

import com.evlanix.idrive360.base.data.models.BrowserFolderFile
import com.evlanix.idrive360.restore.viewmodel.AccessFilesViewModel

class SwitchSelectionFunction(
    private val viewModel: AccessFilesViewModel
) : (BrowserFolderFile) -> Unit {
    override fun invoke(file: BrowserFolderFile) {
        viewModel.switchSelection(file = file)
    }
}
