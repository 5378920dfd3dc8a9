/*
 * Shows SMS conversations, each given as a list of SmsInfo, and tracks which ones are selected for
 * bulk actions. The selected set is passed in at construction and replaced through
 * onSMSSelectionChange. Every bound row reads that set together with the shared editMode flag. A
 * tap in edit mode or a long press outside it calls switchSelection. Changing edit mode, or a
 * selection change of more than one item, redraws every row. A single toggle redraws only the
 * tapped row.
 */
package com.evlanix.idrive360.restore.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evlanix.idrive360.databinding.SmsdataBinding
import com.evlanix.idrive360.upload.model.sms.SmsInfo
import java.util.LinkedHashSet
import kotlin.math.abs

class SmsListAdapter(
    private val onSmsListClick: (List<SmsInfo>)-> Unit,
    private var selectedSMS : LinkedHashSet<List<SmsInfo>>,
    private val switchSelection: (List<SmsInfo>)-> Unit
): ListAdapter<List<SmsInfo>, SmsListAdapter.SmsListViewHolder>(
    SmsListDiffCallback()
) {

    private var editMode: Boolean = false

    @SuppressLint("NotifyDataSetChanged")
    fun editMode(enable: Boolean) {
        editMode = enable
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onSMSSelectionChange(smsDetails: LinkedHashSet<List<SmsInfo>>) {
        // The size difference is taken before selectedSMS is replaced, so it compares the old
        // selection with the new one. Going from 2 to 5 selected gives 3, which redraws every row,
        // as a select-all would need. Going from 2 to 3 gives 1, and only the tapped row redraws,
        // through notifyItemChanged in the click handler.
        val notifyDataSetChange = abs(selectedSMS.size.minus(smsDetails.size)) > 1
        selectedSMS = smsDetails
        // An empty selection leaves edit mode, and editMode already redraws every row, so no
        // second refresh is needed.
        if (smsDetails.size == 0) {
            editMode(false)
        } else {
            if (notifyDataSetChange) {
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: SmsListViewHolder, position: Int) {
        val smsDetails = getItem(position)
        smsDetails?.let {
            // Passing notifyItemChanged into the row lets a single toggle redraw just that row
            // instead of the whole list.
            holder.bind(smsDetails, selectedSMS, switchSelection, {
                pos -> notifyItemChanged(pos)},
                position,
                editMode)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmsListViewHolder {

        val binding = SmsdataBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return SmsListViewHolder(binding,onSmsListClick)
    }

    class SmsListViewHolder(val binding:SmsdataBinding, val onSmsListClick: (List<SmsInfo>) -> Unit):RecyclerView.ViewHolder(binding.root) {
        fun bind(smsInfo: List<SmsInfo>, selectedSMS: LinkedHashSet<List<SmsInfo>>, switchSelection: (List<SmsInfo>)-> Unit,
                 notifyItem: (Int)-> Unit,
                 position: Int,
                 editMode: Boolean,
                 isSelected: Boolean = false) {
            // Membership uses List equality, so a conversation counts as selected when an equal
            // list of messages is in the set, even if it is not the same instance.
            binding.selected = selectedSMS.contains(smsInfo)
            if (smsInfo.isNotEmpty()) {
                // The first message supplies the title and date. The address is shown instead when
                // the display name is the literal "Unknown".
                if (smsInfo[0].displayName != "Unknown") {
                    binding.listdata.text = smsInfo[0].displayName
                } else {
                    binding.listdata.text = smsInfo[0].address
                }
                binding.date.text = smsInfo[0].sDate
            }
            binding.editMode = editMode
            // In edit mode a tap toggles selection; otherwise it opens the conversation
            binding.root.setOnClickListener {
                if (editMode) {
                    switchSelection(smsInfo)
                    notifyItem(position)
                } else {
                    onSmsListClick(smsInfo)
                }
            }

            // A long press outside edit mode starts selection with this item
            binding.root.setOnLongClickListener {
                if (!editMode) {
                    switchSelection(smsInfo)
                }
                // Returning true consumes the long press, so no click is also delivered for the
                // same gesture.
                true
            }
            binding.executePendingBindings()
        }
    }

    fun goBack(): Boolean {
        return false
    }
}
