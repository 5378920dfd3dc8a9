/*
 * Owner producer that returns the fragment itself, so ViewModels are scoped to that fragment.
 */
package com.evlanix.idrive360.settings.fragments

import androidx.fragment.app.Fragment

private class SelfFragmentProducer(private val fragment: Fragment) :
    Function0<Fragment> {
    public override operator fun invoke(): Fragment {
        return fragment
    }
}
