/*
 * Binds one auto-backup category header row. It draws the checkbox as fully, partly or not
 * selected, sets the expand arrow's angle and visibility, and applies the category's UI resources.
 * Holders are built only through from, which inflates the row layout.
 */
package com.evlanix.idrive360.settings.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.utility.extensions.isNonSelective
import com.evlanix.idrive360.dashboard.enums.CategoryUIResources
import com.evlanix.idrive360.databinding.AutoBackupCategoryItemLayoutBinding
import com.evlanix.idrive360.settings.model.AutoBackupItemHeader
import com.evlanix.idrive360.settings.model.SELECTION

class HeaderViewHolder private constructor(val binding: AutoBackupCategoryItemLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(section: AutoBackupItemHeader, isExpanded: Boolean) {
        binding.idCheckBox.isSelected = section.isSelected == SELECTION.ALL
        // Adds the partial-selection attribute only for PARTIAL. Merging with true keeps the
        // view's own states, such as selected, in the image state.
        binding.idCheckBox.setImageState(
            intArrayOf(
                if (section.isSelected == SELECTION.PARTIAL)
                    R.attr.state_partially_selected
                else -R.attr.state_partially_selected
            ), true
        )
        binding.setIsExpanded(isExpanded)
        if (!section.category.isNonSelective()) {
            // The arrow points at 0 degrees when expanded and 180 when collapsed. Non-selective
            // categories skip this step because their icon is hidden on the next line.
            binding.idExpandedIcon.rotation = if (isExpanded) 0f else 180f
        }
        binding.idExpandedIcon.visibility = if (section.category.isNonSelective()) View.GONE else View.VISIBLE
        binding.uiData = CategoryUIResources.get(section.category)
    }

    companion object {
        fun from(parent: ViewGroup): HeaderViewHolder {
            // Inflated with attachToParent false because RecyclerView attaches the row view
            // itself.
            val binding = AutoBackupCategoryItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return HeaderViewHolder(binding)
        }
    }
}
