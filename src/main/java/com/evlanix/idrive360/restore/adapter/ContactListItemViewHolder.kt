/*
 * Binds one contact row in a restore list. A row is selected when any contact in the caller-owned
 * set shares its ID, and it is titled by display name or else by the first non-blank company. In
 * edit mode a click toggles selection through the callback and then redraws the row; outside edit
 * mode it opens the contact's details.
 */
package com.evlanix.idrive360.restore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlanix.idrive360.databinding.ContactListItemBinding
import com.evlanix.idrive360.upload.model.contact.ContactDetails

class ContactListItemViewHolder(val binding: ContactListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        contactDetails: ContactDetails,
        selectedContacts: LinkedHashSet<ContactDetails>,
        position: Int,
        editMode: Boolean,
        switchSelection: (item: ContactDetails) -> Unit,
        openContactDetails: (item: ContactDetails) -> Unit,
        notifyItem: (position: Int) -> Unit
    ) {
        //set selected
        var isSelected: Boolean = false
        // Matching is by ID, not equality, and the whole set is scanned on each bind.
        selectedContacts.forEach {
            if (it.ID == contactDetails.ID) {
                isSelected = true
            }
        }
        binding.selected = isSelected
        binding.editMode = editMode

        binding.title.text = getName(contactDetails)

        // position is captured at bind time; the selection change runs before the redraw request.
        binding.root.setOnClickListener {
            if (editMode) {
                switchSelection(contactDetails)
                notifyItem(position)
            } else {
                openContactDetails(contactDetails)
            }
        }
        binding.executePendingBindings()
    }

    private fun getName(item: ContactDetails): String {
        val businessName = item.displayName
        // Only null or empty display names fall through, so a whitespace-only display name is
        // still shown as is.
        if (businessName != null && businessName != "") {
            return businessName;
        } else {
            return getOrganisationName(item)
        }
    }

    // First company name that is not blank, or "No name"
    private fun getOrganisationName(item: ContactDetails): String {
        val orgArray = item.organization
        if (orgArray != null) {
            val cnt = orgArray.size
            for (i in 0 until cnt) {
                val org = orgArray[i]
                // Companies that are null are skipped. The blank test trims characters up to a
                // space, but the name is returned untrimmed.
                val s = org.company ?: continue
                if (s.trim { it <= ' ' } != "") return s
            }
        }

        // This fallback is a fixed literal, not a string resource, so it is not localized.
        return "No name"
    }

    companion object {
        fun from(parent: ViewGroup): ContactListItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ContactListItemBinding.inflate(layoutInflater, parent, false)
            return ContactListItemViewHolder(binding)
        }
    }
}
