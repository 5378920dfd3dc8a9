/*
 * Navigates up to the previous destination, then shows the passcode-changed message on the hosting
 * activity through showToast.
 */
package com.evlanix.idrive360.settings.fragments

import androidx.navigation.fragment.findNavController
import com.evlanix.idrive360.R

internal suspend fun PasscodeFragment.notifyPasscodeChanged() {
    findNavController().navigateUp()
    showToast(requireActivity(), resources.getString(R.string.PASSCODE_CHANGED))
}
