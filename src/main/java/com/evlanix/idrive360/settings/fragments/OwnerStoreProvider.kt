/*
 * Returns the view-model store of the lazily supplied owner, resolving that owner on first use.
 */
package com.evlanix.idrive360.settings.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private class OwnerStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
