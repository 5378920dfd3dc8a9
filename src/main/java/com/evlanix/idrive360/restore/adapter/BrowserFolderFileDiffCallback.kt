/*
 * Tells RecyclerView's DiffUtil which rows of a server listing are the same entry and which of
 * them need redrawing. The three subclasses add nothing, so every list using them shares these
 * rules.
 */
package com.evlanix.idrive360.restore.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evlanix.idrive360.base.data.models.BrowserFolderFile

/**
 * Rows of a server listing: the same entry when path and name match, unchanged when all fields do.
 */
open class BrowserFolderFileDiffCallback : DiffUtil.ItemCallback<BrowserFolderFile>() {
    /**
     * Other fields are ignored here, so an entry whose name changes counts as one removal plus one
     * insertion.
     */
    override fun areItemsTheSame(oldItem: BrowserFolderFile, newItem: BrowserFolderFile) =
        oldItem.path == newItem.path && oldItem.name == newItem.name

    /**
     * DiffUtil calls this only for pairs already matched above. A false result rebinds that row in
     * place.
     */
    override fun areContentsTheSame(oldItem: BrowserFolderFile, newItem: BrowserFolderFile) = oldItem == newItem
}

class AccessFilesDiffCallback : BrowserFolderFileDiffCallback()

class SearchFilesDiffCallback : BrowserFolderFileDiffCallback()

class CloudFoldersDiffCallback : BrowserFolderFileDiffCallback()
