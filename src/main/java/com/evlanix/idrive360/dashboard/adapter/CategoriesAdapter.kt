/*
 * Shows backup categories in a RecyclerView, binding each CategoryItem and its looked-up UI
 * resources into a data-bound row. The host sets onItemClick before rows are bound; each row
 * reports taps on the whole row and on its checkbox through that one callback, told apart by the
 * isCheckbox flag.
 */
package com.evlanix.idrive360.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evlanix.idrive360.dashboard.enums.CategoryUIResources
import com.evlanix.idrive360.dashboard.model.CategoryItem
import com.evlanix.idrive360.databinding.BackupCategoryListItemBinding
import javax.inject.Inject

class CategoriesAdapter @Inject constructor() :
    ListAdapter<CategoryItem, CategoriesAdapter.ViewHolder>(CategoryDiffCallback()) {

    /**
     * Read when a row is bound, so a value set later only reaches rows bound afterwards; while it
     * is null, taps do nothing.
     */
    var onItemClick: ((item: CategoryItem, position: Int, isCheckbox: Boolean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val list = getItem(position)
        holder.bind(list, onItemClick, position)
    }

    /**
     * ViewHolder for Category item, all work done here
     */
    class ViewHolder private constructor(private val binding: BackupCategoryListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: CategoryItem,
            onItemClick: ((item: CategoryItem, position: Int, isCheckbox: Boolean) -> Unit)?,
            position: Int
        ) {
            binding.category = item
            // Style data is looked up from the item's category on every bind, so a recycled row
            // never keeps the previous category's look.
            binding.uiData = CategoryUIResources.get(item.category)
            binding.root.setOnClickListener {
                onItemClick?.invoke(item, position, false)
            }
            binding.idCheckBox.setOnClickListener {
                onItemClick?.invoke(item, position, true)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = BackupCategoryListItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
