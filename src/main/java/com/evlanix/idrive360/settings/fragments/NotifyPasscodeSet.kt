package com.evlanix.idrive360.settings.fragments

import androidx.navigation.fragment.findNavController
import com.evlanix.idrive360.R

private suspend fun PasscodeFragment.notifyPasscodeSet() {
    findNavController().navigateUp()
    showToast(
        context = requireActivity(), message = resources.getString(R.string.PASSCODE_SET_SUCCESS)
    )
    // Set after leaving the screen, so the lock check applies once the new passcode exists.
    checkLock = true
}
