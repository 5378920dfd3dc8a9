package com.evlanix.idrive360.settings.model

import com.evlanix.common.enums.Category

/**
 * Per category, folder strings for selective backup, alongside the wholly selected categories.
 */
data class AutoBackupPreferences(
    var selectedCategories: Set<Category>,
    var selectiveCategoryFolders: Map<Category, Set<String>>,
)
