/*
 * Forwards a category choice, which may be null, to the fragment's category navigation.
 */
package com.evlanix.idrive360.restore.fragments

import com.evlanix.common.enums.Category

class NavigateToCategoryFunction(
    private val fragment: AccessFilesFragment
) : (Category?) -> Unit {
    override fun invoke(category: Category?) {
        fragment.navigateToCategory(category)
    }
}
