/*
 * Navigates up to the previous destination, shows the passcode-set message, then sets the
 * fragment's checkLock flag to true.
 */
package com.evlanix.idrive360.settings.fragments

import androidx.navigation.fragment.findNavController
import com.evlanix.idrive360.R

internal suspend fun PasscodeFragment.notifyPasscodeSet() {
    findNavController().navigateUp()
    showToast(requireActivity(), resources.getString(R.string.PASSCODE_SET_SUCCESS))
    checkLock = true
}
