/*
 * Saved auto-backup choices, holding the whole selected categories plus a per-category set of
 * selectively chosen folder strings.
 */
package com.evlanix.idrive360.settings.model

import com.evlanix.common.enums.Category

data class AutoBackupPreferences(
    var selectedCategories: MutableSet<Category>,
    var selectiveCategoryFolders: MutableMap<Category, MutableSet<String>>,
)
