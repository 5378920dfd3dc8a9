package com.evlanix.idrive360.restore.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlanix.idrive360.upload.model.calllogs.CallLogInfo

/**
 * Call logs adapter
 *
 * @param callLogsList
 * @param selectedCallLogs
 * @param switchSelection switches selection
 * @constructor Create empty Call logs adapter
 * @see RecyclerView.Adapter
 */
class CallLogsAdapter(private var callLogsList: List<CallLogInfo>,
                      private var selectedCallLogs: LinkedHashSet<CallLogInfo>,
                      private val switchSelection: (CallLogInfo) -> Unit,
): RecyclerView.Adapter<CallLogsItemViewHolder>() {
    private var editMode = false


    /**
     * Enables or disables edit mode. Adapts views according to mode.
     *
     * @param enable
     */
    @SuppressLint("NotifyDataSetChanged")
    fun editMode(enable: Boolean) {
        // Every row changes its look with the mode, so the whole list is redrawn.
        editMode = enable
        notifyDataSetChanged()
    }
    /**
     * On selection changes
     *
     * @param callLogsInfo
     */
    @SuppressLint("NotifyDataSetChanged")
    fun onCallLogsSelectionChange(callLogsInfo: LinkedHashSet<CallLogInfo>) {
        // A change of one means a single toggle, which the row redraws via notifyItemChanged;
        // larger jumps, such as 0 to 8 after selecting all, need a full redraw.
        val update = Math.abs(selectedCallLogs.size - callLogsInfo.size) > 1
        selectedCallLogs = callLogsInfo
        // An empty selection leaves edit mode, and that call already redraws every row.
        if (callLogsInfo.size == 0) editMode(false)
        else if (update) notifyDataSetChanged()
    }

    /**
     * Invalidates current data set by creating a new one.
     *
     * @param items new fetched items
     */
    @SuppressLint("NotifyDataSetChanged")
    fun onRefresh(items: List<CallLogInfo>) {
        // The list is swapped as a whole with no diffing, so every row rebinds.
        callLogsList = items
        notifyDataSetChanged()
    }

    /**
     * On bind view holder
     *
     * @param holder
     * @param position
     */
    override fun onBindViewHolder(holder: CallLogsItemViewHolder, position: Int) {
        // notifyItemChanged is handed to the holder so a single toggle redraws only that row.
        holder.bind(callLogsList[position], selectedCallLogs, position, editMode, switchSelection, ::notifyItemChanged)
        // Long click selects the item when not already in edit mode
        holder.binding.root.setOnLongClickListener {
            if (!editMode) switchSelection(callLogsList[position])
            true
        }
    }

    /**
     * On create view holder
     *
     * @param parent
     * @param viewType
     * @return
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallLogsItemViewHolder {
        return CallLogsItemViewHolder.from(parent)
    }

    /**
     * Get item count
     *
     * @return
     */
    override fun getItemCount(): Int {
        return callLogsList.size
    }

}
