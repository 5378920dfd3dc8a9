/*
 * Chooses the ViewModel factory for a lazily resolved owner. The owner's default factory is used
 * when the owner provides one; otherwise the fragment's own default factory is used.
 */
package com.evlanix.idrive360.settings.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerViewModelFactoryProducer(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    public override operator fun invoke(): ViewModelProvider.Factory {
        val ownerValue: Any = owner.value
        var factory: ViewModelProvider.Factory?
        if (ownerValue is HasDefaultViewModelProviderFactory) {
            factory = (ownerValue as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        } else {
            factory = null
        }

        // An owner that does not implement HasDefaultViewModelProviderFactory arrives here with a
        // null factory and falls back to the fragment's factory.
        if (factory == null) {
            factory = fragment.defaultViewModelProviderFactory
        }

        return factory
    }
}
