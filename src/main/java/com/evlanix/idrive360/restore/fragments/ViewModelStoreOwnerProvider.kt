/*
 * Calls the wrapped producer on each invocation, so the owner is looked up afresh every time.
 */
package com.evlanix.idrive360.restore.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
