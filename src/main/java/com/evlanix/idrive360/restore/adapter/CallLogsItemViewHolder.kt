/*
 * Renders one call-log row in a restore list. bind() marks the row selected when any entry in the
 * caller's selection set shares its eventID. It picks an icon from the call type code, shows the
 * name or else the number, and formats the duration as hh:mm:ss. Clicks act only in edit mode:
 * they pass the entry to switchSelection and then ask for that position to be redrawn, so the
 * selection set lives outside this holder and is read afresh on each bind. from() inflates the row
 * layout for an adapter.
 */
package com.evlanix.idrive360.restore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlanix.idrive360.R
import com.evlanix.idrive360.databinding.ItemCallLogsRestoreBinding
import com.evlanix.idrive360.upload.model.calllogs.CallLogInfo

class CallLogsItemViewHolder(val binding: ItemCallLogsRestoreBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        callLogInfo: CallLogInfo,
        selectedCallLog: LinkedHashSet<CallLogInfo>,
        position: Int,
        editMode: Boolean,
        switchSelection: (item: CallLogInfo) -> Unit,
        notifyItem: (position: Int) -> Unit,
    ) {
        //set selected
        var selectedEntry: CallLogInfo? = null
        // Matching is by eventID, not object equality, so a different instance of the same event
        // still counts as selected; the whole set is scanned on every bind.
        selectedCallLog.forEach {
            if (it.eventID == callLogInfo.eventID) {
                selectedEntry = it
            }
        }
        binding.selected = selectedEntry != null
        binding.editMode = editMode
        binding.imgCallStatus.setImageResource(getDisplayIcon(callLogInfo.callLogType))
        binding.tvName.text = if (callLogInfo.name.isNullOrEmpty())
            callLogInfo.number
        else
            callLogInfo.name
        binding.tvMobileNo.text = callLogInfo.number
        // duration is parsed with toInt, so a non-numeric string throws here; a null duration
        // leaves the text empty.
        binding.tvCallDuration.text = callLogInfo.duration?.let {
            getDuration(it.toInt())
        }
        binding.tvCallTime.text = callLogInfo.date
        // position is captured at bind time, and the selection callback runs before notifyItem so
        // the redraw sees the updated set.
        binding.root.setOnClickListener {
            if (editMode) {
                switchSelection(callLogInfo)
                notifyItem(position)
            }
        }
        // Applies selected and editMode immediately rather than on the next frame, so a recycled
        // row never shows the previous item's state.
        binding.executePendingBindings()
    }

    private fun getDisplayIcon(callLogType: String?): Int {
        // Codes "1" and "5" share the incoming icon; any other value, null included, throws and
        // fails the whole bind.
        return when (callLogType) {
            "1" -> R.drawable.callincome_icon
            "2" -> R.drawable.calloutgong_icon
            "3" -> R.drawable.misscall_filetype_icon
            "4" -> R.drawable.voicemailcion
            "5" -> R.drawable.callincome_icon
            else -> throw RuntimeException("Invalid call log type $callLogType")
        }
    }

    /**
     * Example: 3725 gives minutes 62 and seconds 5, then hours 1 and remaining minutes 2, so
     * "01:02:05"; 45 gives "00:00:45". Each part is padded to two digits, but hours can grow past
     * two.
     */
    private fun getDuration(mCallDuration: Int = 0): String {
        return if (mCallDuration < 60) {
            val min = "00"
            val hour = "00"
            val sec = if (mCallDuration < 10) {
                "0$mCallDuration"
            } else {
                "$mCallDuration"
            }
            "$hour:$min:$sec"
        } else {
            // convert to min
            val minutes = mCallDuration / 60
            val seconds = mCallDuration % 60

            var min =
                if (minutes < 10) {
                    "0$minutes"
                } else {
                    "$minutes"
                }

            val sec =
                if (seconds < 10) {
                    "0$seconds"
                } else {
                    "$seconds"
                }

            var hour = "00"
            if (minutes >= 60) {
                val hours = minutes / 60
                val remainingMinutes = minutes % 60
                hour =
                    if (hours < 10) {
                        "0$hours"
                    } else {
                        "$hours"
                    }

                min =
                    if (remainingMinutes < 10) {
                        "0$remainingMinutes"
                    } else {
                        "$remainingMinutes"
                    }

            }
            "$hour:$min:$sec"
        }
    }

    companion object {
        fun from(parent: ViewGroup): CallLogsItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemCallLogsRestoreBinding.inflate(layoutInflater, parent, false)
            return CallLogsItemViewHolder(binding)
        }
    }
}
