/*
 * Base row model for an auto-backup selection list, marking header rows and holding a tri-state
 * selection.
 */
package com.evlanix.idrive360.settings.model

import com.evlanix.common.enums.Category

open class AutoBackupItem(
    open val category: Category,
    open var title: String,
    var isCategoryHeader: Boolean,
    open var isSelected: SELECTION
)
