/*
 * Works out two selection flags from the category list and posts them together with the list. Only
 * categories whose status is NONE count.
 */
package com.evlanix.idrive360.dashboard.viewmodel

import com.evlanix.idrive360.dashboard.model.CategoryItem
import com.evlanix.idrive360.upload.enums.UploadStatus

internal fun postUpdatedLiveData(
    updatedList: List<CategoryItem>,
    viewModel: BackupAllViewModel,
) {
    // Example: idle A selected and idle B unselected give true and false. With no idle categories
    // the flags stay false and true.
    var atLeastOneSelected = false
    var allCategoriesSelected = true
    for (item in updatedList) {
        // Only idle categories count towards the selection state
        if (item.uploadStatus == UploadStatus.NONE) {
            if (item.isSelected) {
                atLeastOneSelected = true
            }

            if (item.isSelected.not()) {
                allCategoriesSelected = false
            }

            // Once one idle selected and one idle unselected category have been seen, neither flag
            // can change.
            if (atLeastOneSelected && !allCategoriesSelected) break
        }
    }

    viewModel.apply {
        postInLiveData(updatedList)
        _hasSelectedCategory.postValue(atLeastOneSelected)
        _allCategoriesSelected.postValue(allCategoriesSelected)
    }
}
