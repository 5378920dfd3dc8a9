/*
 * Returns the same fragment it was built with on every call.
 */
package com.evlanix.idrive360.restore.fragments

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
