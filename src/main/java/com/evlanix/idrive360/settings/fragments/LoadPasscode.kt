/*
 * Suspends until the passcode-key flow emits, then stores only that first value in the shared
 * reference.
 */
package com.evlanix.idrive360.settings.fragments

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

private suspend fun loadPasscode(passcode: Ref.ObjectRef<String>, fragment: PasscodeFragment) {
  passcode.element = fragment.userRepo.getPasscodeKey().first()
}
