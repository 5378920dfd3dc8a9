/*
 * Resets the screen after a backup run when invoked: it unlocks the UI, clears the selection state
 * on every category, then republishes the category list.
 */
package com.evlanix.idrive360.dashboard.viewmodel

import com.evlanix.idrive360.dashboard.model.CategoryItem

internal class BackupNowReset(
    val viewModel: BackupAllViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel._lockUI.postValue(false)

        viewModel.categories.forEach {
            it.isSelected = false
            it.isSelectedAllInSelective = false
            // Each category gets its own new empty list, so no two categories share one.
            it.selectedItems = mutableListOf()
        }

        viewModel.updateLiveDataInfo(viewModel.categories)
    }
}
