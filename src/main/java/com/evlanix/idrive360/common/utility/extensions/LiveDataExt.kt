/*
 * Merges two LiveData sources: whenever either emits, block gets both current values, with null
 * for one not yet set.
 */
package com.evlanix.idrive360.common.utility.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <T, K, R> LiveData<T>.combineWith(
    liveData: LiveData<K>,
    block: (T?, K?) -> R
): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) {
        result.value = block(value, liveData.value)
    }
    result.addSource(liveData) {
        result.value = block(value, liveData.value)
    }
    return result
}
