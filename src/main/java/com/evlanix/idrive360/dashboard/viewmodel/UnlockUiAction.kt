/*
 * Unlocks the UI by posting false to the view model's lock flag.
 */
package com.evlanix.idrive360.dashboard.viewmodel

internal class UnlockUiAction(
    val viewModel: BackupAllViewModel
): () -> Unit {
    override fun invoke() {
        viewModel._lockUI.postValue(false)
    }
}
