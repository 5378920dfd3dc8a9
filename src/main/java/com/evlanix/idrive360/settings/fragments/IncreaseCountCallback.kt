/*
 * Copies each received string into the shared passcode reference. The value "Not Found" is
 * skipped, so the previous value stays.
 */
package com.evlanix.idrive360.settings.fragments

import kotlin.jvm.internal.Ref

private class IncreaseCountCallback(private val passcode: Ref.ObjectRef<String>) :
    Function1<String, Unit> {
    public override operator fun invoke(element: String) {
        if (element != "Not Found") {
            passcode.element = element
        }
    }
}
