/*
 * Handles the system back press on the file browsing screen: it leaves edit mode, steps the file
 * adapter back one level, or hands the press on to the activity.
 */
package com.evlanix.idrive360.restore.fragments

import android.view.View
import androidx.activity.OnBackPressedCallback
import com.evlanix.idrive360.databinding.FragmentAccessFilesBinding

class AccessFilesBackPressedCallback(
    private val binding: FragmentAccessFilesBinding,
    private val fragment: AccessFilesFragment
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        binding.emptyTxt.visibility = View.GONE
        val isEditMode = fragment.viewModel.editMode.value == true
        val isFetchingFiles = fragment.viewModel.isFetchingFiles.value == true
        // Short-circuit order matters: goBack is only called outside edit mode, and a fetch in
        // progress keeps the press consumed even when the adapter cannot go back.
        isEnabled = isEditMode ||
                fragment.adapter.goBack() ||
                isFetchingFiles

        if (!isEnabled) {
            // With this callback now disabled, the activity passes the press to the next handler.
            fragment.requireActivity().onBackPressed()
        } else if (isEditMode) {
            fragment.viewModel.clearSelection()
            fragment.viewModel.clearExistingCount()
        }
    }
}
