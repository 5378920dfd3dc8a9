/*
 * Feeds a sectioned media list, mixing header rows and media rows, into a RecyclerView with
 * fast-scroll section labels. Each position's isSection flag picks the view type, the holder class
 * and the bind path. Taps do not change selection here: they report the wanted new state to the
 * constructor callbacks, and the caller must submit an updated list for rows to change. Uploaded
 * media and sections with no unprotected items ignore taps.
 */
package com.evlanix.idrive360.dashboard.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evlanix.idrive360.common.ui.widgets.FastScrollRecyclerView
import com.evlanix.idrive360.dashboard.model.MediaItem
import com.evlanix.idrive360.dashboard.model.MediaSectionHeader
import com.evlanix.idrive360.dashboard.model.MediaSectionItem

class MediaAdapter(
    private val onlyVideos: Boolean,
    private val onSectionSelectionChange: ((header: MediaSectionHeader, isSelected: Boolean) -> Unit),
    private val onItemSelectionChange: ((item: MediaSectionItem, isSelected: Boolean) -> Unit)
) : ListAdapter<MediaItem, RecyclerView.ViewHolder>(MediaDiffCallback()),
    FastScrollRecyclerView.SectionedAdapter {

    /**
     * In these methods we are checking if list item is header or not
     * and based on that we are showing the data
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).isSection) HEADER else ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> HeaderViewHolder.from(parent)
            else -> ItemViewHolder.from(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val mediaItem = getItem(position)

        // The casts rely on isSection being true only for MediaSectionHeader and false only for
        // MediaSectionItem; a mismatch throws ClassCastException.
        if (mediaItem.isSection) {
            bindSectionHeader(
                holder as HeaderViewHolder,
                mediaItem as MediaSectionHeader,
                onSectionSelectionChange
            )
        } else {
            bindSectionItem(
                holder as ItemViewHolder,
                mediaItem as MediaSectionItem,
                onItemSelectionChange
            )
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ItemViewHolder) {
            // Cancels any Glide load into the thumbnail and frees it, so a late load cannot land
            // in a row that now shows other media.
            Glide.with(holder.itemView.context).clear(holder.binding.thumbImage)
        }
    }

    //handle click events on section header.
    private fun bindSectionHeader(
        headerHolder: HeaderViewHolder,
        item: MediaSectionHeader,
        onSectionSelectionChange: (sectionHeader: MediaSectionHeader, isSelected: Boolean) -> Unit
    ) {
        headerHolder.bind(item)
        headerHolder.binding.root.setOnClickListener {
            // A section with no unprotected items has nothing to select, so its tap is ignored.
            if (item.unprotectedItemCount == 0) {
                return@setOnClickListener
            }
            // Sends the opposite of the current state, so a selected header reports false.
            onSectionSelectionChange.invoke(
                item, !item.isSelected
            )
        }
    }

    //handle click events on items within section.
    private fun bindSectionItem(
        holder: ItemViewHolder,
        item: MediaSectionItem,
        onItemSelectionChange: (mediaItem: MediaSectionItem, isSelected: Boolean) -> Unit
    ) {
        val media = item.baseMedia
        holder.bind(media, item.isSelected, onlyVideos)
        holder.binding.root.setOnClickListener {
            if (!media.isUploaded) {
                onItemSelectionChange.invoke(item, !item.isSelected)
            }
        }
    }

    override fun getSectionName(position: Int): String {
        // Label the fast scroller shows for this position.
        return getItem(position).sectionName
    }
}
