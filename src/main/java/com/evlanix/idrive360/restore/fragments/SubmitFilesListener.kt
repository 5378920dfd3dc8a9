/*
 * Pushes each new file list to the adapter and hides the loading indicator once the list has
 * entries.
 */
package com.evlanix.idrive360.restore.fragments

import android.view.View
import com.evlanix.idrive360.base.data.models.BrowserFolderFile
import com.evlanix.idrive360.databinding.FragmentAccessFilesBinding

class SubmitFilesListener(
    private val binding: FragmentAccessFilesBinding,
    private val fragment: AccessFilesFragment
) : (MutableList<BrowserFolderFile>?) -> Unit {
    override fun invoke(files: MutableList<BrowserFolderFile>?) {
        files?.let {
            // An empty list is still submitted, which empties the adapter, but the progress
            // indicator is left as it was.
            if (it.isNotEmpty()) {
                binding.progress.visibility = View.GONE
            }
            fragment.adapter.submitList(it)
        }
    }
}
