/*
 * Casts whatever the producer returns to a view-model store owner, and a result that is not an
 * owner throws ClassCastException.
 */
package com.evlanix.idrive360.settings.fragments

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
