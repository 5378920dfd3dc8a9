/*
 * Compares file rows for DiffUtil and adds null-check helpers on any value.
 */
package com.evlanix.idrive360.dashboard.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evlanix.idrive360.base.data.models.LocalFile

class FilesDiffCallback : DiffUtil.ItemCallback<Pair<String, LocalFile?>>() {
    override fun areItemsTheSame(oldItem: Pair<String, LocalFile?>, newItem: Pair<String, LocalFile?>) =
        oldItem.first == newItem.first

    /**
     * Only the key, the uri and isUploaded count. A finished upload that flips isUploaded rebinds
     * the row, while changes in other LocalFile fields do not.
     */
    override fun areContentsTheSame(oldItem: Pair<String, LocalFile?>, newItem: Pair<String, LocalFile?>) =
        oldItem.first == newItem.first && oldItem.second?.uri == newItem.second?.uri &&
            oldItem.second?.isUploaded == newItem.second?.isUploaded
}

fun Any?.isNull() = this == null

fun Any?.isNotNull() = this != null
