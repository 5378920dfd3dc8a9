/*
 * Handles a removed passcode by showing a success toast, navigating up, and saving a
 * wrong-passcode count reset to zero.
 */
package com.evlanix.idrive360.settings.fragments

import androidx.navigation.fragment.findNavController
import com.evlanix.idrive360.R

internal suspend fun PasscodeFragment.onPasscodeRemoved() {
    showToast(requireActivity(), resources.getString(R.string.PASSCODE_REMOVED_SUCCESS))
    findNavController().navigateUp()
    wrongPasscodeCount = 0
    userRepo.saveWrongPasscodeCount(wrongPasscodeCount)
}
