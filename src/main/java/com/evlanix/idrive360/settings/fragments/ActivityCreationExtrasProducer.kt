/*
 * Supplies the creation extras for a ViewModel scoped to the activity. Extras from the optional
 * producer win; a null result, or having no producer, falls back to the hosting activity's
 * defaults.
 */
package com.evlanix.idrive360.settings.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    public override operator fun invoke(): CreationExtras {
        var extras: CreationExtras? = extrasProducer?.invoke()
        if (extras == null) {
            // requireActivity throws IllegalStateException while the fragment is detached.
            extras = fragment.requireActivity().defaultViewModelCreationExtras
        }
        return extras
    }
}
