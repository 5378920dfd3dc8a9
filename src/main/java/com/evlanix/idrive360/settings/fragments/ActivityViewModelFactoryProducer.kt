/*
 * Returns the hosting activity's default ViewModel factory for activity-scoped ViewModels.
 * requireActivity throws IllegalStateException unless the fragment is attached, so call this only
 * after attachment.
 */
package com.evlanix.idrive360.settings.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProducer(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    public override operator fun invoke(): ViewModelProvider.Factory {
        val factory: ViewModelProvider.Factory =
            fragment.requireActivity().defaultViewModelProviderFactory
        return factory
    }
}
