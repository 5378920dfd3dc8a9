/*
 * Runs after one category's permission request finishes, whatever its result: it drops that
 * category from the shared pending set and asks the fragment to continue with the rest.
 */
package com.evlanix.idrive360.restore.fragments

import com.evlanix.common.enums.Category
import com.evlanix.permission.enums.PermissionCategory

class CheckForAllPermissionCallback(
    private val selectedCategories: MutableSet<Category>,
    private val category: Category,
    private val fragment: AccessFilesFragment
) : (Boolean, List<PermissionCategory>) -> Unit {
    override fun invoke(result: Boolean, selectedCategory: List<PermissionCategory>) {
        selectedCategories.remove(category)
        fragment.checkForAllPermission(selectedCategories)
        // When the set is empty after that call and SMS was chosen, the default SMS app check runs
        // once; clearing the flag stops a repeat.
        if (fragment.isSmsCategorySelected && selectedCategories.size == 0) {
            fragment.beforeRestoreCheckDefaultSMSApp(null, 0, selectedCategories)
            fragment.isSmsCategorySelected = false
        }
    }
}
