/*
 * Returns the same wrapped fragment on every call, for use as a fragment-producing function.
 */
package com.evlanix.idrive360.settings.fragments

import androidx.fragment.app.Fragment

private class OwnerFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
