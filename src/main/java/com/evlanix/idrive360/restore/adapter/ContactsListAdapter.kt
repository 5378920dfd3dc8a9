/*
 * Shows contacts in a RecyclerView where each row either opens its details or, in edit mode,
 * toggles its selection. The adapter keeps the contact list, the selected set and an edit-mode
 * flag, and hands all three to each view holder's bind. It also passes both callbacks and a lambda
 * that refreshes a single row. The selection itself is owned outside the adapter: the callbacks
 * report each toggle, and the owner pushes the new set back through onContactsSelectionChange.
 */
package com.evlanix.idrive360.restore.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlanix.idrive360.upload.model.contact.ContactDetails
import kotlin.math.abs

class ContactsListAdapter(
    private var contacts: List<ContactDetails>,
    private var selectedContacts: LinkedHashSet<ContactDetails>,
    private val openContactDetails: (ContactDetails) -> Unit,
    private val switchSelection: (ContactDetails) -> Unit
) :
    RecyclerView.Adapter<ContactListItemViewHolder>() {
    /**
     * Read on every bind and by the long-click listener, so changing it redraws every row.
     */
    private var editMode = false
    @SuppressLint("NotifyDataSetChanged")
    fun editMode(enable: Boolean) {
        editMode = enable
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onContactsFetch(items: List<ContactDetails>) {
        this.contacts = items
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onContactsSelectionChange(contactDetails: LinkedHashSet<ContactDetails>) {
        // Single-item changes are refreshed by the row itself; larger jumps refresh the whole list
        val isSelectionChanged =
            abs(selectedContacts.size - contactDetails.size) > 1
        // The difference is taken against the old set before it is replaced. Going from 2 selected
        // to 10 gives 8 and refreshes the list, while adding one contact gives 1 and leaves the
        // refresh to the row.
        this.selectedContacts = contactDetails
        // Emptying the selection leaves edit mode; editMode(false) already redraws all rows, so no
        // separate notify is needed here.
        if (contactDetails.size == 0) {
            editMode(false)
        } else {
            if (isSelectionChanged) {
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: ContactListItemViewHolder, position: Int) {
        holder.bind(
            contacts[position],
            selectedContacts,
            position,
            editMode,
            switchSelection,
            openContactDetails,
            { position1 -> notifyItemChanged(position1) }
        )
        // A long press only selects outside edit mode, and returning true consumes it so no click
        // follows.
        holder.binding.root.setOnLongClickListener {
            if (!editMode) {
                switchSelection(contacts[position])
            }
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactListItemViewHolder {
        return ContactListItemViewHolder.from(parent)
    }

    override fun getItemCount() = contacts.size
}
