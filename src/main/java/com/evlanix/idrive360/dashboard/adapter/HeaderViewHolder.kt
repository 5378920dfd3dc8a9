/*
 * Binds a media section header row: its name and whether the whole section is checked. Click
 * handling is attached by MediaAdapter, which reaches the root through the public binding.
 */
package com.evlanix.idrive360.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlanix.idrive360.dashboard.model.MediaSectionHeader
import com.evlanix.idrive360.databinding.BackupallSelectiveBackupHeaderBinding

class HeaderViewHolder private constructor(val binding: BackupallSelectiveBackupHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(section: MediaSectionHeader) {
        // Views are set directly rather than through data-binding variables, so no
        // pending-bindings flush is needed.
        binding.albumHeaderText.text = section.sectionName
        binding.checkboxSelectAlbum.isChecked = section.isSelected
    }

    companion object {
        fun from(parent: ViewGroup): HeaderViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                BackupallSelectiveBackupHeaderBinding.inflate(layoutInflater, parent, false)
            return HeaderViewHolder(binding)
        }
    }
}
