/*
 * Compares help rows for a list differ by Item equality alone, so any changed row is treated as
 * removed and inserted again.
 */
package com.evlanix.idrive360.settings.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evlanix.idrive360.settings.model.Item

/**
 * Help rows are the same when question and answer match.
 */
class HelpItemsDiffCallback : DiffUtil.ItemCallback<Item>() {
    override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem

    override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
}
