/*
 * Tells DiffUtil how to match category rows between list updates.
 */
package com.evlanix.idrive360.dashboard.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evlanix.idrive360.dashboard.model.CategoryItem

class CategoryDiffCallback : DiffUtil.ItemCallback<CategoryItem>() {
    /**
     * Rows match by category alone, so changed values rebind the row instead of replacing it.
     */
    override fun areItemsTheSame(oldItem: CategoryItem, newItem: CategoryItem) =
        oldItem.category == newItem.category

    override fun areContentsTheSame(oldItem: CategoryItem, newItem: CategoryItem) = oldItem == newItem
}
