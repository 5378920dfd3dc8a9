/*
 * Produces creation extras for a view model scoped to a lazily supplied owner, preferring an
 * explicit producer.
 */
package com.evlanix.idrive360.settings.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

private class OwnerExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // The owner is resolved only when no producer is given, because the elvis chain below
        // stops at the first non-null value.
        val result = extrasProducer?.invoke()
        // Falls back to the owner's default extras, then to empty extras
        return result
            ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
