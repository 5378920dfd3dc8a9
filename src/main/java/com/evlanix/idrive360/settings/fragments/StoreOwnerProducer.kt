/*
 * Calls the wrapped owner producer on each invocation, so no owner is resolved until someone asks
 * for one.
 */
package com.evlanix.idrive360.settings.fragments

import androidx.lifecycle.ViewModelStoreOwner

private class StoreOwnerProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    public override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
