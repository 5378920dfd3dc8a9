/*
 * Binds one calendar event row: its title, its formatted start date, and the selected and
 * edit-mode flags that drive the data-binding layout. A tap toggles selection in edit mode and
 * then asks the adapter to redraw only this row. Outside edit mode, a tap opens the event. Rows
 * are created through from.
 */
package com.evlanix.idrive360.restore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlanix.idrive360.R
import com.evlanix.idrive360.databinding.CalendarEventListItemBinding
import com.evlanix.idrive360.restore.utils.CalendarRestoreUtils
import com.evlanix.idrive360.upload.model.calendar.CalendarEventInfo

class EventListItemViewHolder(val binding: CalendarEventListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        eventInfo: CalendarEventInfo,
        selectedEvents: java.util.LinkedHashSet<CalendarEventInfo>,
        position: Int,
        editMode: Boolean,
        switchSelection: (CalendarEventInfo) -> Unit,
        openContactDetails: (CalendarEventInfo) -> Unit,
        notifyItem: (Int) -> Unit
    ) {
        // Matching is by eventID rather than object equality, so an event from a fresh fetch still
        // shows as selected; the lookup scans the whole set.
        val selected =
            selectedEvents.find { it.eventID == eventInfo.eventID } != null
        binding.selected = selected
        binding.editMode = editMode
        // A null title falls back to the no_title string, and a null dtstart leaves the date
        // blank.
        binding.title.text = eventInfo.title ?: binding.title.context.getString(R.string.no_title)
        binding.eventDate.text = eventInfo.dtstart?.let {
            CalendarRestoreUtils.getFormattedDate(
                it.toLong()
            ) } ?: ""
        binding.root.setOnClickListener {
            if (editMode) {
                switchSelection(eventInfo)
                // This redraws just this row, which the adapter relies on for single-item changes.
                notifyItem(position)
            } else {
                openContactDetails(eventInfo)
            }
        }
        // Applies the new flags immediately, so a reused row does not briefly show its previous
        // state.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): EventListItemViewHolder {
            val binding = CalendarEventListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return EventListItemViewHolder(binding)
        }
    }
}
