/*
 * Binds one media thumbnail row in the selective-backup list through data-binding variables. The
 * binding is public so MediaAdapter can set the click listener and clear the thumbnail on recycle.
 */
package com.evlanix.idrive360.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlanix.idrive360.base.data.models.LocalFile
import com.evlanix.idrive360.databinding.BackupallSelectiveBackupItemBinding

class ItemViewHolder private constructor(val binding: BackupallSelectiveBackupItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(media: LocalFile, isSelected: Boolean, onlyVideos: Boolean) {
        binding.media = media
        binding.isVideo = onlyVideos
        // This sets the view's selected state, not a checked flag.
        binding.idCheckboxImage.isSelected = isSelected
        // Flushes the bindings immediately so a recycled cell shows this media before it is drawn.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): ItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                BackupallSelectiveBackupItemBinding.inflate(layoutInflater, parent, false)
            return ItemViewHolder(binding)
        }
    }
}
