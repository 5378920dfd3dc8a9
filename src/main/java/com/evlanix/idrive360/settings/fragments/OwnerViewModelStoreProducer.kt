/*
 * Returns the ViewModelStore of the lazily resolved owner. The Lazy initialises the owner on the
 * first call.
 */
package com.evlanix.idrive360.settings.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerViewModelStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    public override operator fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
