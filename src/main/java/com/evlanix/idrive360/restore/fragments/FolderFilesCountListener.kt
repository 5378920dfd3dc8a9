/*
 * Shows the two counts in the info line when either is nonzero.
 */
package com.evlanix.idrive360.restore.fragments

import android.view.View
import com.evlanix.idrive360.R
import com.evlanix.idrive360.databinding.FragmentAccessFilesBinding

class FolderFilesCountListener(
    private val binding: FragmentAccessFilesBinding,
    private val fragment: AccessFilesFragment
) : (Array<Int>?) -> Unit {
    override fun invoke(counts: Array<Int>?) {
        counts?.let {
            // Index 0 and index 1 fill the string's two arguments in that order, so [0, 0] hides
            // the line while [2, 5] shows it. A null array leaves the view as it was.
            if (it[0] == 0 && it[1] == 0) {
                binding.folderFilesInfo.visibility = View.GONE
            } else {
                binding.folderFilesInfo.text =
                    fragment.getString(R.string.folder_files_count, it[0], it[1])
                binding.folderFilesInfo.visibility = View.VISIBLE
            }
        }
    }
}
