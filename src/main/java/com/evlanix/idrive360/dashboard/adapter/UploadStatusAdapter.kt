/*
 * Shows a paged list of upload rows and forwards cancel taps to a caller-supplied callback.
 * PagingDataAdapter diffs each new page with UploadItemDiffCallback, which keys rows by URI.
 * onBindViewHolder passes the non-null item and the callback to the view holder. The holder fills
 * data-binding variables, sets the thumbnail and flushes the bindings.
 */
package com.evlanix.idrive360.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.base.data.models.UploadItem
import com.evlanix.idrive360.common.utility.getFileIcon
import com.evlanix.idrive360.common.utility.bindableAdapters.setImage
import com.evlanix.idrive360.databinding.MediaUploadingListItemBinding
import com.evlanix.idrive360.download.utils.FileUtils

/**
 * cancelUpload is called with the bound UploadItem when that row's cancel control is tapped, and
 * the adapter does nothing else with it.
 */
class UploadStatusAdapter(private val cancelUpload: (UploadItem) -> Unit) :
    PagingDataAdapter<UploadItem, UploadStatusAdapter.UploadingFileViewHolder>(
        UploadItemDiffCallback()
    ) {
    override fun onBindViewHolder(holder: UploadingFileViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for a paging placeholder, and then the row is left unbound.
        if (item != null) {
            holder.bind(item, cancelUpload)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UploadingFileViewHolder {
        return UploadingFileViewHolder.from(parent)
    }

    class UploadItemDiffCallback : DiffUtil.ItemCallback<UploadItem>() {

        override fun areItemsTheSame(oldItem: UploadItem, newItem: UploadItem): Boolean {
            // The URI is the identity key, so two entries with the same URI are treated as one
            // row.
            return oldItem.uri == newItem.uri
        }

        override fun areContentsTheSame(oldItem: UploadItem, newItem: UploadItem): Boolean {
            // A progress or status change counts as changed content and rebinds the row in place.
            return oldItem.uri == newItem.uri && oldItem.progress == newItem.progress && oldItem.uploadStatus == newItem.uploadStatus
        }
    }

    class UploadingFileViewHolder private constructor(val binding: MediaUploadingListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): UploadingFileViewHolder {
                // attachToParent is false because RecyclerView adds the holder's view to the
                // parent itself.
                val binding = MediaUploadingListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return UploadingFileViewHolder(binding)
            }
        }

        fun bind(uploadingInfo: UploadItem, cancelUpload: (UploadItem) -> Unit) {
            val category = uploadingInfo.category
            // The layout's isVideo variable is true only for the VIDEOS category.
            binding.isVideo = category == Category.VIDEOS
            binding.uploadInfo = uploadingInfo
            // The listener captures this row's item, so a recycled holder gets a fresh listener on
            // each bind.
            binding.idCancel.setOnClickListener {
                cancelUpload(uploadingInfo)
            }
            // Photos and videos get an image loaded from their URI, and other categories get an
            // icon chosen from the MIME type of the title's extension.
            if (category == Category.VIDEOS || category == Category.PHOTOS) {
                binding.thumbImage.setImage(uploadingInfo.uri)
            } else {
                val mimeType = FileUtils.getMimeTypeFromExtension(uploadingInfo.title)
                binding.thumbImage.setImageResource(getFileIcon(mimeType))
            }
            // Applies the pending binding values at once so the row is up to date before it is
            // drawn.
            binding.executePendingBindings()
        }
    }
}
