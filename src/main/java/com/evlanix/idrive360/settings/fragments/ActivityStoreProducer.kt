/*
 * Returns the hosting activity's ViewModelStore, so any ViewModel obtained through it is shared
 * with that activity.
 */
package com.evlanix.idrive360.settings.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    public override operator fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
