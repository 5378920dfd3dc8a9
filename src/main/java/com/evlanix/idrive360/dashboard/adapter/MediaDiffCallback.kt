/*
 * Supplies DiffUtil's item comparison for media list entries, which are either section headers or
 * media items. It first requires both entries to be of the same runtime class, then compares
 * section headers by section ID and media entries by the ID of their underlying media.
 */
package com.evlanix.idrive360.dashboard.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evlanix.idrive360.dashboard.model.MediaItem
import com.evlanix.idrive360.dashboard.model.MediaSectionItem

class MediaDiffCallback : DiffUtil.ItemCallback<MediaItem>() {
    override fun areItemsTheSame(oldItem: MediaItem, newItem: MediaItem): Boolean {
        // Identity is the class name plus a key: the section ID when both entries are sections,
        // otherwise the underlying media ID.
        return oldItem.javaClass.name == newItem.javaClass.name
            && if (oldItem.isSection && newItem.isSection) {
                oldItem.sectionID == newItem.sectionID
            } else {
                (oldItem as MediaSectionItem).baseMedia.id == (newItem as MediaSectionItem).baseMedia.id
            }
    }

    /**
     * Runs only for pairs that areItemsTheSame matched, so changed fields here trigger a rebind of
     * the same row rather than a move or insert.
     */
    override fun areContentsTheSame(oldItem: MediaItem, newItem: MediaItem): Boolean {
        return oldItem.javaClass.name == newItem.javaClass.name
            && if (oldItem.isSection && newItem.isSection) {
                oldItem.sectionID == newItem.sectionID && (oldItem.isSelected == newItem.isSelected)
            } else {
                val oldEnv = (oldItem as MediaSectionItem).baseMedia
                val newEnv = (newItem as MediaSectionItem).baseMedia
                // Selection state, upload status and checksum all count as visible content, so
                // toggling a checkbox or finishing an upload redraws the row.
                oldEnv.checkSum == newEnv.checkSum && (oldEnv.isUploaded == newEnv.isUploaded && (oldItem.isSelected == newItem.isSelected))
            }
    }
}
