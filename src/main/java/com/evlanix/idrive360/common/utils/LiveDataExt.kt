/*
 * Wraps LiveData of Event so each value reaches the handler once, and null events are skipped.
 */
package com.evlanix.idrive360.common.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes one-shot events: each event's content reaches [onEvent] once. */
fun <T> LiveData<Event<T>>.eventObserve(owner: LifecycleOwner, onEvent: (T) -> Unit) =
    observe(owner) { event -> event?.getContentIfNotHandled()?.let(onEvent) }

/**
 * JvmName avoids a clash with the extension above, which has the same JVM signature.
 */
@JvmName("eventObserveOf")
fun <T> eventObserve(liveData: LiveData<Event<T>>, owner: LifecycleOwner, onEvent: (T) -> Unit) =
    liveData.eventObserve(owner, onEvent)
