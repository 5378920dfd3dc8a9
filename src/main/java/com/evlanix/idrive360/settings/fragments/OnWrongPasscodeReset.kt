/*
 * Navigates up, then resets the wrong-passcode counter to zero and saves it.
 */
package com.evlanix.idrive360.settings.fragments

import androidx.navigation.fragment.findNavController

internal suspend fun PasscodeFragment.onWrongPasscodeReset() {
    findNavController().navigateUp()
    wrongPasscodeCount = 0
    userRepo.saveWrongPasscodeCount(wrongPasscodeCount)
}
