/*
 * Category header row that passes true as the header flag and starts at NONE unless a selection is
 * given.
 */
package com.evlanix.idrive360.settings.model

import com.evlanix.common.enums.Category

data class AutoBackupItemHeader(
    override val category: Category,
    override var title: String,
    override var isSelected: SELECTION = SELECTION.NONE
) : AutoBackupItem(category, title, true, isSelected)
