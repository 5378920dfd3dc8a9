/*
 * Reads the first emitted passcode key and stores it in the caller's reference holder.
 */
package com.evlanix.idrive360.settings.fragments

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

internal suspend fun PasscodeFragment.loadStoredPasscode(passcode: Ref.ObjectRef<String>) {
    passcode.element = userRepo.getPasscodeKey().first()
}
