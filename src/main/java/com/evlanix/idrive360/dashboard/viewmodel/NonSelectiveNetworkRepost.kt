/*
 * Re-posts the current category unchanged whenever a network status arrives, and ignores the
 * status value itself.
 */
package com.evlanix.idrive360.dashboard.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.evlanix.idrive360.common.utility.NetworkStatus
import com.evlanix.idrive360.dashboard.model.CategoryItem

internal class NonSelectiveNetworkRepost(
    val data: MediatorLiveData<CategoryItem>
): (NetworkStatus) -> Unit {
    override fun invoke(status: NetworkStatus) {
        // postValue hands the value to the main thread, so this may run on any thread.
        data.postValue(data.value)
    }
}
