/*
 * Merges several LiveData sources into one list that holds each source's latest value at its
 * position, with null until that source first emits.
 */
package com.evlanix.idrive360.common.utility

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class CombinedLiveData(vararg dataSources: LiveData<*>) : MediatorLiveData<List<Any?>>() {
    private val output: MutableList<Any?> = dataSources.map { null }.toMutableList()

    init {
        for (i in dataSources.indices) {
            addSource(dataSources[i]) {
                output[i] = it
                value = output
            }
        }
    }
}
