/*
 * Holds one sub-folder row of the auto-backup list and pushes the folder's title and a checked
 * flag into its data-binding layout. Instances are built only through from.
 */
package com.evlanix.idrive360.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlanix.idrive360.databinding.AutoBackupCategorySubFolderLayoutBinding
import com.evlanix.idrive360.settings.model.AutoBackupItemFolder
import com.evlanix.idrive360.settings.model.SELECTION

class ItemViewHolder private constructor(val binding: AutoBackupCategorySubFolderLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(folder: AutoBackupItemFolder) {
        binding.title = folder.title
        // Only SELECTION.ALL shows as checked. Every other SELECTION value renders unchecked.
        binding.isSelected = folder.isSelected == SELECTION.ALL
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): ItemViewHolder {

            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = AutoBackupCategorySubFolderLayoutBinding.inflate(
                layoutInflater, parent, false
            )
            return ItemViewHolder(binding)
        }
    }
}
