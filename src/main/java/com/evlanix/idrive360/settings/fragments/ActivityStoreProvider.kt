/*
 * Returns the host activity's view-model store, scoping view models to the activity rather than
 * the fragment.
 */
package com.evlanix.idrive360.settings.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
