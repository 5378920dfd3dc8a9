/*
 * Resolves the creation extras for a ViewModel whose owner is resolved lazily. Extras from the
 * optional producer are used first. Otherwise the owner's default extras are used, or
 * CreationExtras.Empty when the owner provides no defaults.
 */
package com.evlanix.idrive360.settings.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class OwnerCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    public override operator fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val produced: CreationExtras = producer.invoke()
            if (produced != null) {
                return produced
            }
        }

        // The lazy owner is first initialised here, and only when the producer supplied no extras.
        val ownerValue: Any = owner.value
        val extras: CreationExtras
        if (ownerValue is HasDefaultViewModelProviderFactory) {
            extras = (ownerValue as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        } else {
            extras = CreationExtras.Empty
        }

        return extras
    }
}
