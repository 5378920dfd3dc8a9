/*
 * Supplies the fragment's arguments Bundle. A fragment created without arguments fails at once
 * with an IllegalStateException naming the fragment, instead of returning null.
 */
package com.evlanix.idrive360.settings.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgsBundleProducer(private val fragment: Fragment) :
    Function0<Bundle> {
    public override operator fun invoke(): Bundle {
        val arguments: Bundle? = fragment.getArguments()
        if (arguments == null) {
            throw IllegalStateException("Fragment " + fragment + " has null arguments")
        }
        return arguments
    }
}
