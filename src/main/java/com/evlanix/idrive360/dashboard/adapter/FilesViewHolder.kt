/*
 * Renders one row of a file browser, either a folder or a single file, with its selection state
 * and the full path beneath the title.
 */
package com.evlanix.idrive360.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlanix.idrive360.R
import com.evlanix.idrive360.base.data.models.LocalFile
import com.evlanix.idrive360.common.utility.getFileIcon
import com.evlanix.idrive360.databinding.FilesListItemBinding

class FilesViewHolder private constructor(val binding: FilesListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        media: Pair<String, LocalFile?>, isFolder: Boolean,
        isSelected: Boolean,
        storageVolumePair: Pair<String, String>?
    ) {
        binding.selected = isSelected
        if (isFolder) {
            // The folder name is the last path segment, or the one before it when the path ends
            // with a slash: "/storage/emulated/0/DCIM/" splits to a final empty string, so "DCIM"
            // is shown. A non-null storage volume pair overrides this with its second value.
            val filePathList = media.first.split("/").toTypedArray()
            val folderName = storageVolumePair?.second ?: if (filePathList[filePathList.size - 1] != "") {
                filePathList[filePathList.size - 1]
            } else {
                filePathList[filePathList.size - 2]
            }
            binding.title.text = folderName
            binding.icon.setImageResource(R.drawable.folder_icon)
            binding.idCheckboxImage.visibility = View.VISIBLE
            binding.idShieldedImage.visibility = View.GONE
        } else {
            // A file row needs a non-null LocalFile in media.second; a null here throws.
            binding.title.text = media.second!!.title
            binding.icon.setImageResource(getFileIcon(media.second!!.mimeType))
            // Uploaded files hide the checkbox with INVISIBLE, which keeps its layout space, and
            // show the shield instead.
            binding.idCheckboxImage.visibility =
                if (media.second!!.isUploaded) View.INVISIBLE else View.VISIBLE
            binding.idShieldedImage.visibility =
                if (media.second!!.isUploaded) View.VISIBLE else View.GONE
        }
        binding.path.text = media.first
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): FilesViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = FilesListItemBinding.inflate(layoutInflater, parent, false)
            return FilesViewHolder(binding)
        }
    }
}
