/*
 * Resolves the host activity's default view-model factory when invoked, so the fragment must be
 * attached by then or requireActivity throws.
 */
package com.evlanix.idrive360.settings.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
