/*
 * Shows auto-backup categories as a sectioned list of header rows and folder rows, choosing the
 * row type from isCategoryHeader. Taps go through changeSelection, which deselects fully selected
 * items and selects any other. A header tap on an expandable category calls expandOrCollapse
 * instead. expandedCategory records which header is drawn expanded and refreshes the affected rows
 * when it changes. Fast-scroll section names come from item titles.
 */
package com.evlanix.idrive360.settings.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.common.ui.widgets.FastScrollRecyclerView
import com.evlanix.idrive360.common.utility.bindableAdapters.setOnSingleClickListener
import com.evlanix.idrive360.common.utility.extensions.isNonSelective
import com.evlanix.idrive360.settings.model.AutoBackupItem
import com.evlanix.idrive360.settings.model.AutoBackupItemFolder
import com.evlanix.idrive360.settings.model.AutoBackupItemHeader
import com.evlanix.idrive360.settings.model.SELECTION

/**
 * onCreateViewHolder builds a header holder for HEADER and an item holder for any other value.
 */
const val HEADER = 0
const val ITEM = 1

class AutoBackupItemsAdapter(
    internal val expandOrCollapse: (Category) -> Unit,
    private val select: (AutoBackupItem) -> Unit,
    private val deSelect: (AutoBackupItem) -> Unit,
) : ListAdapter<AutoBackupItem, RecyclerView.ViewHolder>(MediaDiffCallback()),
    FastScrollRecyclerView.SectionedAdapter {

    private fun bindSectionHeader(
        holder: RecyclerView.ViewHolder,
        item: AutoBackupItem
    ) {
        (holder as HeaderViewHolder).run {
            bind(
                section = item as AutoBackupItemHeader,
                isExpanded = item.category == expandedCategory
            )
            binding.root.setOnSingleClickListener {
                // Non-selective categories hide the expand icon, so a tap anywhere on their header
                // toggles selection. Other headers expand or collapse, and select only through the
                // checkbox.
                if (item.category.isNonSelective()) {
                    changeSelection(item)
                } else expandOrCollapse(item.category)
            }
            binding.idCheckBox.setOnSingleClickListener {
                changeSelection(item)
            }
        }
    }

    // Refreshes the previously and the newly expanded header rows
    var expandedCategory: Category? = null
        set(value) {
            // field is still the old value here, so the old header redraws collapsed before the
            // new one redraws expanded.
            field?.apply { notifyItemChanged(currentList.indexOfFirst { it.category == field }) }
            field = value
            value?.apply { notifyItemChanged(currentList.indexOfFirst { it.category == value }) }
        }

    private fun bindSectionItem(
        holder: RecyclerView.ViewHolder,
        item: AutoBackupItem
    ) {
        (holder as ItemViewHolder).run {
            bind(item as AutoBackupItemFolder)
            binding.categorySubFolder.setOnSingleClickListener {
                changeSelection(item)
            }
        }
    }

    private fun changeSelection(item: AutoBackupItem) {
        // PARTIAL and any other state besides ALL count as not selected, so tapping a partly
        // selected item selects all of it.
        if (item.isSelected == SELECTION.ALL)
            deSelect.invoke(item)
        else select.invoke(item)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Uses the same test as getItemViewType, so the holder casts in the bind helpers match the
        // holder that was created.
        if (item.isCategoryHeader)
            bindSectionHeader(holder, item)
        else
            bindSectionItem(holder, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            HEADER -> {
                HeaderViewHolder.from(parent)
            }
            else -> ItemViewHolder.from(parent)
        }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item.isCategoryHeader) HEADER else ITEM
    }

    /**
     * Reads currentList directly, so position must fall within the list currently shown.
     */
    override fun getSectionName(position: Int): String {
        return currentList[position].title
    }
}
