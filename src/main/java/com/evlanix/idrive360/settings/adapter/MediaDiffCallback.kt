/*
 * Tells DiffUtil how to match and compare auto-backup rows, where category headers and folders
 * share the AutoBackupItem type.
 */
package com.evlanix.idrive360.settings.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evlanix.idrive360.settings.model.AutoBackupItem
import com.evlanix.idrive360.settings.model.AutoBackupItemFolder

class MediaDiffCallback : DiffUtil.ItemCallback<AutoBackupItem>() {

    override fun areItemsTheSame(
        oldItem: AutoBackupItem,
        newItem: AutoBackupItem
    ): Boolean {

        // Rows count as the same only when both the runtime class and the category match.
        return oldItem.javaClass.name == newItem.javaClass.name && oldItem.category == newItem.category
    }

    override fun areContentsTheSame(
        oldItem: AutoBackupItem,
        newItem: AutoBackupItem
    ): Boolean {
        if (oldItem.javaClass.name == newItem.javaClass.name) {
            // Two headers differ only by category or selection.
            if (oldItem.isCategoryHeader && newItem.isCategoryHeader) {
                return oldItem.category == newItem.category && oldItem.isSelected == newItem.isSelected
            } else {
                // Any pair of the same class that are not both headers is cast to
                // AutoBackupItemFolder. Such a pair must really be folders, or the cast throws.
                oldItem as AutoBackupItemFolder
                newItem as AutoBackupItemFolder
                return oldItem.category == newItem.category && oldItem.bucketID == newItem.bucketID && oldItem.isSelected == newItem.isSelected
            }
        }
        // Different classes never have equal contents.
        return false
    }
}
