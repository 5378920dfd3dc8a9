package com.evlanix.idrive360.restore.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlanix.idrive360.upload.model.calendar.CalendarEventInfo

/**
 * Calendar Event data adapter.
 *
 * @param events
 * @param selectedEvents
 * @param openCalendarEventInfo opens calendar fragment to show the details of the calendar event
 * @param switchSelection selects or unselects calendar event
 * @constructor
 */
class CalendarEventListAdapter(private var events: List<CalendarEventInfo>,
                               private var selectedEvents: LinkedHashSet<CalendarEventInfo>,
                               private val openCalendarEventInfo: (CalendarEventInfo) -> Unit,
                               private val switchSelection: (CalendarEventInfo) -> Unit): RecyclerView.Adapter<EventListItemViewHolder>() {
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
     * Invalidates current data set by creating a new one.
     *
     * @param items new fetched items
     */
    @SuppressLint("NotifyDataSetChanged")
    fun onEventsFetch(items: List<CalendarEventInfo>) {
        // The list is swapped as a whole; no diffing is done, so every row rebinds.
        events = items
        notifyDataSetChanged()
    }

    /**
     * On selection changes
     *
     * @param contactDetails
     */
    @SuppressLint("NotifyDataSetChanged")
    fun onEventsSelectionChange(contactDetails: LinkedHashSet<CalendarEventInfo>) {
        // A change of one means a single tap, which the row already redraws via notifyItemChanged;
        // larger jumps, such as 2 to 10 after selecting all, need a full redraw.
        val update = Math.abs(selectedEvents.size - contactDetails.size) > 1
        selectedEvents = contactDetails
        // An empty selection leaves edit mode, which already redraws every row.
        if (contactDetails.size == 0) editMode(false)
        else if (update) notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventListItemViewHolder {
        return EventListItemViewHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return events.size
    }

    override fun onBindViewHolder(holder : EventListItemViewHolder, position: Int) {
        // notifyItemChanged is handed to the holder so a single toggle redraws only that row.
        holder.bind(events[position], selectedEvents, position, editMode, switchSelection,
            openCalendarEventInfo, ::notifyItemChanged)
        // Long click selects the item when not already in edit mode
        holder.binding.root.setOnLongClickListener {
            if (!editMode) switchSelection(events[position])
            true
        }
    }
}
