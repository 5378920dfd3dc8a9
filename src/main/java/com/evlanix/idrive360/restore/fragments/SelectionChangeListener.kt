/*
 * Mirrors a changed selection in the UI: it updates the bound count, passes the set to the adapter
 * and refreshes the menu so its items match.
 */
package com.evlanix.idrive360.restore.fragments

import com.evlanix.idrive360.base.data.models.BrowserFolderFile
import com.evlanix.idrive360.databinding.FragmentAccessFilesBinding
import java.util.LinkedHashSet

class SelectionChangeListener(
    private val binding: FragmentAccessFilesBinding,
    private val fragment: AccessFilesFragment
) : (MutableSet<BrowserFolderFile>?) -> Unit {
    override fun invoke(selection: MutableSet<BrowserFolderFile>?) {
        selection?.let {
            binding.selectedFilesCount = it.size
            // The cast only works if the emitted set is a LinkedHashSet; any other set type throws
            // ClassCastException.
            fragment.adapter.onFileSelectionChange(file = it as LinkedHashSet<BrowserFolderFile>)
            fragment.invalidateMenu()
        }
    }
}
