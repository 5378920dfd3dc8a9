/*
 * Lists downloads with their progress in a RecyclerView and lets the user cancel each one. The
 * adapter diffs incoming lists by download id and rebinds a row only when its progress or status
 * changes. A tap on cancel hands that row's DownloadDetail to the cancelDownload callback given at
 * construction.
 */
package com.evlanix.idrive360.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evlanix.idrive360.common.utility.bindableAdapters.setThumbnailImage
import com.evlanix.idrive360.databinding.MediaDownloadingListItemBinding
import com.evlanix.idrive360.download.db.models.DownloadDetail

class DownloadStatusAdapter(private val cancelDownload: (DownloadDetail) -> Unit) :
    ListAdapter<DownloadDetail, DownloadStatusAdapter.DownloadingFileViewHolder>(
        UploadItemDiffCallback()
    ) {

    override fun onBindViewHolder(holder: DownloadingFileViewHolder, position: Int) {
        val uploadingFile = getItem(position)
        holder.bind(uploadingFile, cancelDownload)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DownloadingFileViewHolder {
        return DownloadingFileViewHolder.from(parent)
    }

    class DownloadingFileViewHolder private constructor(val binding: MediaDownloadingListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            downloadDetail: DownloadDetail,
            cancelDownload: (DownloadDetail) -> Unit
        ) {
            binding.downloadDetail = downloadDetail
            // The listener captures this bind's DownloadDetail, so a cancel reports the item the
            // row last showed.
            binding.idCancel.setOnClickListener {
                cancelDownload(downloadDetail)
            }
            binding.thumbImage.setThumbnailImage(
                downloadDetail.filePathServer, downloadDetail.createdTime.toString()
            )
            // Applies the data-bound fields at once rather than on the next frame, so a recycled
            // row does not briefly show the previous download.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): DownloadingFileViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    MediaDownloadingListItemBinding.inflate(layoutInflater, parent, false)
                return DownloadingFileViewHolder(binding)
            }
        }
    }

    class UploadItemDiffCallback : DiffUtil.ItemCallback<DownloadDetail>() {
        override fun areContentsTheSame(
            oldItem: DownloadDetail,
            newItem: DownloadDetail
        ): Boolean {

            // Only id, progress and status are compared; a change to any other field, such as the
            // server file path, leaves the row unbound until one of these three also changes.
            return oldItem.downloadId == newItem.downloadId &&
                    oldItem.progress == newItem.progress &&
                    oldItem.downloadStatus == newItem.downloadStatus
        }

        override fun areItemsTheSame(
            oldItem: DownloadDetail,
            newItem: DownloadDetail
        ): Boolean {
            // The same downloadId means the same row, so progress updates redraw that row in
            // place.
            return oldItem.downloadId == newItem.downloadId
        }
    }
}
