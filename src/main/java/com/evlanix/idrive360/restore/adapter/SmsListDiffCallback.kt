/*
 * Tells ListAdapter how to diff conversation lists: two rows count as the same item when their
 * sizes match, and as having the same contents when the lists are equal element by element.
 */
package com.evlanix.idrive360.restore.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evlanix.idrive360.upload.model.sms.SmsInfo

class SmsListDiffCallback: DiffUtil.ItemCallback<List<SmsInfo>>() {
    override fun areItemsTheSame(oldItem: List<SmsInfo>, newItem: List<SmsInfo>): Boolean {
        return oldItem.size == newItem.size
    }

    override fun areContentsTheSame(oldItem: List<SmsInfo>, newItem: List<SmsInfo>): Boolean {
        return oldItem == newItem
    }
}
