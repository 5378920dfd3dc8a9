/*
 * Copies a nullable checking signal onto the category held in the live data; null and false both
 * clear the flag.
 */
package com.evlanix.idrive360.dashboard.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.evlanix.idrive360.dashboard.model.CategoryItem

internal class CheckingFlagUpdater(
    val liveData: MediatorLiveData<CategoryItem>
): (Boolean?) -> Unit {
    override fun invoke(v: Boolean?) {
        // Throws if the live data holds no category yet.
        val data = liveData.value!!
        data.isChecking = v == true
        liveData.value = data
    }
}
