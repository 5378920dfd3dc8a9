/*
 * Shows help questions in a RecyclerView list. Each row displays an item's Question text, and a
 * tap passes that item's Answer string to the navigateToWebView callback. ListAdapter diffs each
 * submitted list with HelpItemsDiffCallback. Holders come from HelpItemViewHolder.from and are
 * filled in onBindViewHolder.
 */
package com.evlanix.idrive360.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evlanix.idrive360.common.utility.bindableAdapters.setOnSingleClickListener
import com.evlanix.idrive360.databinding.HelpItemBinding
import com.evlanix.idrive360.settings.model.Item
import kotlin.reflect.KFunction1

class HelpAdapter(private val navigateToWebView: KFunction1<String, Unit>) :
    ListAdapter<Item, HelpAdapter.HelpItemViewHolder>(HelpItemsDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpItemViewHolder {
        return HelpItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: HelpItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // The listener is set again on every bind, so a recycled holder always opens the item it
        // now shows. Answer must be non-null, because !! throws on null.
        holder.binding.root.setOnSingleClickListener { navigateToWebView(item.Answer!!) }
    }

    /**
     * View holder for the help items of RecyclerView
     */
    class HelpItemViewHolder private constructor(val binding: HelpItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(helpItem: Item) {
            //Set the data
            binding.faqName.text = helpItem.Question
            // Applies the binding at once, so the row shows the new question before it is laid
            // out.
            binding.executePendingBindings()
        }

        companion object {
            /**
             * Create and inflate the [HelpItemViewHolder]
             */
            fun from(parent: ViewGroup): HelpItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row view itself.
                val binding = HelpItemBinding.inflate(layoutInflater, parent, false)

                return HelpItemViewHolder(binding)
            }
        }
    }
}
