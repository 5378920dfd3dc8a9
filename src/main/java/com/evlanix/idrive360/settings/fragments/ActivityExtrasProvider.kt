/*
 * Supplies view-model creation extras from the optional producer, or from the host activity's
 * defaults when no producer is given.
 */
package com.evlanix.idrive360.settings.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        val result = extrasProducer?.invoke()
        // requireActivity throws when the fragment is detached.
        return result ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
