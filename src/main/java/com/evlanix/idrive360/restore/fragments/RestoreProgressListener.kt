/*
 * Turns a restore progress list into the progress message and sets its container's visibility.
 */
package com.evlanix.idrive360.restore.fragments

import android.view.View
import com.evlanix.idrive360.R
import com.evlanix.idrive360.databinding.FragmentAccessFilesBinding

class RestoreProgressListener(
    private val binding: FragmentAccessFilesBinding,
    private val fragment: AccessFilesFragment
) : (List<Long?>?) -> Unit {
    override fun invoke(progress: List<Long?>?) {
        var restoreMessage: CharSequence = ""
        progress?.let {
            if (it.isNotEmpty()) {
                // Index 0 is read as the total and index 1 as the completed count, and a null
                // entry counts as 0.
                val totalFiles = (it[0] ?: 0L)
                var completedFiles = (it[1] ?: 0L)
                // while the first file is still restoring, show it as 1 restored file
                if (completedFiles.toInt() == 0 && totalFiles > 0) {
                    completedFiles = 1
                }
                // For example, [5, 0] shows 1 of 5 and [5, 3] shows 3 of 5.
                if (totalFiles > 0) {
                    binding.restoreProgressContent.visibility = View.GONE
                    restoreMessage = fragment.getString(
                        R.string.restore_in_progress,
                        completedFiles,
                        totalFiles
                    )
                } else {
                    // With no total the message stays empty, so the check below hides the
                    // container again.
                    binding.restoreProgressContent.visibility = View.VISIBLE
                }
            }
        }
        // Only whether a message was built decides the final visibility, so a null or empty list
        // clears the text and hides the container.
        if (restoreMessage.isEmpty()) {
            binding.restoreProgressContent.visibility = View.GONE
        } else {
            binding.restoreProgressContent.visibility = View.VISIBLE
        }
        binding.restoreProgressInfo.text = restoreMessage
    }
}
