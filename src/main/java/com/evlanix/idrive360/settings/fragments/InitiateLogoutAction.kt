/*
 * Callback that forwards a finished logout to the fragment's onLogoutSuccess.
 */
package com.evlanix.idrive360.settings.fragments

private class InitiateLogoutAction(private val receiver: PasscodeFragment) : Function0<Unit> {
    public override fun invoke() {
        receiver.onLogoutSuccess()
    }
}
