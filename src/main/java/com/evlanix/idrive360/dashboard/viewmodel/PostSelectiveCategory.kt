/*
 * Stores a selective category's unprotected-file count, with null read as zero, and posts the
 * category.
 */
package com.evlanix.idrive360.dashboard.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.evlanix.idrive360.dashboard.model.CategoryItem

internal suspend fun postSelectiveCategory(
    data: MediatorLiveData<CategoryItem>,
    count: Int?,
    viewModel: BackupAllViewModel,
) {
    val categoryItem = data.value!!
    categoryItem.apply {
        unprotectedFiles = count ?: 0
        // The view model's emptiness check runs only when the count is zero or below.
        isEmpty = if (unprotectedFiles > 0) false else viewModel.isEmpty(categoryItem.category)
    }

    data.postValue(categoryItem)
}
